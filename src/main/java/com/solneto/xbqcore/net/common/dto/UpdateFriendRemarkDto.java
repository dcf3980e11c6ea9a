/*
 * Request body for updataFriendRemark: which friend, and the remark to store for them.
 */
package com.solneto.xbqcore.net.common.dto;

public class UpdateFriendRemarkDto {
    private String friend;
    private String remark;

    public UpdateFriendRemarkDto(String friend, String remark) {
        this.friend = friend;
        this.remark = remark;
    }
}
