// Stand-in for the ocean vendor library's LogUtils: one-argument logging to logcat under a fixed tag.
package com.ocean.util;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "ocean";

    private LogUtils() { }

    public static void e(String msg) { Log.e(TAG, String.valueOf(msg)); }

    public static void d(String msg) { Log.d(TAG, String.valueOf(msg)); }

    public static void i(String msg) { Log.i(TAG, String.valueOf(msg)); }

    public static void w(String msg) { Log.w(TAG, String.valueOf(msg)); }
}
