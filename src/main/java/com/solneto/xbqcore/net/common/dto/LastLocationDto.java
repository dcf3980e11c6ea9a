/*
 * Request body naming a user, sent by lastLocation and updateLocationTime.
 */
package com.solneto.xbqcore.net.common.dto;

public class LastLocationDto {
    private String userName;

    public LastLocationDto(String userName) {
        this.userName = userName;
    }
}
