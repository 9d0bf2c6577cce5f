// Stand-in for Baidu map SDK's MapStatusUpdate (plain stand-in): a requested new map centre.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    final LatLng target;

    MapStatusUpdate(LatLng target) { this.target = target; }
}
