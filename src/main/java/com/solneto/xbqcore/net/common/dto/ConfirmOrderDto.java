/*
 * Request body for confirmOrder: the product sku, the pay type, a contact phone, a payment
 * description and a BigDecimal amount, all set once. CommonProductViewModel sends it unchanged, so
 * the pay type in this object is the one the server receives.
 */
package com.solneto.xbqcore.net.common.dto;

import com.solneto.xbqcore.constants.PayTypeEnum;

import java.math.BigDecimal;

public class ConfirmOrderDto {
    private String sku;
    private PayTypeEnum payType;
    private String contactPhone;
    private String payDesc;
    private BigDecimal amount;

    public ConfirmOrderDto(String sku, PayTypeEnum payType, String contactPhone, String payDesc, BigDecimal amount) {
        this.sku = sku;
        this.payType = payType;
        this.contactPhone = contactPhone;
        this.payDesc = payDesc;
        this.amount = amount;
    }
}
