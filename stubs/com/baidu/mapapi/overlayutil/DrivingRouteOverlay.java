// Stand-in for the Baidu map SDK sample's DrivingRouteOverlay (plain stand-in): puts a driving
// route's start and end markers on a BaiduMap.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteOverlay {
    protected final BaiduMap baiduMap;
    private DrivingRouteLine line;
    private final List<Marker> markers = new ArrayList<Marker>();

    public DrivingRouteOverlay(BaiduMap baiduMap) { this.baiduMap = baiduMap; }

    public void setData(DrivingRouteLine line) { this.line = line; }

    public BitmapDescriptor getStartMarker() { return null; }

    public BitmapDescriptor getTerminalMarker() { return null; }

    public void addToMap() {
        removeFromMap();
        if (line == null) return;
        markers.add(baiduMap.addOverlay(new MarkerOptions().position(line.getStarting().getLocation()).icon(getStartMarker())));
        markers.add(baiduMap.addOverlay(new MarkerOptions().position(line.getTerminal().getLocation()).icon(getTerminalMarker())));
    }

    public void removeFromMap() {
        for (Marker m : markers) m.remove();
        markers.clear();
    }

    /** Centres the map between the two ends of the route. */
    public void zoomToSpan() {
        if (line == null) return;
        LatLng a = line.getStarting().getLocation(), b = line.getTerminal().getLocation();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(
                new LatLng((a.latitude + b.latitude) / 2, (a.longitude + b.longitude) / 2)));
    }
}
