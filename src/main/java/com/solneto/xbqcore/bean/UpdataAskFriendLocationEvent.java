/*
 * Wraps an AskFriendLocationEvent in a separate type, so EventBus subscribers can tell an update
 * apart from the original event.
 */
package com.solneto.xbqcore.bean;

public class UpdataAskFriendLocationEvent {
    private final AskFriendLocationEvent event;

    public UpdataAskFriendLocationEvent(AskFriendLocationEvent event) {
        this.event = event;
    }

    public AskFriendLocationEvent getEvent() {
        return event;
    }
}
