/*
 * On a marker tap, finds the warning through the marker's z-index, which DizhenMapAct set to the
 * item's index in items. It inflates a bubble with the warning's title and description and shows
 * it as an info window at the marker, offset -47 on the y axis. Returning true marks the tap as
 * handled.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.pingwu.R;

/** A marker on DizhenMapAct's map shows its item's title and description above it (its z-index is its index). */
class DizhenMarkerClickListener implements BaiduMap.OnMarkerClickListener {
	final DizhenMapAct activity;

	DizhenMarkerClickListener(DizhenMapAct activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// getZIndex is the item's list index because skipped items still advanced the counter when
		// markers were added.
		ContentStruct item = activity.items.get(marker.getZIndex());
		View bubble = activity.getLayoutInflater().inflate(R.layout.custom_text_view, null);
		((TextView) bubble.findViewById(R.id.title)).setText(item.getTitle());
		((TextView) bubble.findViewById(R.id.address)).setText(item.getDescription());
		activity.baiduMap.showInfoWindow(new InfoWindow(BitmapDescriptorFactory.fromView(bubble), marker.getPosition(), -47, null));
		return true;
	}
}
