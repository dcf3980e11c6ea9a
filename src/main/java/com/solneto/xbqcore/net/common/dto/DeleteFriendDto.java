/*
 * Request body for deleteFriend, naming the friend to remove.
 */
package com.solneto.xbqcore.net.common.dto;

public class DeleteFriendDto {
    private String friend;

    public DeleteFriendDto(String friend) {
        this.friend = friend;
    }
}
