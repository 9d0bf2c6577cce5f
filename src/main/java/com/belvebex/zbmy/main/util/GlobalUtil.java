/*
 * Holds the logged-in user as one JSON value in a private preferences file, and shares content
 * through ShareSDK. Every session getter parses that value afresh, so a save is seen by the next
 * call. All share overloads funnel into send() and differ only in which argument becomes the
 * title, text, link and image.
 */
package com.belvebex.zbmy.main.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.belvebex.zbmy.main.model.UserInfo;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

public class GlobalUtil {

	/**
	 * The logged-in user, kept in SharedPreferences as JSON so it survives a restart. Without a
	 * user the getters return "".
	 */
	public static class UserSession {
		/**
		 * Returns null when nothing is saved, which is how isLoggedIn detects a logged-out state.
		 */
		public static UserInfo getUser() {
			String s = DataHolder.sp("user_session").getString("user", null);
			return s == null ? null : JSON.parseObject(s, UserInfo.class);
		}

		public static void saveUserInfo(UserInfo info) {
			DataHolder.sp("user_session").edit().putString("user", JSON.toJSONString(info)).apply();
		}

		public static boolean isLoggedIn() {
			return getUser() != null;
		}

		public static String getUserId() {
			UserInfo u = getUser();
			return u != null ? u.userID : "";
		}

		/** The login token (login_auth) sent with requests and web links. */
		public static String getAuthCode() {
			UserInfo u = getUser();
			return u != null ? u.login_auth : "";
		}

		/** The operation token (op_auth, from AuthUtil) sent with shake and account changes. */
		public static String getOpAuth() {
			UserInfo u = getUser();
			return u != null ? u.getOp_auth() : "";
		}

		public static void saveMobile(String mobile) {
			// Does nothing when no user is saved.
			UserInfo u = getUser();
			if (u != null) {
				u.mobile = mobile;
				saveUserInfo(u);
			}
		}

		/** Logs out. */
		public static void clear() {
			// Empties the whole file, so afterwards the string getters return "" and getUser
			// returns null.
			DataHolder.sp("user_session").edit().clear().apply();
		}
	}

	/** Shares through ShareSDK: title, text, url and image go to the platform's share(). */
	public static class ShareHelper {
		public static void share(Context c, String text, String label) {
			// Here the label becomes the title and the text becomes the body.
			send(c, label, text, null, null, null);
		}

		public static void share(Context c, String title, String label, String image, String url) {
			send(c, title, label, url, image, null);
		}

		public static void share(Context c, String url, String thumb, String title, PlatformActionListener l) {
			// The title doubles as the text.
			send(c, title, title, url, thumb, l);
		}

		public static void shareContent(Context c, String url, String thumb, String title, String label) {
			send(c, title, label, url, thumb, null);
		}

		public static void shareWeekPrize(Context c, String title, String label) {
			send(c, title, label, null, null, null);
		}

		public static void shareWeekPrize(Context c, String title, PlatformActionListener l) {
			send(c, title, title, null, null, l);
		}

		/**
		 * Every overload shares to Sina Weibo only. The listener, which may be null, is handed to
		 * the platform before share().
		 */
		static void send(Context c, String title, String text, String url, String image, PlatformActionListener l) {
			Platform.ShareParams p = new Platform.ShareParams();
			p.setTitle(title);
			p.setText(text);
			p.setUrl(url);
			p.setImageUrl(image);
			Platform platform = ShareSDK.getPlatform(c, SinaWeibo.NAME);
			platform.setPlatformActionListener(l);
			platform.share(p);
		}
	}
}
