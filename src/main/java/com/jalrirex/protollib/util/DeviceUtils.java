/*
 * Static helpers that query Android system services for network state, screen size and density,
 * package information and a device identifier. getDeviceId takes the first usable source in a
 * fixed order and falls back to getUniqueId, which derives a UUID from hashes of telephony and
 * settings values. Screen width and height are cached together in two static fields, filled by
 * whichever getter runs first.
 */
package com.jalrirex.protollib.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.List;
import java.util.UUID;

public class DeviceUtils {
	/**
	 * 0 means not yet read; either size getter fills both fields at once.
	 */
	public static int screenWidth = 0;
	public static int screenHeight = 0;

	public static boolean isWifiConnected(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// True only when an active network exists and its type is Wi-Fi.
		if (networkInfo != null
				&& networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
		{
			return true;
		}
		return false;
	}

	public static DisplayMetrics getDisplayMetrics(Context context)
	{
		DisplayMetrics metrics = new DisplayMetrics();
		// The context must be an Activity; any other Context makes this cast throw
		// ClassCastException.
		Activity activity = (Activity) context;
		Display display = activity.getWindowManager().getDefaultDisplay();
		display.getMetrics(metrics);
		return metrics;
	}

	public static boolean isNetworkAvailable(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// Any active network info counts, without checking whether it is connected.
		if (networkInfo != null)
		{
			return true;
		}
		return false;
	}
	
	public static int getScreenWidth(Context context)
	{
		// Once read, both sizes are kept for the rest of the process and never re-read.
		if(screenWidth == 0){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
		}
        return screenWidth;
	}
	
	public static int getScreenHeight(Context context)
	{
		if(screenHeight == 0){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
		}
        return screenHeight;
	}
	
	public static int dipToPx(Context context, float dipValue)
	{
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive values to nearest: 10.3 dip at density
		// 2.0 gives 20.6 + 0.5 = 21.1, so 21.
		return (int) (dipValue * scale + 0.5f);
	}
	
	public static int pxToDip(Context context, float pxValue)
	{
		float scale = context.getResources().getDisplayMetrics().density;
		// 25 px at density 1.5 is 16.67, plus 0.5 and truncated gives 17.
		return (int) (pxValue / scale + 0.5f);
	}
	
	public static String getSystemVersion(){
		return android.os.Build.VERSION.RELEASE;
	}
	
	public static String getDeviceId(Context ctx){
		// Sources are tried in order MAC, IMEI, SIM serial, generated id, and the result carries a
		// prefix naming its source, such as mac_ or imei_.
		StringBuilder s = new StringBuilder();
		try 
		{
			WifiManager wifi = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			String mac = info.getMacAddress();
			// Any MAC string passing isValidString is used, and the IMEI is then never read. The
			// placeholder that Android 6 and later hand to apps is the same on every device.
			if (Validator.isValidString(mac) && !"02:00:00:00:00:00".equals(mac))
			{
				s.append("mac_").append(mac);
			}
			else
			{
		        TelephonyManager manager=(TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
		    	//获得Android设备的IMEI
		     	String imei=manager.getDeviceId();
		    	if (Validator.isValidString(imei))
				{
		    		s.append("imei_").append(imei);
				}
				else
				{
					String serialNum=manager.getSimSerialNumber();
					//获得SIM卡序列号
			    	if (Validator.isValidString(serialNum))
					{
			    		s.append("sn_").append(serialNum);
					}else{
						//否则使用生成的唯一标识
						String aid = getUniqueId(ctx);
						if(Validator.isValidString(aid)){
							s.append("id_").append(aid);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception in the steps above lands here and appends id plus the generated UUID,
			// without the underscore the normal branch uses.
			s.append("id").append(getUniqueId(ctx));
		}
		
		return s.toString();
	}
	
	public String getDeviceIdFromManager(Context ctx, TelephonyManager manager){
		return  manager.getDeviceId();
	}
	
	/**
	 * 获取当前版本名
	 */
	public static String getAppVersionName(Context context) {
		// Any failure, including an unknown package, returns the fixed text
		// can_not_find_version_name instead of null.
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
			return "can_not_find_version_name";
		}
	}
	
	/** 
	 * 检测应用是否已安装
	 * @return true 已安装
	 * false 未安装
	 */
	public static boolean isAppInstalled(Context ctx,String appName){
		boolean installed = false;
		// Null or empty names return false without asking the package manager; a
		// NameNotFoundException also leaves false.
		if(appName != null && !"".equals(appName)){
			try {
				ctx.getPackageManager().getApplicationInfo(appName, PackageManager.GET_UNINSTALLED_PACKAGES);
				installed = true;
			} catch (PackageManager.NameNotFoundException e) {
			}
		}
		
		return installed;
	}
	
	/** 
	 * 启动指定包名的应用
	 */
	public static void launchApp(Context ctx,String appName){
		PackageManager packageManager = ctx.getPackageManager();
		PackageInfo pi = null;
		
		try {
			pi = packageManager.getPackageInfo(appName, 0);
			Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
			resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
	        resolveIntent.setPackage(pi.packageName);
	        
	        // Only the first launcher activity found is started; a package with none, or an
	        // unknown package, is ignored without error.
	        List<ResolveInfo> apps = packageManager.queryIntentActivities(resolveIntent, 0);
	        ResolveInfo ri = apps.isEmpty() ? null : apps.iterator().next(); 
	        if (ri != null ) {
	            String className = ri.activityInfo.name;    
	            resolveIntent.setComponent(new ComponentName(appName, className));
	            ctx.startActivity(resolveIntent);
	        }
		} catch (PackageManager.NameNotFoundException e) {
		}
	}
	
	/** 由IMEI、SIM卡序列号和AndroidID得到设备的唯一标识 */
	public static String getUniqueId(Context ctx) {
		TelephonyManager tm = (TelephonyManager) ctx
				.getSystemService(Context.TELEPHONY_SERVICE);

		String tmDevice = "null", tmSerial = "null", androidId;
		// Concatenating with "" turns a null from the system into "null", so each hashCode call
		// always has a string. Without the phone-state permission both stay "null" as well.
		try {
			tmDevice = "" + tm.getDeviceId();
			tmSerial = "" + tm.getSimSerialNumber();
		} catch (SecurityException e) {
		}
		androidId = ""
				+ android.provider.Settings.Secure.getString(
						ctx.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
		long androidIdHash = androidId.hashCode();
		// The android ID hash forms the high 64 bits and the device and SIM serial hashes the low
		// 64, so the same three values always give the same id.
		UUID deviceUuid = new UUID(androidIdHash,
				((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
		return deviceUuid.toString();
	}

	public static String getDeviceModel()
	{
		return android.os.Build.MODEL;
	}

}
