// Stand-in for the ocean vendor library's TranTool: starts the given Activity with an optional bundle of extras.
package com.ocean.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class TranTool {
    private TranTool() { }

    public static void toAct(Context context, Class<?> target) { start(context, target, null, 0); }

    public static void toAct(Context context, Class<?> target, Bundle bundle) { start(context, target, bundle, 0); }

    public static void toActClearTop(Context context, Class<?> target) { start(context, target, null, Intent.FLAG_ACTIVITY_CLEAR_TOP); }

    public static void toActClearTop(Context context, Class<?> target, Bundle bundle) { start(context, target, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP); }

    /** From a push notification: always in a new task. */
    public static void toPushAct(Context context, Class<?> target, Bundle bundle) { start(context, target, bundle, Intent.FLAG_ACTIVITY_NEW_TASK); }

    private static void start(Context context, Class<?> target, Bundle bundle, int flags) {
        Intent intent = new Intent(context, target);
        if (bundle != null) intent.putExtras(bundle);
        if (!(context instanceof Activity)) flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
        intent.addFlags(flags);
        context.startActivity(intent);
    }
}
