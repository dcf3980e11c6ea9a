/*
 * Request body for setSharingMyLocatoin, holding a single share flag.
 */
package com.solneto.xbqcore.net.common.dto;

public class SetSharingLocationDto {
    private boolean share;

    public SetSharingLocationDto(boolean share) {
        this.share = share;
    }
}
