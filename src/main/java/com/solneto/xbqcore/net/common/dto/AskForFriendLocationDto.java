/*
 * Request body for askForFriendLocation: the target user and an int requestCode, which
 * ReplyAskForFriendLocationDto also carries.
 */
package com.solneto.xbqcore.net.common.dto;

public class AskForFriendLocationDto {
    private String userName;
    private int requestCode;

    public AskForFriendLocationDto(String userName, int requestCode) {
        this.userName = userName;
        this.requestCode = requestCode;
    }
}
