// Stand-in for Baidu map SDK's BitmapDescriptor (plain stand-in): the view an icon is made of (none for a drawable).
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {
    private final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }

    public View getView() { return view; }
}
