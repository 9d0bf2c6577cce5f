// Stand-in for Baidu map SDK's BitmapDescriptor (plain stand-in): the view or drawable an icon is made of.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {
    private final View view;
    private final int resourceId;

    BitmapDescriptor(View view, int resourceId) {
        this.view = view;
        this.resourceId = resourceId;
    }

    public View getView() { return view; }
    public int getResourceId() { return resourceId; }
}
