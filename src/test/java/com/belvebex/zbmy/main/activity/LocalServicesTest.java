/*
 * Drives the local-service screens under Robolectric: each test builds an activity with its
 * extras, clicks its views, then checks the toasts it shows, the requests the data server recorded
 * in server.received in the order they came, and the intent it starts next. That intent is then
 * used to open the following screen, so the chain query→result, county grid→detail→column or
 * list→map is walked as a user would. Some tests also read or set process-wide state:
 * CustomApplication.countyFlag and the stub.location.* and stub.port system properties, which the
 * screens read when they are created.
 */
package com.belvebex.zbmy.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.belvebex.zbmy.main.AppTestBase;
import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.pingwu.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The local-service screens' jobs against the data server stand-in. */
public class LocalServicesTest extends AppTestBase {

	/**
	 * setup() takes the activity through create, start and resume, so the returned screen has
	 * already run its first loads.
	 */
	static <T extends Activity> T open(Class<T> c, Intent i) {
		return Robolectric.buildActivity(c, i).setup().get();
	}

	/**
	 * With no values the array is empty, not null.
	 */
	static LeftMenu menu(String name, String type, String typeValue, String... values) {
		LeftMenu m = new LeftMenu();
		m.name = name;
		m.type = type;
		m.type_value = typeValue;
		m.values = values;
		return m;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so each call yields the next started
	 * screen, and a later call sees only screens started after it.
	 */
	Intent next(Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		assertTrue("no screen started", i != null);
		return i;
	}

	@Test
	public void peopleQueryFindsTheRecordAndAnEmptyValueIsRefused() {
		Intent in = new Intent().putExtra("type", "water");
		// The empty account is refused before any request; server.received stays empty.
		NXPeopleQueryActivity q = open(NXPeopleQueryActivity.class, in);
		q.confirmButton.performClick();
		assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
		assertTrue(server.received.isEmpty());

		q.numEdit.setText("9999");
		q.confirmButton.performClick();
		waitFor("not found", () -> "未查询到相关信息，请核对后重试".equals(ShadowToast.getTextOfLatestToast()));
		q.numEdit.setText("1001");
		q.confirmButton.performClick();
		waitFor("result screen", q::isFinishing);
		// Index 1 because the refused "9999" lookup is request 0 and the "1001" lookup is request
		// 1.
		JSONObject sent = server.received.get(1);
		assertEquals("service/people", sent.getString("path"));
		assertEquals("water", sent.getJSONObject("params").getString("type"));
		NXPeopleResultActivity res = open(NXPeopleResultActivity.class, next(q));
		assertTrue(text(res, R.id.msg_tv).contains("王山"));
	}

	@Test
	public void countyMenuListsItsEntriesAndAnEntryOpens() {
		ArrayList<LeftMenu> counties = new ArrayList<>();
		counties.add(menu("绵阳", "site", "mianyang"));
		QuxianActivity a = open(QuxianActivity.class, new Intent().putExtra("subMenu", counties).putExtra("name", "区县"));
		RecyclerView grid = a.findViewById(R.id.rv);
		waitFor("county grid", () -> grid.getChildCount() == 1);
		grid.getChildAt(0).performClick();
		QuxianDetailActivity d = open(QuxianDetailActivity.class, next(a));
		// countyFlag is 1 while the detail screen is open and 3 once it finishes.
		waitFor("county menu", () -> d.recyclerView.getChildCount() == 2);
		assertEquals(1, CustomApplication.countyFlag);
		assertEquals("绵阳新闻", ((TextView) d.recyclerView.getChildAt(0).findViewById(R.id.tv)).getText().toString());
		d.recyclerView.getChildAt(1).performClick();
		Intent e = next(d);
		assertEquals(UHActivity.class.getName(), e.getComponent().getClassName());
		assertEquals("30", e.getStringExtra("catId"));
		d.finish();
		assertEquals(3, CustomApplication.countyFlag);
	}

	@Test
	public void mapShowsPointsNearTheLocationAndRoutesToOne() {
		// Set before the screen is built, since it reads the location when created; the finally
		// block clears them so later tests don't inherit them.
		System.setProperty("stub.location.lat", "32.405");
		System.setProperty("stub.location.lng", "104.533");
		try {
			Intent in = new Intent().putExtra("lbs", "[{\"lbs_showwhat\":0,\"lbs_tableid\":\"1\",\"lbs_tag\":\"医院\",\"lbs_pagesize\":10}]");
			NXLocationOverlayActivity a = open(NXLocationOverlayActivity.class, in);
			BaiduMap map = a.baiduMap;
			waitFor("points", () -> map.getMarkers().size() == 2);
			// The location is sent longitude first: lng 104.533 then lat 32.405 gives
			// "104.533,32.405".
			assertEquals("104.533,32.405", server.received.get(0).getJSONObject("params").getString("location"));
			Marker m = map.getMarkers().get(1);
			map.performMarkerClick(m);
			assertEquals("中医院", a.titleView.getText().toString());
			assertEquals("龙安镇南街", a.addressView.getText().toString());
			map.performInfoWindowClick();
			// Tapping the info window draws a route: the markers grow from 2 to 4, the info window
			// closes, and the last marker sits at the tapped point's latitude.
			waitFor("route", () -> map.getMarkers().size() == 4);
			assertNull(map.getInfoWindow());
			assertEquals(m.getPosition().latitude, map.getMarkers().get(3).getPosition().latitude, 1e-9);
		} finally {
			System.clearProperty("stub.location.lat");
			System.clearProperty("stub.location.lng");
		}
	}

	@Test
	public void warningListLoadsItsPageAndOpensTheMap() {
		DizhenYujingListAct a = open(DizhenYujingListAct.class, new Intent().putExtra("catId", "103"));
		waitFor("warnings", () -> a.adapter.getCount() == 2);
		// The first page asks for 20 rows; the count text is then cleared so only the pull-down
		// refresh can write it again.
		assertEquals("20", String.valueOf(server.received.get(0).getJSONObject("params").get("pagesize")));
		a.recordCountText.setText("");
		a.refreshListView.pull(true);
		waitFor("reload", () -> text(a, R.id.dizhen_count_tv).equals("已有记录2条，共可保存20条"));
		ListView list = a.refreshListView.getRefreshableView();
		// Header and footer rows added by the pull-to-refresh list are taken off, leaving the 2
		// data rows.
		assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
		a.header.headRightTv.performClick();
		Intent i = next(a);
		assertEquals(2, ((List<ContentStruct>) i.getSerializableExtra("list")).size());
		DizhenMapAct map = open(DizhenMapAct.class, i);
		assertEquals(1, map.baiduMap.getMarkers().size());
		map.baiduMap.performMarkerClick(map.baiduMap.getMarkers().get(0));
		assertTrue(map.baiduMap.getInfoWindow() != null);
	}

	@Test
	public void aWarningListThatFailsToLoadStopsLoadingAndRefreshing() {
		// Nothing answers on port 1, so every request fails; ApiUrls.init() must run after the
		// property is set for it to take effect.
		System.setProperty("stub.port", "1");
		ApiUrls.init();
		DizhenYujingListAct a = open(DizhenYujingListAct.class, new Intent().putExtra("catId", "103"));
		waitFor("error", () -> ShadowToast.shownToastCount() == 1);
		assertEquals("网络连接失败，请稍后再试", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		ListView list = a.refreshListView.getRefreshableView();
		// The pull header is the first child of adapter row 0; it shows while the pull is running
		// and is hidden again once the second failure comes.
		View pullHeader = ((ViewGroup) list.getAdapter().getView(0, null, list)).getChildAt(0);
		a.refreshListView.pull(true);
		assertEquals(View.VISIBLE, pullHeader.getVisibility());
		waitFor("second error", () -> ShadowToast.shownToastCount() == 2);
		assertEquals(View.GONE, pullHeader.getVisibility());
	}

	@Test
	public void hubOpensAnEntryAndASubHubOnce() {
		// Three entries: a direct entry, a sub-hub with one inner entry, and a sub-hub without
		// sub_menu.
		ArrayList<LeftMenu> subs = new ArrayList<>(), inner = new ArrayList<>();
		inner.add(menu("社保查询", "menu29", null));
		LeftMenu guide = menu("办事指南", "menu5", null), broken = menu("空栏目", "menu5", null);
		guide.sub_menu = inner;
		subs.add(menu("便民服务", "menu29", null));
		subs.add(guide);
		subs.add(broken);
		ZhengwuHomeAct a = open(ZhengwuHomeAct.class, new Intent().putExtra("data", subs).putExtra("title", "政务"));
		assertEquals("政务", a.header.headTitleTv.getText().toString());
		GridView grid = a.findViewById(R.id.zhengwu_grid);
		assertEquals(3, grid.getAdapter().getCount());
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		assertEquals(NXPeopleActivity.class.getName(), next(a).getComponent().getClassName());
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		Intent hub = next(a);
		assertEquals("办事指南", hub.getStringExtra("title"));
		assertEquals(1, ((List<?>) hub.getSerializableExtra("data")).size());
		grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
		assertEquals("栏目数据有误", ShadowToast.getTextOfLatestToast());
		// The two intents above were already consumed by next, so null here shows the entry
		// without sub_menu started nothing.
		assertNull("the hub is started once, and not at all without entries", shadowOf(a).getNextStartedActivity());
	}
}
