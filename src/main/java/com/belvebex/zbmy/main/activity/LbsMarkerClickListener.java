/*
 * Shows a Baidu map info window for a tapped location marker of NXLocationOverlayActivity. The
 * popup layout is inflated, filled with the point's title and address, turned into a bitmap and
 * placed a little above the marker. Tapping the window goes to RouteInfoWindowListener with that
 * point. The views and the window are kept in activity fields, so each click replaces the previous
 * ones.
 */
package com.belvebex.zbmy.main.activity;

import android.graphics.Point;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.belvebex.zbmy.main.model.BaiDuPointInfo;
import com.belvebex.zbmy.pingwu.R;

class LbsMarkerClickListener implements BaiduMap.OnMarkerClickListener {

    final NXLocationOverlayActivity activity;

    LbsMarkerClickListener(NXLocationOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A new view is inflated on each click because the info window bitmap is built from it
        // below.
        activity.popupView = activity.getLayoutInflater().inflate(R.layout.custom_text_view, null);
        activity.titleView = (TextView) activity.popupView.findViewById(R.id.title);
        activity.addressView = (TextView) activity.popupView.findViewById(R.id.address);

        // The z-index doubles as the index into pointInfos, so markers must be added with that
        // z-index.
        int position = marker.getZIndex();
        // A marker whose z-index is outside pointInfos throws here.
        BaiDuPointInfo info = activity.pointInfos.get(position);
        LatLng markerPosition = marker.getPosition();
        // Going through screen coordinates keeps the lift a fixed 47 pixels whatever the zoom
        // level.
        Point point = activity.baiduMap.getProjection().toScreenLocation(markerPosition);
        // Lifts the anchor 47 screen pixels before converting back to a map point. The window also
        // gets a -47 y offset.
        point.y -= 47;
        LatLng infoPosition = activity.baiduMap.getProjection().fromScreenLocation(point);

        // 点击信息窗规划驾车路线
        RouteInfoWindowListener listener = new RouteInfoWindowListener(this, info);

        // The texts must be set before the bitmap is taken from the view, because the bitmap shows
        // the view as it is at that moment.
        activity.titleView.setText(info.title);
        activity.addressView.setText(info.address);
        // 信息窗点击事件
        activity.infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(activity.popupView), infoPosition, -47, listener);

        activity.baiduMap.showInfoWindow(activity.infoWindow);
        // False leaves the click unconsumed.
        return false;
    }
}
