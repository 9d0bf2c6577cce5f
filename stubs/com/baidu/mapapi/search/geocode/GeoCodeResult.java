// Stand-in for Baidu map SDK's GeoCodeResult (plain stand-in): the place found for an address.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    private final LatLng location;

    GeoCodeResult(LatLng location) { this.location = location; }

    public LatLng getLocation() { return location; }
}
