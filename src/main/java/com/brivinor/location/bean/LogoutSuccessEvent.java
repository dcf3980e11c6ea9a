package com.brivinor.location.bean;

/**
 * 退出登录成功的通告事件
 */
public class LogoutSuccessEvent {
}
