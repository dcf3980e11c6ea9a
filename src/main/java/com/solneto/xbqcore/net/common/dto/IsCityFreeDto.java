/*
 * Request body for isCityFree, naming the city to check.
 */
package com.solneto.xbqcore.net.common.dto;

public class IsCityFreeDto {
    private String city;

    public IsCityFreeDto(String city) {
        this.city = city;
    }
}
