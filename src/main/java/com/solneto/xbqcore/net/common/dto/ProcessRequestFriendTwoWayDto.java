/*
 * Request body for processRequestTwoWay: the same id and result as ProcessRequestFriendDto, plus a
 * remark string.
 */
package com.solneto.xbqcore.net.common.dto;

public class ProcessRequestFriendTwoWayDto {
    private long id;
    private boolean result;
    private String remark;

    public ProcessRequestFriendTwoWayDto(long id, boolean result, String remark) {
        this.id = id;
        this.result = result;
        this.remark = remark;
    }
}
