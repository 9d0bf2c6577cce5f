/*
 * Receives location fixes for DizhenMapAct's Baidu map. Every fix updates the my-location marker,
 * and only the first fix, gated by the activity's shared isFirstLoc flag, pans the map to it and
 * saves it through CustomApplication.
 */
package com.belvebex.zbmy.main.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.belvebex.zbmy.main.app.CustomApplication;

public class DizhenMapLocationListener implements BDLocationListener {

	final DizhenMapAct activity;

	public DizhenMapLocationListener(DizhenMapAct activity) {
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// A null fix, or a map view that is already null, is ignored, so callbacks arriving after
		// the view is cleared do nothing.
		if (location == null || activity.mapView == null)
			return;
		// The accuracy circle uses the fix radius, but the heading is always 100 degrees rather
		// than read from the fix.
		MyLocationData locData = new MyLocationData.Builder()
				.accuracy(location.getRadius())
				// 此处设置开发者获取到的方向信息，顺时针0-360
				.direction(100).latitude(location.getLatitude())
				.longitude(location.getLongitude()).build();
		activity.baiduMap.setMyLocationData(locData);
		// The flag is cleared before panning, so later fixes only move the marker and never
		// recentre the map.
		if (activity.isFirstLoc) {
			activity.isFirstLoc = false;
			LatLng position = new LatLng(location.getLatitude(),
					location.getLongitude());
			MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(position);
			activity.baiduMap.animateMapStatus(update);
			CustomApplication.saveLocation(location);
		}

	}

	/**
	 * Empty; only onReceiveLocation does work.
	 */
	public void onLocation(BDLocation location) {
	}

}
