// Stand-in for Baidu's location SDK: one fix, made from an Android Location.
package com.baidu.location;

import android.location.Location;

/**
 * Holds only latitude and longitude; Baidu's BDLocation also carries accuracy, time, type and
 * address.
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;

    BDLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
