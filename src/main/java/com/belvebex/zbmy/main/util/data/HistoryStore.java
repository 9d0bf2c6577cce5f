package com.belvebex.zbmy.main.util.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.belvebex.zbmy.main.app.CustomApplication;

import java.util.ArrayList;
import java.util.List;

/** Search words typed by the user, newest first, at most 10, kept in SharedPreferences. */
public class HistoryStore {
	private static SharedPreferences sp() {
		return CustomApplication.getAppContext().getSharedPreferences("search_history", Context.MODE_PRIVATE);
	}

	public static List<String> load() {
		String s = sp().getString("words", null);
		return s == null ? new ArrayList<String>() : new ArrayList<String>(JSON.parseArray(s, String.class));
	}

	public static void save(String keyword) {
		List<String> words = load();
		words.remove(keyword);
		words.add(0, keyword);
		if (words.size() > 10) words = words.subList(0, 10);
		sp().edit().putString("words", JSON.toJSONString(words)).apply();
	}

	public static void clear() {
		sp().edit().clear().apply();
	}
}
