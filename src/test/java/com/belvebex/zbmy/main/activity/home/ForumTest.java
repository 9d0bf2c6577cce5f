/*
 * Robolectric tests of the forum fragment. open builds a BbsFragment with the forum URL and a
 * title as arguments, swaps it into MainActivity and waits for its WebView, and both tests then
 * drive that WebView's client by hand. The first test checks that the loaded URL carries the
 * logged-in auth. It then follows the upload link through the image dialog and a gallery pick
 * answered with a registered stream, and finds the upload in the server's record. The second
 * starts as a guest: it checks that the login prompt comes first and that resuming reloads the
 * followed link with the new auth.
 */
package com.belvebex.zbmy.main.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.belvebex.zbmy.main.AppTestBase;
import com.belvebex.zbmy.main.activity.LoginActivity;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.app.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;

/** The forum fragment's job: its page loads with the user's auth and a picked picture uploads into it. */
public class ForumTest extends AppTestBase {

	/** The forum as the side menu's forum entry (LeftFragmentNew) opens it, with the session's auth code. */
	static String url() {
		// The auth code and user agent are URL-encoded, so this string equals what the fragment
		// loads only if both encode the same way; it reads the session at call time, so it changes
		// after loginAs.
		return ApiUrls.BBS_URL + "?authcode=" + URLEncoder.encode(UserSession.getAuthCode()) + "&ua="
				+ URLEncoder.encode(BaseApplication.USER_AGENT) + "&from=android";
	}

	static BbsFragment open(MainActivity main) {
		Bundle args = new Bundle();
		args.putString("webUrl", url());
		args.putString("title", "绵阳圈");
		BbsFragment bbs = new BbsFragment();
		bbs.setArguments(args);
		main.switchContent(bbs);
		// The tests use bbs.webView at once, so waitFor polls until the fragment has created it.
		waitFor("forum", () -> bbs.webView != null);
		return bbs;
	}

	@Test
	public void forumLoadsWithTheUsersAuthAndUploadsAPickedPicture() throws Exception {
		UserInfo user = loginAs("山里人", "123456");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		BbsFragment bbs = open(main);
		ShadowWebView web = shadowOf(bbs.webView);
		// url() is computed again here, after login, so it must match the webUrl argument the
		// fragment loaded.
		assertEquals(url(), web.getLastLoadedUrl());
		assertTrue(url().contains("authcode=" + user.login_auth));

		// Calling shouldOverrideUrlLoading directly stands in for the page following its upload
		// link; the next line expects imageDialog to exist afterwards.
		web.getWebViewClient().shouldOverrideUrlLoading(bbs.webView, ApiUrls.BBS_URL + "/deviceupfile");
		bbs.imageDialog.getContentView().findViewById(R.id.local_img_btn).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		Uri picture = Uri.parse("content://media/external/images/media/7");
		// The picture's three bytes are served from a registered stream, so the fragment can open
		// the URI with no media store behind it.
		shadowOf(main.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[] {1, 2, 3}));
		shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
		// The upload ends with a javascript: URL loaded into the page, so polling the last loaded
		// URL shows when the whole round trip is done.
		waitFor("picture in page", () -> web.getLastLoadedUrl().startsWith("javascript:forum_add_img"));
		// get() throws if no message/image request reached the server.
		JSONObject sent = server.received.stream().filter(r -> "message/image".equals(r.getString("path"))).findFirst().get();
		assertEquals(user.login_auth, sent.getJSONObject("params").getString("auth"));
		assertTrue(web.getLastLoadedUrl().contains(server.base + "upload/"));
	}

	@Test
	public void aGuestIsSentToLoginAndThePageReloadsWithTheNewAuth() throws Exception {
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		BbsFragment bbs = open(c.get());
		WebViewClient client = shadowOf(bbs.webView).getWebViewClient();
		// A page link with an empty authcode is followed first, so the fragment has a link to
		// reload after login.
		client.shouldOverrideUrlLoading(bbs.webView, ApiUrls.BBS_URL + "/thread?authcode=&ua=x");
		client.shouldOverrideUrlLoading(bbs.webView, ApiUrls.BBS_URL + "/deviceupfile");
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
		UserInfo user = loginAs("山里人", "123456");
		// Pause and resume prompt the reload; the expected URL is the same thread link with the
		// empty authcode filled in and the rest kept.
		c.pause().resume();
		assertEquals(ApiUrls.BBS_URL + "/thread?authcode=" + user.login_auth + "&ua=x", shadowOf(bbs.webView).getLastLoadedUrl());
	}
}
