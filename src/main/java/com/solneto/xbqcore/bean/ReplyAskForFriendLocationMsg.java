/*
 * Read-only location request message naming the friend, a request code and whether they agreed; it
 * has no setters, so its fields are filled by reflection.
 */
package com.solneto.xbqcore.bean;

public class ReplyAskForFriendLocationMsg {
    private String friendUserName;
    private int requestCode;
    private boolean agreement;

    public String getFriendUserName() {
        return friendUserName;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean getAgreement() {
        return agreement;
    }
}
