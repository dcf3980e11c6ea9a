/*
 * Read-only friend request record with getters only. Because it has no setters or constructor
 * arguments, its fields can only be filled by reflection, such as JSON parsing. requestStatus
 * holds WAITING, ACCEPT or REFUSE.
 */
package com.solneto.xbqcore.bean;

/**
 * 好友请求: userName 发起, otherUserName 被请求
 */
public class JPushBean {
    private long id;
    private String userName;
    private String otherUserName;
    private FriendRequestStatusEnum requestStatus;

    public long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getOtherUserName() {
        return otherUserName;
    }

    public FriendRequestStatusEnum getRequestStatus() {
        return requestStatus;
    }
}
