/*
 * Receives JPush broadcasts and reacts by action: registration, unregistration, custom messages
 * and received notifications are only logged, while an opened notification is routed on. When the
 * app's task is on top, the notification's extras JSON becomes an ActionMenuStruct shown in a
 * popup; otherwise WelcomeActivity is started with the raw extras and the alert title.
 * isAppForeground decides between the two paths.
 */
package com.belvebex.zbmy.main.push;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.activity.WelcomeActivity;
import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.ActionMenuStruct;
import com.ocean.util.LogUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class CustomPushReceiver extends BroadcastReceiver {
    private static final String TAG = "My_Cdtv_Receiver";

    /**
     * Builds a newline-separated key/value listing for logging; the notification id is read with
     * getInt because Bundle.getString yields null for values that are not strings.
     */
    private static String dumpBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        LogUtils.d(TAG + ":" + sb.toString());
        return sb.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The extras are dumped for every action before dispatch, so each broadcast leaves a log
        // trace.
        LogUtils.e("onReceive - " + intent.getAction() + ", extras: " + dumpBundle(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            LogUtils.d("接收Registration Id : " + regId);
        } else if (JPushInterface.ACTION_UNREGISTER.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            LogUtils.d("接收UnRegistration Id : " + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            LogUtils.d("接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            LogUtils.d("接收到推送下来的通知");
            int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            LogUtils.d("接收到推送下来的通知的ID: " + notificationId);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            LogUtils.d("用户点击打开了通知");
            handleNotificationOpened(context, bundle);
        } else {
            LogUtils.d("Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 点击通知事件处理
     */
    private void handleNotificationOpened(Context context, Bundle bundle) {
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

        if (isAppForeground(CustomApplication.getAppContext())) { //如果app在前台
            try {
                JSONObject json = new JSONObject(extras);
                ActionMenuStruct action = new ActionMenuStruct();
                action.type = json.optString("type");
                // Values are split on the two-character separator, so "a;;b" gives ["a", "b"];
                // optString keeps a missing key from throwing.
                action.valueArray = json.optString("value").split(";;");
                action.title = bundle.getString(JPushInterface.EXTRA_ALERT);

                com.belvebex.zbmy.main.util.parser.PopupHelper.show(context, action);
            } catch (Exception e) {
                Analytics.getInstance().sendErrorLog(CustomApplication.getAppContext().getClass().getName(), e.getMessage());
            }
        } else {
            Bundle intentBundle = new Bundle();
            intentBundle.putString("extras", extras);
            intentBundle.putString("title", bundle.getString(JPushInterface.EXTRA_ALERT));

            // Built on the application context, which is not an activity, so
            // FLAG_ACTIVITY_NEW_TASK is needed for startActivity to succeed.
            Intent intent = new Intent(CustomApplication.getAppContext(), WelcomeActivity.class);
            intent.putExtras(intentBundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CustomApplication.getAppContext().startActivity(intent);
        }
    }

    /**
     * 判断app是否在前台
     */
    public static boolean isAppForeground(Context context) {
        // Asks only for the top running task and counts the app as foreground when that task's top
        // activity belongs to this package; a null or empty result counts as background.
        List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);

        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity.getPackageName().equals(context.getPackageName());
    }
}
