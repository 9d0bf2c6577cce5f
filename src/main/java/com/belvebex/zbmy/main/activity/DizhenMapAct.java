/*
 * Shows earthquake warnings on a Baidu map. initData adds one marker per item that has coordinates
 * and uses the item's list index as the marker's z-index; DizhenMarkerClickListener reads that
 * z-index back to find the item. It then starts a LocationClient whose DizhenMapLocationListener
 * receives the user's position; isFirstLoc starts true for the first fix. The map's lifecycle
 * calls are forwarded to MapView.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.pingwu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The earthquake warnings of the "list" extra (ContentStructs, from DizhenYujingListAct) as markers
 * at their latitude/longitude, with the user's position; a tapped marker shows its title and
 * description.
 */
public class DizhenMapAct extends BaseActivity {
	MapView mapView;
	BaiduMap baiduMap;
	boolean isFirstLoc = true;
	List<ContentStruct> items = new ArrayList<ContentStruct>();
	private LocationClient locationClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_baidu_map);
		pageName = pageTitle = getString(R.string.screens_e_dizhen_map);
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		header.headTitleTv.setText(pageTitle);
		mapView = (MapView) findViewById(R.id.mapView);
		baiduMap = mapView.getMap();
		baiduMap.setMyLocationEnabled(true);
		baiduMap.setOnMarkerClickListener(new DizhenMarkerClickListener(this));
	}

	@Override
	protected void initData() {
		// Unchecked cast of the Serializable extra. Without the extra, items stays empty and only
		// the user's position shows.
		List<ContentStruct> list = (List<ContentStruct>) getIntent().getSerializableExtra("list");
		if (list != null) items = list;
		for (int i = 0; i < items.size(); i++) {
			ContentStruct item = items.get(i);
			// An item missing either coordinate is skipped, but i still counts it, so every
			// z-index stays equal to the item's position in items.
			if (item.latitude == null || item.longitude == null) continue;
			// zIndex(i) is the key the click listener uses to look up the item, not just a drawing
			// order.
			baiduMap.addOverlay(new MarkerOptions().position(new LatLng(item.latitude, item.longitude))
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.dt_wzd_a)).zIndex(i));
		}
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new DizhenMapLocationListener(this));
		locationClient.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		// The map is paused before super.onPause; the same map-first order holds in onDestroy.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Location stops first so no fix arrives for a destroyed map; mapView is nulled once it is
		// destroyed.
		locationClient.stop();
		mapView.onDestroy();
		mapView = null;
		super.onDestroy();
	}
}
