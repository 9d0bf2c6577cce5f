/*
 * Checks that a saved login survives a restart of the app and that a logout survives one too.
 * saveUserInfo stores a parsed user, and restart then rebuilds the application from what was
 * written to the preferences files. After that, UserSession and Analytics.userId must carry the
 * same user, token, derived operation token and money. After clear and a second restart, they must
 * fall back to an empty id and "0".
 */
package com.belvebex.zbmy.main.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.QueuedWork;
import android.content.Context;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.auth.AuthUtil;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.jalrirex.protollib.util.Analytics;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The logged-in user kept across a restart of the app. */
@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {
	/** As after a restart: the preferences flushed and forgotten in memory, a new application created on them. */
	static void restart() {
		// Blocks until pending apply() writes reach the files; without it, dropping the cache
		// below could lose the just-saved user.
		QueuedWork.waitToFinish();
		// Nulling ContextImpl's static map of loaded preferences makes the next read come from the
		// files instead of from memory.
		ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(Context.class.getClassLoader(), "android.app.ContextImpl"),
				"sSharedPrefsCache", null);
		CustomApplication app = new CustomApplication();
		// attach is not public, so it is called by reflection to give the new application the base
		// context before onCreate, in the order the framework uses.
		ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
				ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
		app.onCreate();
	}

	@Test
	public void sessionSurvivesARestartUntilLogout() throws Exception {
		UserSession.saveUserInfo(JsonModelParser.parseUserInfo(new JSONObject("{\"userid\":\"7\",\"username\":\"山里人\","
				+ "\"_password\":\"e10adc\",\"login_auth\":\"tok7\",\"mymoney\":[{\"fc_id\":\"0\",\"fum_gold\":320}]}")));
		restart();
		assertTrue(UserSession.isLoggedIn());
		assertEquals("7", UserSession.getUserId());
		assertEquals("7", Analytics.userId);
		assertEquals("tok7", UserSession.getAuthCode());
		// The operation token is not in the JSON; it must equal AuthUtil.encrypt over the username
		// and _password, here recomputed after the restart.
		assertEquals(AuthUtil.encrypt(new String[] {"山里人", "e10adc"}), UserSession.getOpAuth());
		assertEquals(320, UserSession.getUser().tvMoneyMap.get("0").getFum_gold());
		UserSession.clear();
		restart();
		assertFalse(UserSession.isLoggedIn());
		// After clear, the user id reads as an empty string, not null.
		assertEquals("", UserSession.getUserId());
		assertEquals("0", Analytics.userId);
	}
}
