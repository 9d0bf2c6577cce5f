// Stand-in for Baidu map SDK's BaiduMap (plain stand-in): keeps markers, the info window and the
// map status (the my-location layer is not drawn); performMarkerClick / performInfoWindowClick stand for taps.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    final MapView view;
    final List<Marker> markers = new ArrayList<Marker>();
    private OnMarkerClickListener markerClickListener;
    private InfoWindow infoWindow;
    private MapStatus mapStatus;

    BaiduMap(MapView view) { this.view = view; }

    public Marker addOverlay(OverlayOptions options) {
        Marker marker = new Marker(this, (MarkerOptions) options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() { return new ArrayList<Marker>(markers); }

    public void clear() {
        markers.clear();
        infoWindow = null;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    /** A tap on the marker: answers what the listener answers (false without listener). */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    public void showInfoWindow(InfoWindow window) { infoWindow = window; }

    public void hideInfoWindow() { infoWindow = null; }

    public InfoWindow getInfoWindow() { return infoWindow; }

    /** A tap on the shown info window. */
    public void performInfoWindowClick() {
        if (infoWindow != null && infoWindow.listener != null) infoWindow.listener.onInfoWindowClick();
    }

    public void setMyLocationEnabled(boolean enabled) { }

    public void setMyLocationData(MyLocationData data) { }

    public void animateMapStatus(MapStatusUpdate update) { mapStatus = new MapStatus(update.target); }

    public MapStatus getMapStatus() { return mapStatus; }

    public Projection getProjection() { return new Projection(this); }
}
