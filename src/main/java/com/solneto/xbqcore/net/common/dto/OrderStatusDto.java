/*
 * Request body for orderStatus, naming the order by its number.
 */
package com.solneto.xbqcore.net.common.dto;

public class OrderStatusDto {
    private String orderNo;

    public OrderStatusDto(String orderNo) {
        this.orderNo = orderNo;
    }
}
