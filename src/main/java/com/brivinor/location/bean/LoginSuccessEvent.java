package com.brivinor.location.bean;

/**
 * 登录成功的通告事件
 */
public class LoginSuccessEvent {

}
