/*
 * Plans a driving route when the info window of a tapped point is clicked. It reaches the activity
 * through outer.activity. The route runs from the last stored device location to the clicked
 * point's location.
 */
package com.belvebex.zbmy.main.activity;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.belvebex.zbmy.main.model.BaiDuPointInfo;

class RouteInfoWindowListener implements InfoWindow.OnInfoWindowClickListener {

    final LbsMarkerClickListener outer;
    final BaiDuPointInfo info;

    RouteInfoWindowListener(LbsMarkerClickListener listener, BaiDuPointInfo info) {
        this.outer = listener;
        this.info = info;
    }

    @Override
    public void onInfoWindowClick() {
        // currentLocation is read without a check, so this expects BaiduLocationListener to have
        // stored at least one fix already.
        PlanNode stNode = PlanNode.withLocation(
                new LatLng(
                        outer.activity.currentLocation.getLatitude(),
                        outer.activity.currentLocation.getLongitude()));
        PlanNode enNode = PlanNode.withLocation(
                new LatLng(
                        info.location.latitude,
                        info.location.longitude));
        // Only the request is sent here. The route arrives later through the activity's
        // routeSearch listener.
        outer.activity.routeSearch.drivingSearch(
                new DrivingRoutePlanOption()
                        .from(stNode)
                        .to(enNode));
    }
}
