/*
 * Robolectric tests of the main screen and what hangs off it: side-menu entries and hand-made menu
 * rows, the header, the home feed's pull-to-refresh and paging, the settings cache, back-key
 * handling and push notifications. Small helpers act as the user: idle drains the main looper,
 * drag sends a synthetic touch gesture, back sends a key press, and tapMenu and tapRow click menu
 * rows. Most tests start from StartTest.launch and then check three things: the intents
 * MainActivity started, the toasts shown, and the requests the test server recorded.
 */
package com.belvebex.zbmy.main.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belvebex.zbmy.main.AppTestBase;
import com.belvebex.zbmy.main.StartTest;
import com.belvebex.zbmy.main.activity.LoginActivity;
import com.belvebex.zbmy.main.activity.NXJPLMActivity;
import com.belvebex.zbmy.main.activity.SettingActivity;
import com.belvebex.zbmy.main.activity.TxtImgActivity;
import com.belvebex.zbmy.main.activity.UHActivity;
import com.belvebex.zbmy.main.activity.WelcomeActivity;
import com.belvebex.zbmy.main.activity.ZhengwuHomeAct;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.main.push.CustomPushReceiver;
import com.belvebex.zbmy.main.view.dialog.ExitDialog;
import com.belvebex.zbmy.pingwu.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** The main screen: side menu, home feed, back, and a push opened while the app is in the background. */
public class HomeTest extends AppTestBase {

	/**
	 * Runs every task queued on the main looper, so the effects of a click or gesture are in place
	 * before the next assertion.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A finger drag of dy pixels down (negative: up) across the view. */
	public static void drag(View v, float dy) {
		// All four events share one down time, as parts of one gesture.
		long t = SystemClock.uptimeMillis();
		float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		// The pointer starts mid-view and moves in two equal steps; for dy = 300 on a view 800
		// high, y goes 400, 550, 700 and lifts at 700.
		float[] at = {y, y + dy / 2, y + dy, y + dy};
		for (int i = 0; i < 4; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], x, at[i], 0));
		idle();
	}

	static void back(MainActivity m) {
		// Down then up, as a real key press, so back handling that acts on either sees it.
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	/** The home feed's requests for page of its first column. */
	long requests(String page) {
		// Counts content/list requests for catid 101 and the given page; tests take a count before
		// acting and compare after, so first-page requests made at launch are not taken for a
		// refresh.
		return server.received.stream().filter(r -> r.getString("path").equals("content/list")
				&& "101".equals(r.getJSONObject("params").getString("catid")) && page.equals(r.getJSONObject("params").getString("page"))).count();
	}

	/** Opens the side menu from the header and taps the entry named name. */
	static void tapMenu(MainActivity m, String name) {
		// The header's left button opens the menu; idle lets its rows be laid out before they are
		// searched.
		m.findViewById(R.id.headLeft).performClick();
		idle();
		ListView menu = m.findViewById(R.id.listview);
		// Only rows laid out as children are searched, so an entry scrolled out of view is
		// reported as missing.
		for (int i = 0; i < menu.getChildCount(); i++) {
			if (name.equals(((TextView) menu.getChildAt(i).findViewById(R.id.name)).getText().toString())) {
				menu.performItemClick(menu.getChildAt(i), i, 0);
				return;
			}
		}
		throw new AssertionError("no menu entry " + name);
	}

	@Test
	public void sideMenuEntriesOpenTheirScreensAndLoginGatedOnesAskForLogin() {
		MainActivity m = StartTest.launch();
		tapMenu(m, "专题");
		Intent next = shadowOf(m).getNextStartedActivity();
		assertEquals(UHActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("30", next.getStringExtra("catId"));
		assertEquals("专题", next.getStringExtra("title"));
		tapMenu(m, "摇一摇");
		assertEquals(LoginActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
	}

	/** Taps side-menu row name of type, with these values and sub-menu entries, as the menu file could hold it. */
	static void tapRow(MainActivity m, String name, String type, String[] values, LeftMenu... subs) {
		// The row is appended to the live menu list of the fragment in menu_frame and its view
		// built through that fragment's adapter, so the fragment's own click handling decides what
		// opens.
		LeftFragment left = (LeftFragment) m.getSupportFragmentManager().findFragmentById(R.id.menu_frame);
		LeftMenu row = new LeftMenu();
		row.name = name;
		row.type = type;
		row.values = values;
		// With no sub-menu entries given, sub_menu stays null rather than empty.
		row.sub_menu = subs.length > 0 ? new ArrayList<>(List.of(subs)) : null;
		left.menus.add(row);
		int i = left.menus.size() - 1;
		// Position and id are both the new row's index.
		left.listView.performItemClick(left.adapter.getView(i, null, left.listView), i, i);
		idle();
	}

	@Test
	public void sideMenuRowsWithoutTheirDataShowAnErrorAndOpenNothing() {
		MainActivity m = StartTest.launch();
		tapRow(m, "节目", "menu1", new String[] {"30"});
		Intent programmes = shadowOf(m).getNextStartedActivity();
		assertEquals(NXJPLMActivity.class.getName(), programmes.getComponent().getClassName());
		assertEquals("30", programmes.getStringExtra("catId"));
		// Null values and then empty values must each toast once and start nothing, which is why
		// the count below is 2.
		tapRow(m, "节目", "menu1", null);
		tapRow(m, "节目", "menu1", new String[0]);
		assertEquals("栏目数据有误", ShadowToast.getTextOfLatestToast());
		assertEquals(2, ShadowToast.shownToastCount());
		assertNull(shadowOf(m).getNextStartedActivity());
		// A menu5 row with one sub-menu entry opens the hub; the same row with none gives a third
		// toast and starts no activity.
		tapRow(m, "政务", "menu5", null, new LeftMenu());
		assertEquals(ZhengwuHomeAct.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
		tapRow(m, "政务", "menu5", null);
		assertEquals(3, ShadowToast.shownToastCount());
		assertNull("the hub opens once, and not without entries", shadowOf(m).getNextStartedActivity());
	}

	@Test
	public void headerTitleAndRightButtonAreSetThroughTheMainScreen() {
		MainActivity m = StartTest.launch();
		m.setHeadTitle("本地");
		assertEquals("本地", ((TextView) m.findViewById(R.id.headTitle)).getText().toString());
		boolean[] tapped = {false};
		m.setHeadRightClickListener(v -> tapped[0] = true);
		m.findViewById(R.id.headRight).performClick();
		assertTrue(tapped[0]);
		// After the content is swapped for another fragment, setHeadTitle must still reach the
		// same header view.
		m.switchContent(new UHFragment());
		idle();
		m.setHeadTitle("优汇");
		assertEquals("优汇", ((TextView) m.findViewById(R.id.headTitle)).getText().toString());
	}

	@Test
	public void homeFeedRefreshesAndLoadsTheSecondPage() {
		MainActivity m = StartTest.launch();
		ListView feed = StartTest.feed(m);
		// scroll_v is the pull-to-refresh container: child 0 is its refresh header, child 1 the
		// ScrollView holding the feed.
		ViewGroup pull = (ViewGroup) m.findViewById(R.id.scroll_v);
		long firstPages = requests("1");
		drag(pull, 300);
		// The refresh is done once a new first-page request was seen and the header is hidden
		// again.
		waitFor("refresh", () -> requests("1") > firstPages && !pull.getChildAt(0).isShown());
		assertEquals(20, feed.getAdapter().getCount());
		ScrollView list = (ScrollView) pull.getChildAt(1);
		// Scrolled to the bottom of its content, the container turns an upward drag into a request
		// for the next page rather than a refresh.
		list.scrollTo(0, list.getChildAt(0).getHeight());
		drag(pull, -300);
		// From 20 items to 23: the second page adds three after the first page's twenty.
		waitFor("second page", () -> feed.getAdapter().getCount() == 23);
		assertEquals(1, requests("2"));
		assertEquals("全县交通运输工作会议召开", ((ContentStruct) feed.getAdapter().getItem(22)).title);
	}

	@Test
	public void settingsShowsTheFeedsCacheAndClearsIt() {
		StartTest.launch();
		SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
		TextView size = s.findViewById(R.id.size);
		// The size comes from what the feed cached during launch; clearing must bring it to 0MB
		// while keeping the cache directory.
		assertEquals("0.01MB", size.getText().toString());
		s.findViewById(R.id.clearCache).performClick();
		assertEquals("0MB", size.getText().toString());
		assertTrue(new File(AppConfig.CACHE_PATH).isDirectory());
	}

	@Test
	public void backOpensTheMenuThenAsksBeforeExit() {
		MainActivity m = StartTest.launch();
		// The first back opens the side menu instead of leaving; the next, with the menu showing,
		// asks through ExitDialog.
		back(m);
		assertTrue(m.getSlidingMenu().isMenuShowing());
		back(m);
		ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("是否退出?", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
		dialog.findViewById(R.id.button_cancle).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(m.isFinishing());
		back(m);
		((ExitDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.button_ok).performClick();
		assertTrue(m.isFinishing());
	}

	/**
	 * A notification-opened intent as JPush delivers it: a JSON extra of type 2 whose value's last
	 * field is the content id 1001, and an alert text that the background test finds again as the
	 * article title.
	 */
	static final Intent PUSH = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
			.putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"2\",\"value\":\"101;;1001\"}")
			.putExtra(JPushInterface.EXTRA_ALERT, "全县春耕生产有序推进");

	@Test
	public void pushOpenedInTheForegroundOpensItsContentAtOnce() {
		Application app = RuntimeEnvironment.getApplication();
		// A running task with MainActivity on top makes the receiver see the app in the
		// foreground; the background test leaves the task list empty.
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName(app, MainActivity.class);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(top));
		new CustomPushReceiver().onReceive(app, PUSH);
		Intent content = shadowOf(app).getNextStartedActivity();
		assertEquals(TxtImgActivity.class.getName(), content.getComponent().getClassName());
		assertEquals("1001", content.getStringExtra("conID"));
	}

	@Test
	public void pushOpenedInTheBackgroundReopensTheAppAndShowsItsContent() {
		new CustomPushReceiver().onReceive(RuntimeEnvironment.getApplication(), PUSH);
		Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(WelcomeActivity.class.getName(), start.getComponent().getClassName());
		// The welcome screen is built from the receiver's intent so it carries the push extras;
		// before finishing it must start both the article and MainActivity.
		WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class, start).setup().get();
		waitFor("start-up", w::isFinishing);
		Intent content = shadowOf(w).getNextStartedActivity();
		assertEquals(TxtImgActivity.class.getName(), content.getComponent().getClassName());
		assertEquals(MainActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
		TxtImgActivity a = Robolectric.buildActivity(TxtImgActivity.class, content).setup().get();
		// The article body arrives through loadDataWithBaseURL, so the poll waits for its text
		// instead of a URL.
		waitFor("article", () -> {
			org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL d = shadowOf((WebView) a.findViewById(R.id.wv)).getLastLoadDataWithBaseURL();
			return d != null && d.data.contains("连日来");
		});
		assertEquals("全县春耕生产有序推进", ((TextView) a.findViewById(R.id.titTv)).getText().toString());
	}
}
