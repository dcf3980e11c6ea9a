package com.solneto.xbqcore.bean;

// 好友请求已处理
public class ProcessRequestFriendEvent {
}
