/*
 * Immutable pairing of a ReplyAskForFriendLocationMsg with a reply flag, both set once in the
 * constructor; UpdataAskFriendLocationEvent wraps it again.
 */
package com.solneto.xbqcore.bean;

/**
 * 好友请求我的位置 (reply 为 false) 或回复了我的请求 (reply 为 true)
 */
public class AskFriendLocationEvent {
    private final ReplyAskForFriendLocationMsg locationMsg;
    private final boolean reply;

    public AskFriendLocationEvent(ReplyAskForFriendLocationMsg locationMsg, boolean reply) {
        this.locationMsg = locationMsg;
        this.reply = reply;
    }

    public ReplyAskForFriendLocationMsg getLocationMsg() {
        return locationMsg;
    }

    public boolean isReply() {
        return reply;
    }
}
