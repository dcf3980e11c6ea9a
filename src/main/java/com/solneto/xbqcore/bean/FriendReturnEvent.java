/*
 * Event carrying the JPushBean of a friend request, fixed at construction, with the same shape as
 * FriendAddEvent.
 */
package com.solneto.xbqcore.bean;

public class FriendReturnEvent {
    private final JPushBean jPushBean;

    public FriendReturnEvent(JPushBean jPushBean) {
        this.jPushBean = jPushBean;
    }

    public JPushBean getjPushBean() {
        return jPushBean;
    }
}
