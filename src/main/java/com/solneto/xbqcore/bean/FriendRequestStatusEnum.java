/*
 * States of a friend request: still waiting, accepted or refused.
 */
package com.solneto.xbqcore.bean;

public enum FriendRequestStatusEnum {
    WAITING, ACCEPT, REFUSE
}
