package com.belvebex.zbmy.main.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.belvebex.zbmy.main.app.CustomApplication;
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
		private static UserInfo user;

		private static SharedPreferences sp() {
			return CustomApplication.getAppContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
		}

		public static UserInfo getUser() {
			String s;
			if (user == null && (s = sp().getString("user", null)) != null) user = JSON.parseObject(s, UserInfo.class);
			return user;
		}

		public static void saveUserInfo(UserInfo info) {
			user = info;
			sp().edit().putString("user", JSON.toJSONString(info)).apply();
		}

		public static boolean isLoggedIn() {
			return getUser() != null;
		}

		public static String getUserId() {
			return isLoggedIn() ? user.userID : "";
		}

		/** The login token (login_auth) sent with requests and web links. */
		public static String getAuthCode() {
			return isLoggedIn() ? user.login_auth : "";
		}

		/** The operation token (op_auth, from AuthUtil) sent with shake and account changes. */
		public static String getOpAuth() {
			return isLoggedIn() ? user.getOp_auth() : "";
		}

		public static void saveMobile(String mobile) {
			if (isLoggedIn()) {
				user.mobile = mobile;
				saveUserInfo(user);
			}
		}

		/** Logs out. */
		public static void clear() {
			user = null;
			sp().edit().clear().apply();
		}
	}

	/** Shares through ShareSDK: title, text, url and image go to the platform's share(). */
	public static class ShareHelper {
		public static void share(Context c, String text, String label) {
			send(c, label, text, null, null, null);
		}

		public static void share(Context c, String title, String label, String image, String url) {
			send(c, title, label, url, image, null);
		}

		public static void share(Context c, String url, String thumb, String title, PlatformActionListener l) {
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
