// Stand-in for Baidu map SDK's BitmapDescriptorFactory (plain stand-in): makes icons from views or drawables.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() { }

    public static BitmapDescriptor fromView(View view) { return new BitmapDescriptor(view); }

    public static BitmapDescriptor fromResource(int resourceId) { return new BitmapDescriptor(null); }
}
