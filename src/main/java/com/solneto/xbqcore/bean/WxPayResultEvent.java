package com.solneto.xbqcore.bean;

// 微信支付结果回调
public class WxPayResultEvent {
}
