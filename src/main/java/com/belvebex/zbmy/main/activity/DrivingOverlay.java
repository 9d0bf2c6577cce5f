/*
 * Driving-route overlay for NXLocationOverlayActivity's map. Both marker hooks return null, so no
 * custom start or terminal icon is supplied here.
 */
package com.belvebex.zbmy.main.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;

class DrivingOverlay extends DrivingRouteOverlay {

    final NXLocationOverlayActivity activity;

    public DrivingOverlay(NXLocationOverlayActivity activity, BaiduMap baiduMap) {
        super(baiduMap);
        this.activity = activity;
    }

    @Override
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    @Override
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }
}
