/*
 * Small static stores backed by private SharedPreferences files of the application context: booked
 * reminders as one JSON list and per-category refresh times. It also has server-time readers that
 * delegate to Analytics. Each store reads its file on every call and writes with apply().
 */
package com.belvebex.zbmy.main.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.YueStruct;
import com.jalrirex.protollib.util.Analytics;

import java.util.ArrayList;
import java.util.Objects;

public class DataHolder {

	/** The app's private SharedPreferences file of that name. */
	public static SharedPreferences sp(String name) {
		return CustomApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/**
	 * Server time. The offset is the one Analytics keeps (Analytics.serverTimeOffset, in seconds):
	 * Analytics.init sets it, and whoever reads the server's time (parseNowTime) updates it.
	 */
	public static class ClientInfoProvider {
		/** Server-corrected now, in milliseconds. */
		public static long getCurrentTime() {
			return Analytics.currentServerTimeMillis();
		}

		/** Server minus device clock, in seconds. */
		public static long getTimeOffset() {
			return Analytics.serverTimeOffset;
		}
	}

	/** Booked programme reminders, persisted as a JSON list. */
	public static class ReminderStore {
		public static ArrayList<YueStruct> load() {
			String s = sp("reminders").getString("list", null);
			// With no saved list this returns an empty list, never null. The copy makes the result
			// a mutable ArrayList.
			return s == null ? new ArrayList<YueStruct>() : new ArrayList<YueStruct>(JSON.parseArray(s, YueStruct.class));
		}

		public static void add(YueStruct yue) {
			// Reads, changes and writes back the whole list. Adding the same reminder twice stores
			// two entries.
			ArrayList<YueStruct> list = load();
			list.add(yue);
			save(list);
		}

		/** Drops a reminder once it has been shown, so it is not shown again. */
		public static void markReminded(YueStruct yue) {
			ArrayList<YueStruct> list = load();
			// Walks backwards so a removal does not shift an entry not yet checked. Every entry
			// matching the time, content id and category id is removed.
			for (int i = list.size() - 1; i >= 0; i--) {
				YueStruct y = list.get(i);
				if (y.timeStamp == yue.timeStamp && Objects.equals(y.conID, yue.conID) && Objects.equals(y.catID, yue.catID))
					list.remove(i);
			}
			save(list);
		}

		static void save(ArrayList<YueStruct> list) {
			// apply() updates memory at once and writes the file in the background.
			sp("reminders").edit().putString("list", JSON.toJSONString(list)).apply();
		}
	}

	/** Last refresh time (ms, as text) of each category's list. */
	public static class TimeCache {
		public static String get(String catId) {
			// Returns null when this category has never been refreshed.
			return sp("refresh_times").getString(catId, null);
		}

		public static void put(String catId, String time) {
			sp("refresh_times").edit().putString(catId, time).apply();
		}
	}
}
