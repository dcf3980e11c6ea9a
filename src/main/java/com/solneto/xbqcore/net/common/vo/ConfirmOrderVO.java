/*
 * Reply payload of confirmOrder, filled by deserialization since it has no constructor or setters;
 * its order number is what orderStatus takes.
 */
package com.solneto.xbqcore.net.common.vo;

public class ConfirmOrderVO {
    private String orderNo;
    // 支付宝为订单串, 微信为 WxPayAppOrderResult 的 json
    private String paymentData;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaymentData() {
        return paymentData;
    }
}
