/*
 * Keeps one account string per query type in a private preferences file, reached through the
 * application context so it works from anywhere.
 */
package com.belvebex.zbmy.main.util.data;

import android.content.Context;

import com.belvebex.zbmy.main.app.CustomApplication;

/** The last account queried for each people-service query type. */
public class AccountStore {
	public static void save(String type, String account) {
		CustomApplication.getAppContext().getSharedPreferences("query_accounts", Context.MODE_PRIVATE).edit().putString(type, account).apply();
	}

	/**
	 * Returns null when no account of that type has been saved.
	 */
	public static String load(String type) {
		return CustomApplication.getAppContext().getSharedPreferences("query_accounts", Context.MODE_PRIVATE).getString(type, null);
	}
}
