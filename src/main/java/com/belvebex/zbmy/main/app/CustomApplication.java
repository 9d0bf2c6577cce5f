/*
 * When the process starts, the application publishes itself and a main-thread Handler through
 * static accessors, reads its label, runs AppConfig.init, initialises the shared ImageLoader
 * afresh, builds the sleep-timer choices and starts Analytics. Adapters across the app read its
 * static image options and listener and its instance. Everything that onCreate sets is null or
 * empty until onCreate has run.
 */
package com.belvebex.zbmy.main.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.TimingInfo;
import com.belvebex.zbmy.main.util.ChannelUtil;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.jalrirex.protollib.util.Analytics;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.ocean.app.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The application: sets up the image loader, the sleep-timer choices and analytics (sent to the
 * log server Analytics is set to).
 */
public class CustomApplication extends BaseApplication {
	/**
	 * Set in onCreate and null before it.
	 */
	public static CustomApplication instance;
	/** Current county: 1 Mianyang, 2 Zizhou, 3 Pingwu. */
	public static int countyFlag = 3;
	/**
	 * Empty until onCreate loads the application label.
	 */
	public static String appLabel = "";
	/**
	 * A static HashMap shared across the app. HashMap is not synchronized, so writers on other
	 * threads need their own locking.
	 */
	public static Map<String, Long> lastTimeMap = new HashMap<String, Long>();
	/** Sleep-timer choices, in minutes. */
	public static List<TimingInfo> timingList;
	/** The listener every image load passes; it does nothing. */
	public static ImageLoadingListener imageListener = new SimpleImageLoadingListener();
	/**
	 * News, banner, gallery, video, tx, my and avatar options are all one DisplayImageOptions
	 * instance built from options(): memory and disk caching with RGB_565, which has no alpha.
	 * Only noScaleImageOptions, with no scaling, and transparentImageOptions, with ARGB_8888 to
	 * keep alpha, differ.
	 */
	public static DisplayImageOptions newsImageOptions = options().build(), bannerImageOptions = newsImageOptions,
			galleryImageOptions = newsImageOptions, videoImageOptions = newsImageOptions, txImageOptions = newsImageOptions,
			myImageOptions = newsImageOptions, avatarImageOptions = newsImageOptions,
			noScaleImageOptions = options().imageScaleType(ImageScaleType.NONE).build(),
			transparentImageOptions = options().bitmapConfig(Bitmap.Config.ARGB_8888).build();
	/**
	 * Bound to the main looper in onCreate, so getAppHandler returns null before that.
	 */
	private static Handler handler;

	static DisplayImageOptions.Builder options() {
		// Each call returns a new Builder, so the variants built from it do not affect one
		// another.
		return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		handler = new Handler(Looper.getMainLooper());
		appLabel = getApplicationInfo().loadLabel(getPackageManager()).toString();
		AppConfig.init();
		ImageLoader loader = ImageLoader.getInstance();
		// ImageLoader.init does not replace an existing configuration, so any earlier one is
		// destroyed first and the one below takes effect.
		if (loader.isInited()) loader.destroy();
		loader.init(new ImageLoaderConfiguration.Builder(this).defaultDisplayImageOptions(newsImageOptions).build());
		// A new list is built on each onCreate, in ascending order.
		timingList = new ArrayList<TimingInfo>();
		for (int minutes : new int[] {15, 30, 60, 90}) {
			TimingInfo t = new TimingInfo();
			t.time = minutes;
			timingList.add(t);
		}
		// Stays 0 if the package lookup throws, and Analytics is still started with 0.
		int versionCode = 0;
		try {
			versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (Exception e) {
		}
		// Runs last, after AppConfig.init and the version lookup. It passes the package name, the
		// user id read at this moment, the channel code and versionCode.
		Analytics.init(this, 0, getPackageName(), Analytics.serverHost, Analytics.serverPort, "", UserSession.getUserId(),
				ChannelUtil.getChannelCode(this), versionCode);
	}

	public ImageLoader getImageLoader() {
		// Always the library singleton, which onCreate has configured.
		return ImageLoader.getInstance();
	}

	/**
	 * Returns instance, which is null before onCreate.
	 */
	public static Application getApp() {
		return instance;
	}

	/**
	 * The application itself as a Context, null before onCreate.
	 */
	public static Context getAppContext() {
		return instance;
	}

	public static Handler getAppHandler() {
		return handler;
	}

	/** Remembers the device's position ("longitude,latitude") for the analytics logs. */
	public static void saveLocation(BDLocation location) {
		// Longitude first. For example, longitude 10.5 and latitude 20.25 give "10.5,20.25", using
		// Java's default double formatting.
		Analytics.userGps = location.getLongitude() + "," + location.getLatitude();
	}
}
