/*
 * Request body for deleteUserBySelf; it carries only the account password.
 */
package com.solneto.xbqcore.net.common.dto;

public class DeleteUserBySelfDto {
    private String password;

    public DeleteUserBySelfDto(String password) {
        this.password = password;
    }
}
