/*
 * Opens the news screens under Robolectric against the data server and checks which rows each list
 * shows, what tapping a row, a column tab or the title starts, and how pull-down refresh and
 * pull-up paging go. Helpers find the first list inside a view, count its data rows without header
 * and footer rows, and wait until it shows n rows with given texts; others reach pager pages,
 * fragment pages and tab strips by walking the layout. Request outcomes are steered through the
 * stub.port system property followed by ApiUrls.init(), and requests are checked by reading
 * server.received, so a request that never connects leaves no record. Fragments that keep a static
 * instance are reset by reflection, so each test starts with none made yet.
 */
package com.belvebex.zbmy.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvebex.zbmy.main.AppTestBase;
import com.belvebex.zbmy.main.activity.fragment.FunFragment;
import com.belvebex.zbmy.main.activity.fragment.OfficialFragment;
import com.belvebex.zbmy.main.activity.fragment.PersonalFragment;
import com.belvebex.zbmy.main.activity.home.CSFragment;
import com.belvebex.zbmy.main.activity.home.HomeTest;
import com.belvebex.zbmy.main.activity.home.MainActivity;
import com.belvebex.zbmy.main.activity.home.UHFragment;
import com.belvebex.zbmy.main.activity.home.ZBFragment;
import com.belvebex.zbmy.main.adapter.ViewPagerAdapter;
import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.pingwu.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.Serializable;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** News by category: each screen shows its list from the server; column tabs, pull to refresh and load more, opening an item. */
public class NewsScreensTest extends AppTestBase {

	/**
	 * extras are key/value pairs: key at even k, value at k+1; an odd count throws on k+1. String
	 * values use the String overload, and any other value must be Serializable or the cast fails.
	 */
	static <T extends Activity> ActivityController<T> start(Class<T> screen, Object... extras) {
		Intent i = new Intent();
		for (int k = 0; k < extras.length; k += 2) {
			if (extras[k + 1] instanceof String) i.putExtra((String) extras[k], (String) extras[k + 1]);
			else i.putExtra((String) extras[k], (Serializable) extras[k + 1]);
		}
		return Robolectric.buildActivity(screen, i).setup();
	}

	static <T extends Activity> T open(Class<T> screen, Object... extras) {
		return start(screen, extras).get();
	}

	/** The first list inside v. */
	static AbsListView list(View v) {
		// Depth-first in child order, so the outermost list, or the first branch's list, wins.
		if (v instanceof AbsListView) return (AbsListView) v;
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
			AbsListView l = list(((ViewGroup) v).getChildAt(i));
			if (l != null) return l;
		}
		return null;
	}

	/** Rows a list shows, without its header and footer rows; -1 before it has an adapter. */
	static int count(AbsListView l) {
		// -1 keeps a wait for zero rows from passing before the list has an adapter at all.
		if (l == null || l.getAdapter() == null) return -1;
		return l.getAdapter().getCount() - (l instanceof ListView ? ((ListView) l).getHeaderViewsCount() + ((ListView) l).getFooterViewsCount() : 0);
	}

	/** Waits until the list inside v shows n rows, the first of them holding these texts. */
	static AbsListView shows(View v, int n, String... first) {
		// The list is found again on each poll because it may be added only after the data
		// arrives.
		waitFor(n + " rows from " + Arrays.toString(first), () -> count(list(v)) == n);
		AbsListView l = list(v);
		// Header rows are skipped so first[i] is matched against data row i; e.g. one header row
		// puts data row 0 at adapter position 1.
		int top = l instanceof ListView ? ((ListView) l).getHeaderViewsCount() : 0;
		for (int i = 0; i < first.length; i++) assertTrue(first[i], contains(l.getAdapter().getView(top + i, null, l), first[i]));
		return l;
	}

	static boolean contains(View v, String text) {
		if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (contains(((ViewGroup) v).getChildAt(i), text)) return true;
		return false;
	}

	/** Taps row i (not counting header rows) of a list. */
	static void tap(AbsListView l, int i) {
		int top = l instanceof ListView ? ((ListView) l).getHeaderViewsCount() : 0;
		// Position top+i with id 0; idling the main looper lets the click's posted work run, so
		// the started screen is recorded before the test reads it.
		l.performItemClick(l.getAdapter().getView(top + i, null, l), top + i, 0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String title(Activity a) {
		return ((TextView) a.findViewById(R.id.headTitle)).getText().toString();
	}

	/** Page i of a pager of views, once the pager is built. */
	static View page(Activity a, int pager, int i) {
		// Waits for the adapter, since the pager gets one only once its columns have loaded.
		waitFor("pages", () -> ((ViewPager) a.findViewById(pager)).getAdapter() != null);
		return ((ViewPagerAdapter) ((ViewPager) a.findViewById(pager)).getAdapter()).getPage(i);
	}

	/** Page i of a pager of fragments, after swiping to it. */
	static View fragmentPage(FragmentActivity a, int i) {
		((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(i);
		// Idle first so the pager attaches the fragment; the tag is the "android:switcher:<pager
		// id>:<position>" one that the support FragmentPagerAdapter gives its fragments.
		shadowOf(Looper.getMainLooper()).idle();
		return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i).getView();
	}

	/** Taps column tab i of the tab strip inside v. */
	static void tab(View strip, int i) {
		// Relies on the strip's layout: its second child holds a group whose first child holds one
		// view per tab.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) ((ViewGroup) strip).getChildAt(1)).getChildAt(0);
		tabs.getChildAt(i).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Points the app's requests at this port: 1, where nothing answers, loses the connection. */
	static void usePort(int port) {
		System.setProperty("stub.port", String.valueOf(port));
		ApiUrls.init();
	}

	/** Binds the topic 4022 to the row that showed the audio item 4021, as a list reuses rows: only the topic icon shows. */
	static void topicRow(AbsListView l) {
		// An id that is not found leaves its index at 0.
		int audio = 0, topic = 0;
		for (int i = 0; i < l.getAdapter().getCount(); i++) {
			Object item = l.getAdapter().getItem(i);
			if (item instanceof ContentStruct && "4021".equals(((ContentStruct) item).id)) audio = i;
			if (item instanceof ContentStruct && "4022".equals(((ContentStruct) item).id)) topic = i;
		}
		// Passing the audio row as convertView makes the adapter rebind a used row, so the check
		// shows the topic binding resets type2 to GONE.
		View row = l.getAdapter().getView(topic, l.getAdapter().getView(audio, null, l), l);
		assertEquals(View.VISIBLE, row.findViewById(R.id.type).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.type2).getVisibility());
	}

	static LeftMenu menu(String name, String type, String... values) {
		LeftMenu m = new LeftMenu();
		m.name = name;
		m.type = type;
		// type_value is the first value, or null when no values are given.
		m.type_value = values.length > 0 ? values[0] : null;
		m.values = values;
		return m;
	}

	/** The main screen with f as its content, as the side menu puts it there. */
	static MainActivity host(Fragment f, String... args) {
		// A new main screen on each call; f gets arguments only when pairs are given.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		if (args.length > 0) {
			Bundle b = new Bundle();
			for (int k = 0; k < args.length; k += 2) b.putString(args[k], args[k + 1]);
			f.setArguments(b);
		}
		main.switchContent(f);
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	Intent next(Activity a, Class<?> screen) {
		Intent next = shadowOf(a).getNextStartedActivity();
		// Fails with a NullPointerException if no screen was started.
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return next;
	}

	@Test
	public void columnScreenShowsItsFirstColumn() {
		UHActivity a = open(UHActivity.class, "catId", "30", "title", "专题");
		assertEquals("专题", title(a));
		// The column screen shows its first column's single item on pager page 0.
		shows(page(a, R.id.vpViewPager, 0), 1, "美丽乡村图集");
	}

	@Test
	public void programmeListShowsItsFirstSubCategory() {
		NXJPLMActivity a = open(NXJPLMActivity.class, "title", "专题", "catId", "30");
		shows(a.findViewById(R.id.xConPListView), 1, "美丽乡村图集");
		assertEquals("美丽乡村", title(a));
	}

	@Test
	public void categoryListShowsItsContents() {
		TestActivity a = open(TestActivity.class, "catId", "102", "title", "本地");
		shows(a.findViewById(R.id.xConPListView), 2, "城区道路改造完工", "视频：山区茶叶喜获丰收");
		assertEquals("本地", title(a));
	}

	@Test
	public void categoryContentsShowUnderTheirLabel() {
		CatDetActivity a = open(CatDetActivity.class, "catID", "103", "wAct", "获奖公布");
		shows(a.findViewById(R.id.xConPListView), 2, "地震速报：北川附近发生3.1级地震", "地震预警演练通知");
		assertEquals("获奖公布", title(a));
	}

	@Test
	public void aTopicInARecycledRowShowsOnlyTheTopicIcon() {
		// Checked both on a plain contents list and on the second column of a column pager.
		topicRow(shows(open(CatDetActivity.class, "catID", "402", "wAct", "百姓故事").findViewById(R.id.xConPListView), 2));
		NXJRCDActivity home = open(NXJRCDActivity.class, "title", "专栏", "catId", "40");
		page(home, R.id.vpViewPager, 0);
		tab(home.findViewById(R.id.columnItemView), 1);
		topicRow(shows(page(home, R.id.vpViewPager, 1), 2));
	}

	@Test
	public void noticesShow() {
		GgInfoActivity a = open(GgInfoActivity.class);
		shows(a.findViewById(R.id.gg_lv), 4, "恭喜山里人摇中雨伞", "恭喜山里人摇中茶叶礼盒", "摇一摇每天开放，看节目赢小绵羊");
		assertEquals("公告信息", title(a));
	}

	@Test
	public void columnsGridShowsAndOpensAColumn() {
		ZhuanLanActivity a = open(ZhuanLanActivity.class, "catId", "40", "title", "专栏");
		assertEquals("专栏", title(a));
		// Row 0 opens a column screen under catId 401; row 1 opens a contents list under catID 402
		// with its name as wAct.
		AbsListView grid = shows(a.findViewById(R.id.zl_frame), 2, "记者手记", "百姓故事");
		tap(grid, 0);
		Intent column = next(a, UHActivity.class);
		assertEquals("401", column.getStringExtra("catId"));
		tap(grid, 1);
		Intent contents = next(a, CatDetActivity.class);
		assertEquals("402", contents.getStringExtra("catID"));
		assertEquals("百姓故事", contents.getStringExtra("wAct"));
	}

	@Test
	public void drillDownListsSubCategoriesThenContentsThenOpensAVideo() {
		JTActivityFirst a = open(JTActivityFirst.class, "catId", "10", "title", "头条");
		// Tapping the second sub-category starts the same screen with type 1, which lists that
		// category's contents; its second item is a video.
		tap(shows(a.findViewById(R.id.channel), 3, "要闻", "本地", "地震预警"), 1);
		Intent level2 = next(a, JTActivityFirst.class);
		assertEquals(1, level2.getIntExtra("type", 0));
		JTActivityFirst b = Robolectric.buildActivity(JTActivityFirst.class, level2).setup().get();
		assertEquals("本地", title(b));
		tap(shows(b.findViewById(R.id.channel), 2, "城区道路改造完工", "视频：山区茶叶喜获丰收"), 1);
		Intent video = next(b, VideoZBActivity.class);
		assertEquals("102", video.getStringExtra("catID"));
		assertEquals("1004", video.getStringExtra("conID"));
	}

	@Test
	public void videoPagerShowsVideosColumnsAndFun() {
		List<LeftMenu> subs = new ArrayList<>(List.of(menu("新闻视频", "menu8", "50", "51"), menu("原创", "menu12", "40"), menu("趣味", "menu36", "60")));
		// One fragment page per menu entry, in order: videos, columns, fun.
		ActivityController<ShipinActivity> c = start(ShipinActivity.class, "data", (Serializable) subs, "title", "视频");
		assertEquals("视频", title(c.get()));
		shows(fragmentPage(c.get(), 0), 1, "新闻联播精选");
		shows(fragmentPage(c.get(), 1), 2, "记者手记", "百姓故事");
		shows(fragmentPage(c.get(), 2), 1, "健康热线：春季养生");
		c.destroy();
	}

	@Test
	public void hallOfFameShowsPeopleAndOfficialsAndOpensTheirPage() {
		List<LeftMenu> subs = new ArrayList<>(List.of(menu("个人", "menu37", "701"), menu("官方", "menu38", "702")));
		ActivityController<HOFActivity> c = start(HOFActivity.class, "data", (Serializable) subs, "title", "名人堂");
		assertEquals("名人堂", title(c.get()));
		AbsListView people = shows(fragmentPage(c.get(), 0), 1, "羌绣传承人");
		people.getAdapter().getView(0, null, people).findViewById(R.id.rel_item).performClick();
		Intent page = next(c.get(), WeiBoActivity.class);
		// The person's page URL is built on the server's base address and loaded into the web
		// view.
		assertEquals(server.base + "site/weibo-7011", page.getStringExtra("url"));
		WeiBoActivity w = Robolectric.buildActivity(WeiBoActivity.class, page).setup().get();
		assertEquals("羌绣传承人", title(w));
		assertEquals(server.base + "site/weibo-7011", shadowOf((android.webkit.WebView) w.findViewById(R.id.wv)).getLastLoadedUrl());
		shows(fragmentPage(c.get(), 1), 1, "县融媒体中心");
		c.destroy();
	}

	@Test
	public void mainScreenPagesShowTheirLists() {
		// Each host call builds a new main screen with the given fragment as its content.
		MainActivity m = host(new CSFragment(), "catId", "30", "title", "专题");
		shows(m.findViewById(R.id.xConPListView), 2, "美丽乡村图集");
		m = host(new UHFragment());
		shows(page(m, R.id.vpViewPager, 0), 1, "图集：山水家乡");
		m = host(new ZBFragment());
		assertEquals("直播", title(m));
		shows(m.findViewById(R.id.channel), 2);
	}

	@Test
	public void switchingAColumnTabShowsThatColumn() {
		Activity[] screens = {open(NXJRCDActivity.class, "title", "头条", "catId", "10"), open(TouTiaoActivity.class, "item", menu("头条", "menu0", "10")),
				open(RecommendActivity.class, "catId", "10", "title", "推荐")};
		String[] titles = {"头条", "头条", "推荐"};
		for (int i = 0; i < screens.length; i++) {
			Activity a = screens[i];
			assertEquals(titles[i], title(a));
			int pager = a instanceof RecommendActivity ? R.id.vp : R.id.vpViewPager;
			// Each screen's first column shows a 20-row first page; tab 1 switches the pager to
			// the second column, which shows 2 rows.
			shows(page(a, pager, 0), 20, "全县春耕生产有序推进", "新建学校秋季开学");
			tab(a.findViewById(a instanceof RecommendActivity ? R.id.indicator : R.id.columnItemView), 1);
			shows(page(a, pager, 1), 2, "城区道路改造完工");
			assertEquals(1, ((ViewPager) a.findViewById(pager)).getCurrentItem());
		}
		UHActivity uh = open(UHActivity.class, "catId", "10", "title", "头条");
		page(uh, R.id.vpViewPager, 0);
		tab(uh.findViewById(R.id.columnItemView), 2);
		shows(page(uh, R.id.vpViewPager, 2), 2, "地震速报：北川附近发生3.1级地震");

		NXJPLMActivity jplm = open(NXJPLMActivity.class, "title", "专题", "catId", "30");
		shows(jplm.findViewById(R.id.xConPListView), 1, "美丽乡村图集");
		jplm.findViewById(R.id.headTitle).performClick();
		View popup = shadowOf(jplm.getApplication()).getLatestPopupWindow().getContentView();
		// Tapping the title opens a channel chooser; picking the second channel reloads the list
		// and retitles the screen.
		tap(shows(popup, 2, "美丽乡村", "非遗传承"), 1);
		shows(jplm.findViewById(R.id.xConPListView), 1, "非遗羌绣走进课堂");
		assertEquals("非遗传承", title(jplm));
		// A tap on the dimmed pane, beside the channel chooser, closes the reopened popup.
		jplm.findViewById(R.id.headTitle).performClick();
		PopupWindow chooser = shadowOf(jplm.getApplication()).getLatestPopupWindow();
		assertTrue(chooser.isShowing());
		// (5000, 5000) lies outside the chooser's content, on the dimmed pane.
		chooser.getContentView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5000, 5000, 0));
		assertFalse(chooser.isShowing());
	}

	@Test
	public void aRecommendColumnWithoutChildColumnsShowsOnlyItsTitle() {
		RecommendActivity a = open(RecommendActivity.class, "catId", "103", "title", "推荐");
		waitFor("columns", () -> "推荐".equals(title(a)));
		// With no child columns the pager is never given an adapter; only the title is set.
		assertEquals(null, ((ViewPager) a.findViewById(R.id.vp)).getAdapter());
	}

	@Test
	public void aColumnThatLoadsOffScreenShowsNoLoadingViewOnceBack() {
		NXJRCDActivity a = open(NXJRCDActivity.class, "title", "头条", "catId", "10");
		shows(page(a, R.id.vpViewPager, 0), 20);
		ViewPager pager = a.findViewById(R.id.vpViewPager);
		// The third column starts loading, and the user swipes back to the first before it has come.
		((ViewGroup) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.columnItemView)).getChildAt(1)).getChildAt(0)).getChildAt(2).performClick();
		pager.setCurrentItem(0, false);
		View third = page(a, R.id.vpViewPager, 2);
		assertFalse(third.isShown());
		// The third page fills while off screen; once shown again its loading view must be GONE.
		shows(third, 2, "地震速报：北川附近发生3.1级地震");
		pager.setCurrentItem(2, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(third.isShown());
		assertEquals(View.GONE, third.findViewById(R.id.loading_view).getVisibility());
	}

	@Test
	public void pullDownRefreshesAndPullUpLoadsTheNextPage() {
		TestActivity a = open(TestActivity.class, "catId", "101", "title", "要闻");
		View list = a.findViewById(R.id.xConPListView);
		shows(list, 20, "全县春耕生产有序推进");
		PullToRefreshListView pull = (PullToRefreshListView) ((ViewGroup) list).getChildAt(0);
		// A pull-up whose request fails asks for the same page again on the next pull.
		int toasts = ShadowToast.shownToastCount();
		// pull(false) is a pull-up; with port 1 it fails and a toast counts the failure.
		usePort(1);
		pull.pull(false);
		waitFor("failed page", () -> ShadowToast.shownToastCount() > toasts);
		usePort(server.http.getAddress().getPort());
		pull.pull(false);
		// Retried on the real port, page 2 is asked for again and adds 3 rows: 20 + 3 = 23.
		shows(list, 23);
		assertEquals(2, server.received.get(server.received.size() - 1).getJSONObject("params").getIntValue("page"));
		// A pull-down asks for page 1 and replaces the list with its 20 rows.
		pull.pull(true);
		shows(list, 20, "全县春耕生产有序推进");
		assertEquals(1, server.received.get(server.received.size() - 1).getJSONObject("params").getIntValue("page"));
	}

	@Test
	public void openingAnItemGoesToItsScreen() {
		TestActivity a = open(TestActivity.class, "catId", "102", "title", "本地");
		AbsListView list = shows(a.findViewById(R.id.xConPListView), 2);
		tap(list, 0);
		// A plain item opens the text-and-image screen, a video item the video screen, each given
		// the item's conID.
		Intent article = next(a, TxtImgActivity.class);
		assertEquals("1003", article.getStringExtra("conID"));
		tap(list, 1);
		assertEquals("1004", next(a, VideoZBActivity.class).getStringExtra("conID"));

		NXJRCDActivity home = open(NXJRCDActivity.class, "title", "头条", "catId", "10");
		tap(shows(page(home, R.id.vpViewPager, 0), 20), 1);
		Intent read = next(home, TxtImgActivity.class);
		assertEquals("101", read.getStringExtra("catID"));
		assertEquals("1002", read.getStringExtra("conID"));
		assertEquals("新建学校秋季开学", read.getStringExtra("title"));
	}

	/** Points the app at the data server, or (up false) at a port where nothing listens, as with no network. */
	void network(boolean up) throws IOException {
		int port = server.http.getAddress().getPort();
		// Port 0 lets the system pick a free port; try-with-resources closes it again, so nothing
		// listens there.
		if (!up) try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		System.setProperty("stub.port", String.valueOf(port));
		ApiUrls.init();
	}

	/** The pages of catid asked of the server so far. */
	List<Integer> pagesAsked(String catid) {
		// Only content/list requests for this catid count, in the order they reached the server.
		return server.received.stream().filter(r -> r.getString("path").equals("content/list") && catid.equals(r.getJSONObject("params").getString("catid")))
				.map(r -> r.getJSONObject("params").getIntValue("page")).collect(Collectors.toList());
	}

	@Test
	public void funPageLoadsMoreAfterItsFirstPageFailedAndAsksAFailedPageAgain() throws Exception {
		// Clearing the static instance makes the fun page be built anew rather than reused.
		ReflectionHelpers.setStaticField(FunFragment.class, "instance", null); // a fresh app: no fun page made yet
		network(false);
		ActivityController<ShipinActivity> c = start(ShipinActivity.class, "data", (Serializable) new ArrayList<>(List.of(menu("趣味", "menu36", "101"))), "title", "视频");
		View page = fragmentPage(c.get(), 0);
		waitFor("first page fails", () -> "数据请求失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
		// A drag of -300 on the refresh view pulls up for the next page, which also fails with no
		// network.
		HomeTest.drag(page.findViewById(R.id.refresh), -300);
		waitFor("next page fails", () -> "网络出现问题，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
		network(true);
		HomeTest.drag(page.findViewById(R.id.refresh), -300);
		AbsListView l = shows(page, 3);
		assertTrue(contains(l.getAdapter().getView(2, null, l), "全县交通运输工作会议召开"));
		// Page 1 and the first page-2 try never connected, so the only request recorded is the
		// retried page 2.
		assertEquals(List.of(2), pagesAsked("101"));
		c.destroy();
	}


	@Test
	public void peopleAndOfficialsLoadEachNextPageOnceWhenTheListRestsOnItsLastRow() throws Exception {
		ReflectionHelpers.setStaticField(PersonalFragment.class, "instance", null); // a fresh app: no list page made yet
		ReflectionHelpers.setStaticField(OfficialFragment.class, "instance", null);
		List<LeftMenu> subs = new ArrayList<>(List.of(menu("个人", "menu37", "701"), menu("官方", "menu38", "702")));
		network(false);
		ActivityController<HOFActivity> c = start(HOFActivity.class, "data", (Serializable) subs, "title", "名人堂");
		settle();
		// Both first pages failed: no list yet, where the list comes to rest.
		for (int i = 0; i < 2; i++) {
			ListView l = (ListView) list(fragmentPage(c.get(), i));
			shadowOf(l).getOnScrollListener().onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		}
		c.destroy();
		network(true);
		// A new screen with the network up loads page 1 for each tab.
		c = start(HOFActivity.class, "data", (Serializable) subs, "title", "名人堂");
		for (int i = 0; i < 2; i++) {
			String catid = i == 0 ? "701" : "702";
			ListView l = (ListView) shows(fragmentPage(c.get(), i), 1);
			AbsListView.OnScrollListener scroll = shadowOf(l).getOnScrollListener();
			network(false);
			scroll.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
			settle();
			// Page 2 failed; the list rests on its last row twice before the next answer comes.
			network(true);
			// Two rests while page 2 is pending give one request: pages asked are 1, 2.
			scroll.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
			scroll.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
			settle();
			assertEquals(List.of(1, 2), pagesAsked(catid));
			// Once page 2 has come, the next rest asks for page 3.
			scroll.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
			settle();
			assertEquals(List.of(1, 2, 3), pagesAsked(catid));
		}
		c.destroy();
	}

	@Test
	public void topicsPagerShowsItsPagesAfterAResumeAndWhenShownAgain() {
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		UHFragment uh = new UHFragment();
		c.get().switchContent(uh);
		shows(page(c.get(), R.id.vpViewPager, 0), 1, "图集：山水家乡");
		// After pause and resume the pager still has 2 pages.
		c.pause().resume();
		settle();
		assertEquals(2, ((ViewPager) c.get().findViewById(R.id.vpViewPager)).getAdapter().getCount());
		c.get().switchContent(new ZBFragment());
		shadowOf(Looper.getMainLooper()).idle();
		// The same fragment shown again after another one must rebuild its 2-page pager with the
		// first page's item.
		c.get().switchContent(uh);
		shows(page(c.get(), R.id.vpViewPager, 0), 1, "图集：山水家乡");
		assertEquals(2, ((ViewPager) c.get().findViewById(R.id.vpViewPager)).getAdapter().getCount());
	}
}
