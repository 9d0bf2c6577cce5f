// Stand-in for Baidu map SDK's GeoCodeOption (plain stand-in): city and address to look up.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    public GeoCodeOption city(String city) { return this; }
    public GeoCodeOption address(String address) { return this; }
}
