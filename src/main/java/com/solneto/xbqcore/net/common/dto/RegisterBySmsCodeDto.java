/*
 * Request body for registerBySmsCode: a user name and password, as in LoginDto, plus an SMS code;
 * LoginViewModel.registerBySmsCode builds it.
 */
package com.solneto.xbqcore.net.common.dto;

public class RegisterBySmsCodeDto {
    private String userName;
    private String password;
    private String smsCode;

    public RegisterBySmsCodeDto(String userName, String password, String smsCode) {
        this.userName = userName;
        this.password = password;
        this.smsCode = smsCode;
    }
}
