/*
 * Shows points passed in the intent on a Baidu map and plans routes to them. initData parses the
 * "lbs" array into lbsInfos, sets up the route-plan and geocoder searches with their result
 * listeners, then starts the location client. currentLocation, firstLocate and pointInfos are
 * package fields shared with the listener objects, which all receive this activity. drawPoints
 * turns pointInfos into markers whose z-index leads back to a list index. The map view must be
 * driven through onResume, onPause and onDestroy, and onDestroy also releases the searches and the
 * location client.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.belvebex.zbmy.main.model.BaiDuPointInfo;
import com.belvebex.zbmy.main.model.LbsInfo;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Map of LBS points: the user's position, the points BaiduLocationListener asks for on the first
 * fix (per the first LbsInfo), a name/address bubble per tapped point and a driving route to it
 * when the bubble is tapped. Extras: "lbs" (JSON array of LbsInfo objects) and "title".
 */
public class NXLocationOverlayActivity extends BaseActivity {
	MapView mapView;
	BaiduMap baiduMap;
	BDLocation currentLocation;
	boolean firstLocate = true;
	List<LbsInfo> lbsInfos = new ArrayList<LbsInfo>();
	List<BaiDuPointInfo> pointInfos = new ArrayList<BaiDuPointInfo>();
	View popupView;
	TextView titleView, addressView;
	InfoWindow infoWindow;
	RoutePlanSearch routeSearch;
	private LocationClient locationClient;
	private GeoCoder geoCoder;
	DrivingOverlay routeOverlay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_baidu_map);
		// A missing or empty "title" extra falls back to the nearby-screen string resource.
		pageName = pageTitle = ObjTool.isNotNull(getIntent().getStringExtra("title"))
				? getIntent().getStringExtra("title") : getString(R.string.screens_e_nearby);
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
		baiduMap.setOnMarkerClickListener(new LbsMarkerClickListener(this));
	}

	@Override
	protected void initData() {
		try {
			// Malformed JSON ends up in the catch as a toast, and entries parsed before the
			// failing one stay in lbsInfos.
			JSONArray array = new JSONArray(getIntent().getStringExtra("lbs"));
			for (int i = 0; i < array.length(); i++) {
				LbsInfo info = JsonModelParser.parseLbsInfo(array.getJSONObject(i));
				// Entries the parser returns as null are skipped, so lbsInfos can be shorter than
				// the array.
				if (info != null) lbsInfos.add(info);
			}
		} catch (Exception e) {
			AppTool.tsMsg(context, "没有地图点位设置");
		}
		routeSearch = RoutePlanSearch.newInstance();
		routeSearch.setOnGetRoutePlanResultListener(new RoutePlanResultListener(this));
		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(new GeoCoderResultListener(this));
		// The loading text shows only when ObjTool.isNotNull accepts lbsInfos; with no points the
		// location client still starts, but silently.
		if (ObjTool.isNotNull(lbsInfos)) showLoading("正在定位...");
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new BaiduLocationListener(this));
		locationClient.start();
	}

	/** One marker per point; its z-index is its index in pointInfos (LbsMarkerClickListener reads it back). */
	final void drawPoints() {
		// The loop index, not a count of drawn markers, becomes the z-index, so every marker maps
		// back to its own pointInfos entry. For example, with three points and a null location on
		// the second, markers get z-index 0 and 2.
		for (int i = 0; i < pointInfos.size(); i++) {
			BaiDuPointInfo info = pointInfos.get(i);
			if (info.location == null) continue;
			baiduMap.addOverlay(new MarkerOptions().position(new LatLng(info.location.latitude, info.location.longitude))
					.icon(BitmapDescriptorFactory.fromResource(info.iconID)).zIndex(i));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Stopping the client and destroying both searches first stops their callbacks from
		// arriving after the map view is destroyed and cleared.
		locationClient.stop();
		routeSearch.destroy();
		geoCoder.destroy();
		mapView.onDestroy();
		mapView = null;
		super.onDestroy();
	}
}
