/*
 * Request body for addLocation: a coordinate pair and address text, set only through the
 * constructor.
 */
package com.solneto.xbqcore.net.common.dto;

public class AddLocationDto {
    private double latituide;
    private double logituide;
    private String address;

    public AddLocationDto(double latituide, double logituide, String address) {
        this.latituide = latituide;
        this.logituide = logituide;
        this.address = address;
    }
}
