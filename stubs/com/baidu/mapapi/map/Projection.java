// Stand-in for Baidu map SDK's Projection (plain stand-in): a flat map, 100000 px per degree,
// with the map status target at the centre of the map view.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private static final double PX_PER_DEGREE = 100000;
    private final double lat, lng;
    private final int cx, cy;

    Projection(BaiduMap map) {
        MapStatus status = map.getMapStatus();
        lat = status == null ? 0 : status.target.latitude;
        lng = status == null ? 0 : status.target.longitude;
        cx = map.view.getWidth() / 2;
        cy = map.view.getHeight() / 2;
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(cx + (latLng.longitude - lng) * PX_PER_DEGREE),
                (int) Math.round(cy - (latLng.latitude - lat) * PX_PER_DEGREE));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(lat - (point.y - cy) / PX_PER_DEGREE, lng + (point.x - cx) / PX_PER_DEGREE);
    }
}
