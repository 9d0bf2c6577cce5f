// Stand-in for Baidu map SDK's MapStatus (plain stand-in): where the map is centred.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;

    MapStatus(LatLng target) { this.target = target; }
}
