/*
 * Holds a latitude and longitude pair as public mutable doubles, defaulting to 0.0, that can be
 * serialized and compared by value.
 */
package com.garlavo.map.location;

import java.io.Serializable;

/**
 * 经纬度对象
 */

public class LatLng implements Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * 纬度
     */
    public double latitude = 0.0;
    /**
     * 经度
     */
    public double longitude = 0.0;


    /**
     *
     * @param latitude   纬度
     * @param longitude  经度
     */
    public LatLng( double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLng() {

    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LatLng latLng = (LatLng) o;

        if (Double.compare(latLng.latitude, latitude) != 0) return false;
        return Double.compare(latLng.longitude, longitude) == 0;

    }

    @Override
    public int hashCode() {
        long latitudeBits = Double.doubleToLongBits(latitude);
        long longitudeBits = Double.doubleToLongBits(longitude);
        return (int) ((latitudeBits >>> 32) ^ (latitudeBits ^ longitudeBits) ^ (longitudeBits >>> 32));
    }

    @Override
    public String toString()
    {
        return "LatLng{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
