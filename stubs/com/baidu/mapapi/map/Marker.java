// Stand-in for Baidu map SDK's Marker (plain stand-in): a marker kept by a BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker {
    private final BaiduMap map;
    private final MarkerOptions options;

    Marker(BaiduMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() { return options.position; }
    public BitmapDescriptor getIcon() { return options.icon; }
    public int getZIndex() { return options.zIndex; }
    public void remove() { map.markers.remove(this); }
}
