// Stand-in for the ocean vendor library's AppTool: short/long toasts and leaving the app.
package com.ocean.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public final class AppTool {
    private AppTool() { }

    public static void tsMsg(Context context, String msg) { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show(); }

    public static void tlMsg(Context context, String msg) { Toast.makeText(context, msg, Toast.LENGTH_LONG).show(); }

    /** Closes every activity of the task the given one belongs to. */
    public static void exitApk(Context context) {
        if (context instanceof Activity) ((Activity) context).finishAffinity();
    }
}
