package com.solneto.xbqcore.net.common.vo;

/**
 * A user name and password pair that CacheUtils.setUserNamePassword stores as JSON and
 * getUserPassword rebuilds.
 */
public class UserPassword {
    private String userName;
    private String password;

    public UserPassword(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
