/*
 * Payment channels: the Alipay app and the WeChat Pay app.
 */
package com.solneto.xbqcore.constants;

public enum PayTypeEnum {
    ALIPAY_APP, WXPAY_APP
}
