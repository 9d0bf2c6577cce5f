// Stand-in for Baidu location SDK's BDLocation (plain stand-in): one location fix.
package com.baidu.location;

public class BDLocation {
    private double latitude, longitude;
    private float radius;

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public void setRadius(float radius) { this.radius = radius; }
}
