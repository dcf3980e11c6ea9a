/*
 * Request body for requestFriend and isNotFriend: the friend's user name and a remark.
 */
package com.solneto.xbqcore.net.common.dto;

public class RequestFriendDto {
    private String friend;
    private String remark;

    public RequestFriendDto(String friend, String remark) {
        this.friend = friend;
        this.remark = remark;
    }
}
