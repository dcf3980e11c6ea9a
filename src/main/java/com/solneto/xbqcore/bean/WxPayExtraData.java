/*
 * Order summary with order number, name and BigDecimal price. The fields are set only by the
 * constructor, and no getters are declared.
 */
package com.solneto.xbqcore.bean;

import java.math.BigDecimal;

// 随微信支付请求带上的订单信息
public class WxPayExtraData {
    private String orderNo;
    private String name;
    private BigDecimal price;

    public WxPayExtraData(String orderNo, String name, BigDecimal price) {
        this.orderNo = orderNo;
        this.name = name;
        this.price = price;
    }
}
