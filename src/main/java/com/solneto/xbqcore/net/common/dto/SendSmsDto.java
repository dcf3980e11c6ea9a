/*
 * Request body for sendSms, carrying only the phone number.
 */
package com.solneto.xbqcore.net.common.dto;

public class SendSmsDto {
    private String phone;

    public SendSmsDto(String phone) {
        this.phone = phone;
    }
}
