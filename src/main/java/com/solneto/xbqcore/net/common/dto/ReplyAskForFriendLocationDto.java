/*
 * Request body for replyAskForFriendLocation: the user name and requestCode, as in the ask, plus
 * the agree flag.
 */
package com.solneto.xbqcore.net.common.dto;

public class ReplyAskForFriendLocationDto {
    private String userName;
    private int requestCode;
    private boolean agree;

    public ReplyAskForFriendLocationDto(String userName, int requestCode, boolean agree) {
        this.userName = userName;
        this.requestCode = requestCode;
        this.agree = agree;
    }
}
