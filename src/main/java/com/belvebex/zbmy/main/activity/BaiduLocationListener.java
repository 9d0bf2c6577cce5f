/*
 * Reacts to Baidu location fixes for NXLocationOverlayActivity. Each fix is stored as the
 * activity's currentLocation, which RouteInfoWindowListener later uses as a route start. Only the
 * first fix also centres the map and starts one LBS point request. That request is chosen by
 * lbs_showwhat of the first LbsInfo, and its results go to LbsPointCallback.
 */
package com.belvebex.zbmy.main.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.belvebex.zbmy.main.model.LbsInfo;
import com.belvebex.zbmy.main.task.LbsNearbyTask;
import com.belvebex.zbmy.main.task.LbsRegionTask;
import com.ocean.util.ObjTool;

public class BaiduLocationListener implements BDLocationListener {

    final NXLocationOverlayActivity activity;

    public BaiduLocationListener(NXLocationOverlayActivity activity) {
        this.activity = activity;
    }

    public void handleLocation(BDLocation location) {

    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Without a map view there is nothing to draw on, so the fix is dropped before it is
        // stored.
        if (location == null || activity.mapView == null) {
            return;
        }
        // This is stored on every fix, including later ones, so route planning always starts from
        // the newest position.
        activity.currentLocation = location;
        // 仅在首次定位时移动地图并加载点位
        if (activity.firstLocate) {
            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100)//用户所处位置的方向
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            // 设置定位数据
            activity.baiduMap.setMyLocationData(locData);
            // The flag is cleared before any request is started, so later fixes never recentre the
            // map or fetch points again.
            activity.firstLocate = false;
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
            activity.baiduMap.animateMapStatus(update);

            // Only the first LbsInfo entry is consulted. A lbs_showwhat value other than 0, 1 or 2
            // starts no request.
            if (ObjTool.isNotNull(activity.lbsInfos)) {

                if (activity.lbsInfos.get(0).lbs_showwhat == 0) {
                    // Mode 0 centres the search on the device, formatted as longitude then
                    // latitude. For example, longitude 104.5 and latitude 32.4 give "104.5,32.4".
                    LbsNearbyTask lbsTask = new LbsNearbyTask(new LbsPointCallback(activity));
                    lbsTask.execute(
                            "YOUR_BAIDU_LBS_AK",
                            activity.lbsInfos.get(0).lbs_tableid,
                            activity.lbsInfos.get(0).lbs_tag,
                            location.getLongitude() + "," + location.getLatitude(),
                            10000, activity.lbsInfos.get(0).lbs_pagesize);
                } else if (activity.lbsInfos.get(0).lbs_showwhat == 1) {
                    // Mode 1 uses the same nearby task and arguments, but centres on the
                    // configured lbs_location instead of the device.
                    LbsNearbyTask lbsTask = new LbsNearbyTask(new LbsPointCallback(activity));
                    lbsTask.execute(
                            "YOUR_BAIDU_LBS_AK",
                            activity.lbsInfos.get(0).lbs_tableid,
                            activity.lbsInfos.get(0).lbs_tag,
                            activity.lbsInfos.get(0).lbs_location,
                            10000, activity.lbsInfos.get(0).lbs_pagesize);
                } else if (activity.lbsInfos.get(0).lbs_showwhat == 2) {
                    // Mode 2 uses a region search, and its arguments are in a different order:
                    // region and page size come before the tag.
                    LbsRegionTask lbsTask = new LbsRegionTask(new LbsPointCallback(activity));
                    lbsTask.execute(
                            "YOUR_BAIDU_LBS_AK",
                            activity.lbsInfos.get(0).lbs_tableid,
                            activity.lbsInfos.get(0).lbs_region,
                            activity.lbsInfos.get(0).lbs_pagesize,
                            activity.lbsInfos.get(0).lbs_tag);
                }
            }
        }
    }
}
