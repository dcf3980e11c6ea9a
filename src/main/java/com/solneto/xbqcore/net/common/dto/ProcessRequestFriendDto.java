/*
 * Request body for processRequest: the request's id and a boolean result.
 */
package com.solneto.xbqcore.net.common.dto;

public class ProcessRequestFriendDto {
    private long id;
    private boolean result;

    public ProcessRequestFriendDto(long id, boolean result) {
        this.id = id;
        this.result = result;
    }
}
