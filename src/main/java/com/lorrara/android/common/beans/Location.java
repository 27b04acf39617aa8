package com.lorrara.android.common.beans;

/**
 * A map point of the legacy map beans (MapBean, RestaurantForMap) in degrees. The constructor
 * takes the longitude first.
 */
public class Location extends BaseBean {
    public double longitude;
    public double latitude;

    public Location(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
