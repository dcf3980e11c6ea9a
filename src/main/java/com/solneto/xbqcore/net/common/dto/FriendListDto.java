/*
 * Request body for request_list and friendList, selecting a page by index.
 */
package com.solneto.xbqcore.net.common.dto;

public class FriendListDto {
    private int pageIndex;

    public FriendListDto(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
