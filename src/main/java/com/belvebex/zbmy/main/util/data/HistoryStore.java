/*
 * Keeps recent search words as one JSON list in preferences. Saving moves a word to the front and
 * trims the list.
 */
package com.belvebex.zbmy.main.util.data;

import com.alibaba.fastjson.JSON;
import com.belvebex.zbmy.main.util.DataHolder;

import java.util.ArrayList;
import java.util.List;

/** Search words typed by the user, newest first, at most 10, kept in SharedPreferences. */
public class HistoryStore {
	public static List<String> load() {
		String s = DataHolder.sp("search_history").getString("words", null);
		return s == null ? new ArrayList<String>() : new ArrayList<String>(JSON.parseArray(s, String.class));
	}

	public static void save(String keyword) {
		List<String> words = load();
		// Removes an earlier copy so a repeated word moves to the front. For example, ["a","b"]
		// after saving "b" becomes ["b","a"].
		words.remove(keyword);
		words.add(0, keyword);
		// The eleventh word and any older ones are dropped.
		if (words.size() > 10) words = words.subList(0, 10);
		DataHolder.sp("search_history").edit().putString("words", JSON.toJSONString(words)).apply();
	}

	public static void clear() {
		DataHolder.sp("search_history").edit().clear().apply();
	}
}
