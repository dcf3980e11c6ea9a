/*
 * Reply payload of lastLocation: coordinates, address text and a long time. Its fields are set
 * only by deserialization, since it has no constructor or setters.
 */
package com.solneto.xbqcore.net.common.vo;

public class LocationHistory {
    private double latituide;
    private double logituide;
    private String address;
    private long time;

    public double getLatituide() {
        return latituide;
    }

    public double getLogituide() {
        return logituide;
    }

    public String getAddress() {
        return address;
    }
}
