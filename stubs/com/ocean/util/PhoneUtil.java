// Stand-in for the ocean vendor library's PhoneUtil: screen width and dp/px conversion from the display metrics.
package com.ocean.util;

import android.content.Context;

public final class PhoneUtil {
    private PhoneUtil() { }

    public static int getDMWidth(Context context) { return context.getResources().getDisplayMetrics().widthPixels; }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
