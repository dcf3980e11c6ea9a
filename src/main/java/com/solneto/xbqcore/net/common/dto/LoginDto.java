/*
 * Credentials body shared by login and register, which the tests' loggedIn also sends.
 */
package com.solneto.xbqcore.net.common.dto;

public class LoginDto {
    private String userName;
    private String password;

    public LoginDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
