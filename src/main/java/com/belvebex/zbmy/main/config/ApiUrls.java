/*
 * Holds every endpoint address as a static string built from one base address. The static block
 * fills them when the class loads, and init rebuilds all of them, so a changed host or port
 * reaches only code that reads the fields after init runs. buildParams turns a JSONObject into the
 * text body posted to these addresses.
 */
package com.belvebex.zbmy.main.config;

import org.json.JSONObject;

/**
 * The data server's endpoints, all under one base address taken from the system properties
 * {@code stub.host} (default 127.0.0.1) and {@code stub.port} (default 8089).
 */
public class ApiUrls {
	public static String BASE, authSiteUrl, BBS_URL, CONTENT_LIST_URL, CONTENT_DETAIL, SEARCH, INTEREST, ADD_HITS,
			VOTE, COMMENT_ADD, FAVORITE_ADD, FAVORITE_DELETE, CATEGORY_LIST, CATEGORY_CONTENTS, ARTICLE, LIVE_LIST,
			PLAYBILL, TV_FM_LIST, SOUND_LIST, SHAKE, SHAKE_ROOM, VERIFY_CODE, NOTICE_LIST, STARTUP, SYSTEM_INFO,
			COUNTY_MENU, SMS_CODE, REGISTER, LOGIN, LOGIN_CAPTCHA, OPENID_LOGIN, USER_INFO, MODIFY_USERNAME,
			ADDRESS_DELETE, COMMODITY_LIST, EXCHANGE, SW_EXCHANGE, MY_AWARD_LIST, RANK, INTERACTION_SEND,
			UPLOAD_IMAGE, AUDIO_MESSAGE_UPLOAD, PEOPLE_QUERY, LBS_NEARBY, LBS_REGION;
	/** Prize-room settings, one gift or prize by id. */
	public static String ROOM_INFO, COMMODITY;

	static {
		init();
	}

	/** (Re)reads the base-address setting; call after changing stub.host or stub.port. */
	public static void init() {
		// BASE ends with a slash, so every path below is appended without a leading one. BASE is
		// also read directly, as AddAddressTask does for user/address/add.
		String b = BASE = "http://" + System.getProperty("stub.host", "127.0.0.1") + ":"
				+ System.getProperty("stub.port", "8089") + "/";
		// authSiteUrl is the only endpoint that also ends with a slash.
		authSiteUrl = b + "site/";
		BBS_URL = b + "bbs";
		CONTENT_LIST_URL = b + "content/list";
		CONTENT_DETAIL = b + "content/detail";
		SEARCH = b + "content/search";
		INTEREST = b + "content/interest";
		ADD_HITS = b + "content/hits";
		VOTE = b + "content/vote";
		COMMENT_ADD = b + "comment/add";
		FAVORITE_ADD = b + "favorite/add";
		FAVORITE_DELETE = b + "favorite/delete";
		CATEGORY_LIST = b + "category/list";
		CATEGORY_CONTENTS = b + "category/contents";
		ARTICLE = b + "category/article";
		LIVE_LIST = b + "live/list";
		PLAYBILL = b + "live/playbill";
		TV_FM_LIST = b + "live/channels";
		SOUND_LIST = b + "shake/sounds";
		SHAKE = b + "shake/channel";
		SHAKE_ROOM = b + "shake/room";
		VERIFY_CODE = b + "shake/verify";
		NOTICE_LIST = b + "shake/notices";
		STARTUP = b + "app/startup";
		SYSTEM_INFO = b + "app/system";
		COUNTY_MENU = b + "app/county";
		SMS_CODE = b + "user/sms";
		REGISTER = b + "user/register";
		LOGIN = b + "user/login";
		LOGIN_CAPTCHA = b + "user/captcha";
		OPENID_LOGIN = b + "user/openid";
		USER_INFO = b + "user/info";
		MODIFY_USERNAME = b + "user/rename";
		ADDRESS_DELETE = b + "user/address/delete";
		COMMODITY_LIST = b + "shop/commodities";
		EXCHANGE = b + "shop/exchange";
		SW_EXCHANGE = b + "shop/claim";
		MY_AWARD_LIST = b + "shop/awards";
		RANK = b + "shop/rank";
		INTERACTION_SEND = b + "message/send";
		UPLOAD_IMAGE = b + "message/image";
		AUDIO_MESSAGE_UPLOAD = b + "message/audio";
		PEOPLE_QUERY = b + "service/people";
		LBS_NEARBY = b + "lbs/nearby";
		LBS_REGION = b + "lbs/local";
		// ROOM_INFO and COMMODITY are set last but follow the same base-plus-path rule.
		ROOM_INFO = b + "shake/roominfo";
		COMMODITY = b + "shop/commodity";
	}

	/** The request body NetConUtil.sendPostRequestByJson posts: the parameters as JSON text. */
	public static String buildParams(JSONObject json) {
		// Returns the object's compact JSON text, with no extra wrapping or encoding.
		return json.toString();
	}
}
