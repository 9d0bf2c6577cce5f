/*
 * Receives driving-route search results for NXLocationOverlayActivity. A failed or empty result
 * only shows a toast and leaves the map as it was. Otherwise the previous overlay is removed and
 * the first route line is drawn and zoomed to.
 */
package com.belvebex.zbmy.main.activity;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

/** Draws the first driving route found on NXLocationOverlayActivity's map, in place of the last one. */
class RoutePlanResultListener implements OnGetRoutePlanResultListener {
	final NXLocationOverlayActivity activity;

	RoutePlanResultListener(NXLocationOverlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || !ObjTool.isNotNull(result.getRouteLines())) {
			AppTool.tsMsg(activity.context, "抱歉，未找到路线");
			return;
		}
		// routeOverlay holds the single drawn route; removing it first keeps only one route on the
		// map.
		if (activity.routeOverlay != null) activity.routeOverlay.removeFromMap();
		activity.baiduMap.hideInfoWindow();
		activity.routeOverlay = new DrivingOverlay(activity, activity.baiduMap);
		activity.routeOverlay.setData(result.getRouteLines().get(0));
		activity.routeOverlay.addToMap();
		// Fits the map view to the new route once it is on the map.
		activity.routeOverlay.zoomToSpan();
	}
}
