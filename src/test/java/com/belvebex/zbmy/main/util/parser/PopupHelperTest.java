/*
 * Calls PopupHelper with the Robolectric application as context and checks which screen it starts
 * and with which string extras. opened takes the next intent from the shadow's record of started
 * activities. Each call that should open something must therefore be followed by exactly one
 * opened, in call order, or later checks would read the wrong intent. content builds a
 * ContentStruct with catid 101, id 1001 and a title, plus the content type and optional switch
 * settings under test.
 */
package com.belvebex.zbmy.main.util.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belvebex.zbmy.main.activity.CatDetActivity;
import com.belvebex.zbmy.main.activity.LoginActivity;
import com.belvebex.zbmy.main.activity.NXJRCDActivity;
import com.belvebex.zbmy.main.activity.PicsWatchGalleryActivity;
import com.belvebex.zbmy.main.activity.SearchResultActivity;
import com.belvebex.zbmy.main.activity.TxtImgActivity;
import com.belvebex.zbmy.main.activity.VideoZBActivity;
import com.belvebex.zbmy.main.activity.WeiBoActivity;
import com.belvebex.zbmy.main.activity.radio.AudioActivity;
import com.belvebex.zbmy.main.model.ActionMenuStruct;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** PopupHelper's dispatch: each kind of content or link opens its screen with the extras that screen reads. */
@RunWith(RobolectricTestRunner.class)
public class PopupHelperTest {
	final Application app = RuntimeEnvironment.getApplication();

	/** The next started screen: its class, then each extra name and value given. */
	Intent opened(Class<?> screen, String... extras) {
		// getNextStartedActivity removes the intent it returns and gives null when none is left.
		Intent i = shadowOf(app).getNextStartedActivity();
		assertNotNull("nothing opened, expected " + screen.getSimpleName(), i);
		assertEquals(screen.getName(), i.getComponent().getClassName());
		// The extras come in name, value pairs, and the name doubles as the failure message; an
		// odd count would index past the end.
		for (int k = 0; k < extras.length; k += 2) assertEquals(extras[k], extras[k + 1], i.getStringExtra(extras[k]));
		return i;
	}

	ContentStruct content(String type, String switchType, String switchValue) {
		// "101" and "1001" are expected back as the catID and conID extras.
		ContentStruct c = new ContentStruct("101", "1001");
		c.title = "标题";
		c.contenttype = type;
		// The switch type is only set when one is given, so null keeps whatever the constructor
		// leaves.
		if (switchType != null) c.setSwitch_type(switchType);
		c.switch_value_android = switchValue;
		return c;
	}

	@Test
	public void eachContentTypeOpensItsScreen() {
		PopupHelper.openContent(app, content("1", null, null), "列表", "");
		opened(VideoZBActivity.class, "catID", "101", "conID", "1001", "title", "标题", "wAct", "列表");
		// Type "2" switched to "live" goes to the video screen, like type "1".
		PopupHelper.openContent(app, content("2", "live", null), "列表", "");
		opened(VideoZBActivity.class, "conID", "1001");
		PopupHelper.openContent(app, content("2", null, null), "列表", "");
		opened(TxtImgActivity.class, "catID", "101", "conID", "1001", "title", "标题");
		PopupHelper.openContent(app, content("3", null, null), "列表", "");
		opened(PicsWatchGalleryActivity.class, "catID", "101", "conID", "1001");
		PopupHelper.openContent(app, content("4", null, null), "列表", "");
		opened(AudioActivity.class, "catID", "101", "conID", "1001", "title", "标题");
		// For cat_big, the part of "201;;x" before ";;" becomes the catId extra, spelled with a
		// lower-case d, unlike catID elsewhere.
		PopupHelper.openContent(app, content("2", "cat_big", "201;;x"), "列表", "");
		opened(NXJRCDActivity.class, "catId", "201", "title", "标题");
		PopupHelper.openContent(app, content("2", "cat_small", "202"), "列表", "");
		// For cat_small, the content's title goes into wAct, not into title.
		opened(CatDetActivity.class, "catID", "202", "wAct", "标题");
		PopupHelper.openContent(app, content("9", null, null), "列表", "");
		// An unknown type "9" starts nothing and only shows the upgrade toast.
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals("当前版本不支持该类型，请升级到最新版", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void linksAndSearchOpenTheWebPageAndTheResults() {
		PopupHelper.openUrl(app, "http://h/page?a=1", "活动", "7");
		// The uid is joined with "&" because the URL already has a query.
		opened(WeiBoActivity.class, "url", "http://h/page?a=1&uid=7", "title", "活动");
		PopupHelper.openSearch(app, "春耕");
		opened(SearchResultActivity.class, "searchValue", "春耕");
	}

	@Test
	public void pushActionsOpenLinkCategoryOrContent() {
		ActionMenuStruct a = new ActionMenuStruct();
		a.title = "推送标题";
		a.type = "url";
		// A value without ";;" splits into a one-element array holding the whole URL.
		a.valueArray = "http://h/news".split(";;");
		PopupHelper.show(app, a);
		opened(WeiBoActivity.class, "url", "http://h/news", "title", "推送标题");
		a.type = "category";
		a.valueArray = "102".split(";;");
		PopupHelper.show(app, a);
		opened(CatDetActivity.class, "catID", "102", "wAct", "推送标题");
		a.type = "2";
		// Type "2" is treated as a content type, and "101;;1002" gives catID and conID; the push
		// title replaces the content title.
		a.valueArray = "101;;1002".split(";;");
		PopupHelper.show(app, a);
		opened(TxtImgActivity.class, "catID", "101", "conID", "1002", "title", "推送标题");
	}

	@Test
	public void checkLoginSendsALoggedOutUserToLogin() {
		// A fresh test application has no saved user, so checkLogin answers false and opens the
		// login screen.
		assertFalse(PopupHelper.checkLogin(app));
		opened(LoginActivity.class);
		UserSession.saveUserInfo(new UserInfo("7", "山里人"));
		assertTrue(PopupHelper.checkLogin(app));
		// Once a user is saved, checkLogin opens nothing.
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
