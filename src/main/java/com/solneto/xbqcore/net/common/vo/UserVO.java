package com.solneto.xbqcore.net.common.vo;

/**
 * One item of a friendList page: a user name and the remark set for that friend.
 */
public class UserVO {
    private String userName;
    private String friendRemark;

    public String getUserName() {
        return userName;
    }

    public String getFriendRemark() {
        return friendRemark;
    }
}
