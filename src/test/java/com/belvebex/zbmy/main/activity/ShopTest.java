/*
 * Covers the gold economy: the prizes a user won, claiming one to an address, the shop and its
 * paging, exchanging a gift for gold, and the weekly ranking. Lists sit inside
 * PullToRefreshListView, so list() unwraps the inner ListView and rows() counts data rows only.
 * Requests are read back from server.received by path through lastRequest. The server's award list
 * is grown through reflection to force a second page. A failed page is forced by pointing the app
 * at port 1 with NewsScreensTest.usePort, then back at the server's real port.
 */
package com.belvebex.zbmy.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belvebex.zbmy.main.AppTestBase;
import com.belvebex.zbmy.pingwu.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** My prizes, claiming a prize, the shop, exchanging a gift and the ranking. */
public class ShopTest extends AppTestBase {

	static ListView list(View page) {
		// getRefreshableView gives the inner ListView, which holds the headers and the adapter.
		return ((PullToRefreshListView) page.findViewById(R.id.pullToRefreshListView)).getRefreshableView();
	}

	/** The rows of a list, without its header rows. */
	static int rows(ListView l) {
		// The adapter count includes header and footer rows, so they are subtracted: 3 items with
		// 1 header and 1 footer give 1 row. A list with no adapter yet counts 0.
		return l.getAdapter() == null ? 0 : l.getAdapter().getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
	}

	JSONObject lastRequest(String path) {
		JSONObject r = null;
		// The latest request to the path wins; null when none was sent.
		for (JSONObject q : server.received) if (q.getString("path").equals(path)) r = q.getJSONObject("params");
		return r;
	}

	@Test
	public void myPrizesListsTheUncollectedAndTheCollected() throws Exception {
		loginAs("山里人", "123456");
		NXUserAwardActivity a = Robolectric.buildActivity(NXUserAwardActivity.class).setup().get();
		// Page 0 of the pager holds the uncollected prizes and page 1 the collected ones.
		ListView unDone = list(a.viewPager.getChildAt(0)), done = list(a.viewPager.getChildAt(1));
		waitFor("uncollected", () -> rows(unDone) == 1);
		a.viewPager.setCurrentItem(1);
		waitFor("collected", () -> rows(done) == 1);
		// Data rows start after the headers, so the first one is at getHeaderViewsCount.
		assertEquals("茶叶礼盒", ((TextView) done.getChildAt(done.getHeaderViewsCount()).findViewById(R.id.title_tv)).getText().toString());
	}

	@Test
	public void aPageOfCollectedPrizesThatFailsComesOnTheNextPull() throws Exception {
		loginAs("山里人", "123456");
		JSONArray awards = ReflectionHelpers.getField(server, "awards");
		// Appends 20 copies of entry 1 with frig_id 900 to 919 to the server's private awards
		// array. The collected list then holds 21 prizes: a full page of 20, then one more.
		for (int i = 0; i < 20; i++) awards.add(new JSONObject(awards.getJSONObject(1)).fluentPut("frig_id", String.valueOf(900 + i)));
		NXUserAwardActivity a = Robolectric.buildActivity(NXUserAwardActivity.class).setup().get();
		a.viewPager.setCurrentItem(1);
		ListView done = list(a.viewPager.getChildAt(1));
		waitFor("first page", () -> rows(done) == 20);
		PullToRefreshListView pull = a.viewPager.getChildAt(1).findViewById(R.id.pullToRefreshListView);
		int toasts = ShadowToast.shownToastCount();
		// Nothing answers on port 1, so the next page request fails and a toast appears.
		NewsScreensTest.usePort(1);
		pull.pull(false);
		waitFor("failed page", () -> ShadowToast.shownToastCount() > toasts);
		// Restores the real port of the server's HttpServer.
		NewsScreensTest.usePort(server.http.getAddress().getPort());
		pull.pull(false);
		waitFor("second page", () -> rows(done) == 21);
		// The failed pull did not move the page on: the retry asks for page 2 and brings the 21st
		// row.
		assertEquals("2", lastRequest("shop/awards").getString("page"));
	}

	@Test
	public void aPrizeIsClaimedToAnAddress() throws Exception {
		loginAs("山里人", "123456");
		NXUserAwardActivity list = Robolectric.buildActivity(NXUserAwardActivity.class).setup().get();
		ListView unDone = list(list.viewPager.getChildAt(0));
		waitFor("uncollected", () -> rows(unDone) == 1);
		// Clicks the first data row, just past the header rows.
		unDone.performItemClick(null, unDone.getHeaderViewsCount(), 0);
		Intent claim = shadowOf(list).getNextStartedActivity();
		NXDHSWActivity a = Robolectric.buildActivity(NXDHSWActivity.class, claim).setup().get();
		TextView address = a.findViewById(R.id.address_tv);
		// The address arrives from the server into the address text.
		waitFor("address", () -> address.getText().toString().contains("龙安镇1号"));
		a.findViewById(R.id.submit_button).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		// Submitting asks for confirmation in a dialog; only button_ok sends the claim.
		confirm.findViewById(R.id.button_ok).performClick();
		// peek leaves the intent for the getNextStartedActivity call that follows.
		waitFor("claimed", () -> shadowOf(a).peekNextStartedActivity() != null);
		Intent done = shadowOf(a).getNextStartedActivity();
		assertEquals(NXLQCGActivity.class.getName(), done.getComponent().getClassName());
		assertEquals("龙安镇1号", done.getStringExtra("address"));
		// The claim sends the prize's frig_id, 801, and the address's uoid, 11.
		assertEquals("801", lastRequest("shop/claim").getString("frig_id"));
		assertEquals("11", lastRequest("shop/claim").getString("uoid"));
		Activity shown = Robolectric.buildActivity(NXLQCGActivity.class, done).setup().get();
		assertTrue(((TextView) shown.findViewById(R.id.textview_commodity_name)).getText().toString().contains("雨伞"));
		// The claim's source channel is labelled as such.
		ViewGroup source = (ViewGroup) shown.findViewById(R.id.textview_source).getParent();
		assertEquals("来源：", ((TextView) source.getChildAt(0)).getText().toString());
	}

	@Test
	public void theShopListsAndPagesCommodities() throws Exception {
		NXCZGActivity a = Robolectric.buildActivity(NXCZGActivity.class, new Intent().putExtra("title", "积分商城")).setup().get();
		ListView l = a.findViewById(R.id.channel_lv);
		waitFor("first page", () -> l.getAdapter() != null && l.getAdapter().getCount() == 20);
		// The one tab, 积分奖品, lists the gold gifts with their price.
		assertEquals("100金币", ((TextView) l.getAdapter().getView(0, null, l).findViewById(R.id.summary_tv)).getText().toString());
		// Pulling refreshScroll from the end asks for page 2, which brings the 21st commodity.
		a.refreshScroll.pull(false);
		waitFor("second page", () -> l.getAdapter().getCount() == 21);
		assertEquals("2", lastRequest("shop/commodities").getString("page"));
	}

	@Test
	public void aGiftWithoutDetailsLeavesItsPageEmpty() {
		NXLPXQActivity a = Robolectric.buildActivity(NXLPXQActivity.class, new Intent().putExtra("commodityId", "c0")).setup().get();
		// The progress dialog closing marks the answer; a gift with no details leaves the title
		// empty.
		waitFor("answer", () -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals("", ((TextView) a.findViewById(R.id.commodity_title)).getText().toString());
	}

	@Test
	public void aGiftIsExchangedForGoldUnlessThereIsTooLittle() throws Exception {
		loginAs("山里人", "123456");
		ActivityController<NXCZGActivity> shop = Robolectric.buildActivity(NXCZGActivity.class, new Intent().putExtra("title", "积分商城")).setup();
		TextView balance = shop.get().findViewById(R.id.my_orange);
		ListView l = shop.get().findViewById(R.id.channel_lv);
		// Both the 320 balance and the list must be loaded before a gift is picked.
		waitFor("shop", () -> "320".equals(balance.getText().toString()) && l.getAdapter() != null && l.getAdapter().getCount() > 0);
		l.performItemClick(null, 0, 0);
		NXLPXQActivity detail = Robolectric.buildActivity(NXLPXQActivity.class, shadowOf(shop.get()).getNextStartedActivity()).setup().get();
		TextView title = detail.findViewById(R.id.commodity_title);
		waitFor("detail", () -> "保温杯".equals(title.getText().toString()));
		detail.findViewById(R.id.exchange_button).performClick();
		NXDHLPActivity a = Robolectric.buildActivity(NXDHLPActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
		TextView address = a.findViewById(R.id.address_tv);
		waitFor("address", () -> address.getText().toString().contains("龙安镇1号"));
		// 4 x 100 is more than the 320 the user has; 3 x 100 is not.
		a.countText.setText("4");
		a.findViewById(R.id.submit_button).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
		// 400 minus 320 leaves 80 short, the number in the toast.
		waitFor("refused", () -> "小绵羊不足，还差80个".equals(ShadowToast.getTextOfLatestToast()));
		// A refused exchange starts no screen.
		assertEquals(null, shadowOf(a).getNextStartedActivity());
		a.countText.setText("3");
		a.findViewById(R.id.submit_button).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
		waitFor("exchanged", () -> shadowOf(a).peekNextStartedActivity() != null);
		Intent done = shadowOf(a).getNextStartedActivity();
		assertEquals(NXDHCGActivity.class.getName(), done.getComponent().getClassName());
		Activity shown = Robolectric.buildActivity(NXDHCGActivity.class, done).setup().get();
		// The 3 x 100 spent shows as 300.
		assertEquals("300小绵羊", ((TextView) shown.findViewById(R.id.textview_spent)).getText().toString());
		shop.pause().resume();
		// After pause and resume the shop shows the new balance: 320 - 300 = 20.
		waitFor("balance", () -> "20".equals(balance.getText().toString()));
	}

	@Test
	public void theRankingShowsTheWeeksList() throws Exception {
		loginAs("山里人", "123456");
		NXPHBActivity a = Robolectric.buildActivity(NXPHBActivity.class).setup().get();
		// Two ranked rows, not counting the header rows.
		waitFor("ranking", () -> rows(a.rankListView) == 2);
		View first = a.rankListView.getChildAt(a.rankListView.getHeaderViewsCount());
		assertEquals("茶农老李", ((TextView) first.findViewById(R.id.name_tv)).getText().toString());
		// The text is also the failure message, so a mismatch shows what was there.
		assertTrue(a.myRankText.getText().toString(), a.myRankText.getText().toString().contains("第2名"));
		assertTrue(a.myOrangeText.getText().toString().contains("本周获得小绵羊：12个"));
		// Gold won in total, not the gold left (320).
		assertTrue(a.myOrangeText.getText().toString().contains("历史小绵羊总量：412个"));
		assertEquals("530", ((TextView) first.findViewById(R.id.total_jb_tv)).getText().toString());
		// The top block's title is waited for on its own.
		waitFor("top block", () -> "本周大奖：电饭煲".equals(a.titleText.getText().toString()));
		a.giftImage.performClick();
		Intent winners = shadowOf(a).getNextStartedActivity();
		assertEquals(CatDetActivity.class.getName(), winners.getComponent().getClassName());
		// Tapping the prize image opens catalogue 757 in CatDetActivity.
		assertEquals("757", winners.getStringExtra("catID"));
	}
}
