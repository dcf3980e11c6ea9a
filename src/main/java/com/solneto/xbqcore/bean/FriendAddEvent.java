/*
 * Event carrying the JPushBean of a friend request; the payload is set at construction and never
 * replaced.
 */
package com.solneto.xbqcore.bean;

public class FriendAddEvent {
    private final JPushBean jPushBean;

    public FriendAddEvent(JPushBean jPushBean) {
        this.jPushBean = jPushBean;
    }

    public JPushBean getjPushBean() {
        return jPushBean;
    }
}
