/*
 * Holds the WeChat app-pay parameters as read-only strings. Parsing fills a field only when the
 * key in paymentData matches the field name, and a missing key leaves that field null.
 */
package com.solneto.xbqcore.bean;

/**
 * 微信 APP 支付参数, 由 ConfirmOrderVO.paymentData 解析
 */
public class WxPayAppOrderResult {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
