/*
 * Covers the keyword screen, its fragment twin hosted in MainActivity, and the results screen
 * against the test server. Screens are started and lists checked with helpers from
 * NewsScreensTest, and requests are read back from server.received by path. AppConfig.hotKeywords
 * is a static cache that outlives a test. It is emptied before each test and again before the
 * fragment is hosted, so every screen fetches hot words from the server.
 */
package com.belvebex.zbmy.main.activity;

import static com.belvebex.zbmy.main.activity.NewsScreensTest.host;
import static com.belvebex.zbmy.main.activity.NewsScreensTest.open;
import static com.belvebex.zbmy.main.activity.NewsScreensTest.shows;
import static com.belvebex.zbmy.main.activity.NewsScreensTest.start;
import static com.belvebex.zbmy.main.activity.NewsScreensTest.tap;
import static com.belvebex.zbmy.main.activity.NewsScreensTest.topicRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.belvebex.zbmy.main.AppTestBase;
import com.belvebex.zbmy.main.activity.home.MainActivity;
import com.belvebex.zbmy.main.activity.home.SearchValueFragment;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.pingwu.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Search: hot words and history, results by keyword in the chosen order and page, and the empty-keyword message. */
public class SearchTest extends AppTestBase {

	@Before
	public void noCachedHotWords() {
		AppConfig.hotKeywords.clear();
	}

	/** The last request the server got for this path, or null. */
	JSONObject last(String path) {
		JSONObject q = null;
		// q keeps being overwritten, so the latest match wins; null is returned when the path was
		// never requested.
		for (JSONObject r : server.received) if (path.equals(r.getString("path"))) q = r.getJSONObject("params");
		return q;
	}

	/** The keyword the next started screen, the results screen, searches for. */
	static String searched(Activity a) {
		// Pops the next started intent, so a second call for the same search fails.
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
		return next.getStringExtra("searchValue");
	}

	@Test
	public void hotWordsShowAndSearchedWordsGoToHistory() {
		// The hot words come from content 164 in catalogue 88, named by these extras.
		ActivityController<SearchValueActivity> c = start(SearchValueActivity.class, "keyWordCatId", "88", "keyWordContendId", "164", "title", "热搜");
		SearchValueActivity a = c.get();
		View list = a.findViewById(R.id.sHotHisListView);
		// The list must show five rows with these words before row 0 is tapped.
		tap(shows(list, 5, "春耕", "地震", "油菜花"), 0);
		// Tapping a hot word also asks for content 164's detail.
		assertEquals("164", last("content/detail").getString("id"));
		Intent results = shadowOf(a).getNextStartedActivity();
		assertEquals("春耕", results.getStringExtra("searchValue"));
		Robolectric.buildActivity(SearchResultActivity.class, results).setup();
		((EditText) a.findViewById(R.id.headTitle)).setText("地震");
		// Typing into the title field and pressing headRight searches the typed word.
		a.findViewById(R.id.headRight).performClick();
		assertEquals("地震", searched(a));
		// The screen is paused and resumed before the history tab is checked.
		c.pause().resume();
		((RadioGroup) a.findViewById(R.id.seach_hot_his_rg)).check(R.id.rd_his);
		// History then holds one row, 春耕.
		shows(list, 1, "春耕");
		assertEquals(View.VISIBLE, a.findViewById(R.id.clear_btn).getVisibility());

		AppConfig.hotKeywords.clear();
		SearchValueFragment f = new SearchValueFragment();
		MainActivity m = host(f);
		View fragmentList = f.getView().findViewById(R.id.sHotHisListView);
		// Row 1 here is 地震, so the results screen is started from the hosting MainActivity for
		// that word.
		tap(shows(fragmentList, 5, "春耕", "地震"), 1);
		assertEquals("地震", searched(m));
		((RadioGroup) f.getView().findViewById(R.id.seach_hot_his_rg)).check(R.id.rd_his);
		shows(fragmentList, 1, "春耕");
	}

	@Test
	public void aTopicFoundShowsOnlyTheTopicIconInARecycledRow() {
		// A search for 百姓故事 gives two rows, handed to topicRow to check.
		topicRow(shows(open(SearchResultActivity.class, "searchValue", "百姓故事").findViewById(R.id.pullToRefreshListView), 2));
	}

	@Test
	public void resultsFollowTheChosenSortOrderAndPage() {
		SearchResultActivity a = open(SearchResultActivity.class, "searchValue", "农业");
		View list = a.findViewById(R.id.pullToRefreshListView);
		shows(list, 2, "全县春耕生产有序推进", "视频：山区茶叶喜获丰收");
		assertEquals("农业", last("content/search").getString("keyword"));
		// The first search uses the id order by default.
		assertEquals("id", last("content/search").getString("order"));
		RadioGroup sort = a.findViewById(R.id.seach_type_rg);
		sort.check(R.id.rd_rq);
		// Each sort change sends a new search, so waiting on the last request's order shows that
		// the change was applied.
		waitFor("sort by hits", () -> "hits".equals(last("content/search").getString("order")));
		// Sorted by hits, the two results swap places.
		shows(list, 2, "视频：山区茶叶喜获丰收", "全县春耕生产有序推进");
		sort.check(R.id.rd_hp);
		// The rating sort sends the third entry of AppConfig.sortFields.
		waitFor("sort by rating", () -> AppConfig.sortFields[2].equals(last("content/search").getString("order")));
		shows(list, 2);

		SearchResultActivity b = open(SearchResultActivity.class, "searchValue", "开");
		PullToRefreshListView pull = b.findViewById(R.id.pullToRefreshListView);
		// 开 matches a full page of 20, so the list allows pulling from both ends.
		shows(pull, 20);
		assertEquals(Mode.BOTH, pull.getMode());
		// pull(false) pulls from the end, asking for the next page.
		pull.pull(false);
		// After page 2 the mode drops to PULL_FROM_START, so no third page can be asked for.
		waitFor("page 2", () -> last("content/search").getIntValue("page") == 2 && pull.getMode() == Mode.PULL_FROM_START);
		shows(pull, 20);
		assertEquals(20, last("content/search").getIntValue("pagesize"));
	}

	@Test
	public void anEmptyKeywordShowsTheMessageAndSearchesNothing() {
		SearchValueActivity a = open(SearchValueActivity.class, "title", "搜索");
		a.findViewById(R.id.headRight).performClick();
		assertEquals("关键字不能为空", ShadowToast.getTextOfLatestToast());
		EditText input = a.findViewById(R.id.headTitle);
		// Whitespace alone counts as an empty keyword.
		input.setText("  ");
		// Reset so that the next assertion sees a new toast, not the one from the button.
		ShadowToast.reset();
		// onEditorAction follows the keyboard's search key rather than the button.
		input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals("关键字不能为空", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());
		// The screen stays open for another try.
		assertFalse(a.isFinishing());

		SearchValueFragment f = new SearchValueFragment();
		MainActivity m = host(f);
		ShadowToast.reset();
		f.getView().findViewById(R.id.headRight).performClick();
		assertEquals("关键字不能为空", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(m).getNextStartedActivity());

		ShadowToast.reset();
		SearchResultActivity r = open(SearchResultActivity.class);
		// The refusal is checked only after the main looper runs its queued work.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("关键字不能为空", ShadowToast.getTextOfLatestToast());
		// With no keyword the results screen finishes itself and never sends content/search.
		assertTrue(r.isFinishing());
		assertNull(last("content/search"));
	}
}
