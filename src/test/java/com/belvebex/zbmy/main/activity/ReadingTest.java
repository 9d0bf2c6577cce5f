/*
 * Drives the article, picture-set and rules screens under Robolectric against the base class's
 * test server, and checks what they show and what they send back. Screens are built through open
 * with the extras the app passes, and each test waits for server answers to reach the views before
 * it asserts. Web content is read from the WebView shadow's last loaded HTML. Bridge objects are
 * called directly because Robolectric's WebView runs no script. Requests are read back from
 * server.received, a log of JSON bodies with a path and params, and saved pictures are checked on
 * the emulated storage.
 */
package com.belvebex.zbmy.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belvebex.zbmy.main.AppTestBase;
import com.belvebex.zbmy.main.activity.radio.AudioPlayService;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.security.MD5Tool;
import com.ocean.util.StringTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.List;

import cn.sharesdk.framework.ShareSDK;

/** Reading: articles, picture sets, comments, votes, favourites, bookmarks and share. */
public class ReadingTest extends AppTestBase {

	/** The screen as PopupHelper.openContent starts it. */
	static <T extends android.app.Activity> T open(Class<T> screen, String catId, String conId, String title) {
		// The keys must be the ones the screens read: catID, conID and title. setup() runs create,
		// start and resume, so the screen has already asked for its content when this returns.
		Intent i = new Intent().putExtra("catID", catId).putExtra("conID", conId).putExtra("title", title);
		return Robolectric.buildActivity(screen, i).setup().get();
	}

	/** The HTML the screen's WebView was last given. */
	static String page(android.app.Activity a) {
		// Only the last loadDataWithBaseURL call counts, so a page reloaded after a comment
		// replaces what earlier checks saw.
		ShadowWebView.LoadDataWithBaseURL d = shadowOf((WebView) a.findViewById(R.id.wv)).getLastLoadDataWithBaseURL();
		// Returns an empty string while nothing has loaded, so waitFor conditions such as
		// page(a).contains(...) stay false instead of throwing a NullPointerException.
		return d == null ? "" : d.data;
	}

	/**
	 * Searches the whole window from its decor view, so any id in the screen's content is found.
	 */
	static String text(android.app.Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	/**
	 * Casts to TextView, so the id must name a TextView or a subclass such as EditText or Button;
	 * an id not in the tree throws a NullPointerException.
	 */
	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void articleOpensWithItsTextAndImagesAndAnImageOpensTheGallery() {
		TxtImgActivity a = open(TxtImgActivity.class, "101", "1001", "全县春耕生产有序推进");
		waitFor("article", () -> page(a).contains("连日来"));
		assertEquals("全县春耕生产有序推进", text(a, R.id.titTv));
		// The article's image is expected as an absolute URL on the test server, quoted exactly as
		// an img src attribute.
		String img = server.base + "img/7cb342.png";
		assertTrue(page(a).contains("<img src=\"" + img + "\""));
		((ImageJsBridge) shadowOf((WebView) a.findViewById(R.id.wv)).getJavascriptInterface("imagelistner")).showImage(img);
		// The tap above is simulated by calling the object registered as imagelistner, since
		// Robolectric's WebView runs no JavaScript. getNextStartedActivity pops the gallery
		// intent, so it can be read only once.
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(PicsWatchGalleryDowloadActivity.class.getName(), next.getComponent().getClassName());
		// The gallery gets the one image as a serializable list; List.of equals any List with the
		// same elements, such as an ArrayList.
		assertEquals(List.of(img), next.getSerializableExtra("imageUrls"));
		PicsWatchGalleryDowloadActivity g = Robolectric.buildActivity(PicsWatchGalleryDowloadActivity.class, next).setup().get();
		assertEquals("1", text(g, R.id.pageNumTv));
		// The page counter reads "1 | 1": the screen sets the separator itself.
		ViewGroup counter = (ViewGroup) g.findViewById(R.id.pageNumTv).getParent();
		String shown = "";
		// Walks the siblings from pageNumTv to pageNumCount inclusive and joins their text, so the
		// separator between them is checked without knowing its id.
		for (int i = counter.indexOfChild(g.findViewById(R.id.pageNumTv)); i <= counter.indexOfChild(g.findViewById(R.id.pageNumCount)); i++)
			shown += ((TextView) counter.getChildAt(i)).getText();
		assertEquals("1 | 1", shown);
		g.findViewById(R.id.img_download).performClick();
		// The toast is a fixed prefix followed by the saved path, so only the prefix is compared.
		waitFor("download", () -> ShadowToast.getTextOfLatestToast().startsWith("图片成功下载到"));
		File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// The file name is the MD5 of the URL plus the suffix StringTool derives from it. A length
		// above zero proves bytes were written, not just an empty file created.
		assertTrue(new File(pictures, MD5Tool.md5(img) + StringTool.getImageSuffix(img)).length() > 0);
	}

	@Test
	public void rulesPageOpensWithItsTextAndAnImageOpensFullSize() {
		// No conID here: the rules screen is opened with catID, title and mLabel only.
		Intent i = new Intent().putExtra("catID", "44").putExtra("title", "排行榜大奖说明").putExtra("mLabel", "排行榜");
		TxtImgNewActivity a = Robolectric.buildActivity(TxtImgNewActivity.class, i).setup().get();
		waitFor("article", () -> page(a).contains("每周排行榜前三名可获大奖"));
		String img = server.base + "img/ffa000.png";
		// A finished page gets the script that sends a tapped image to the bridge below.
		WebView wv = a.findViewById(R.id.wv);
		// The shadow never finishes loading a page, so the test calls the client's onPageFinished
		// itself. The screen then loads a script URL, which the shadow records as the last loaded
		// URL.
		shadowOf(wv).getWebViewClient().onPageFinished(wv, "about:blank");
		assertTrue(shadowOf(wv).getLastLoadedUrl().contains("window.imagelistner.openScaleImage(this.src)"));
		((ImageOpener) shadowOf((WebView) a.findViewById(R.id.wv)).getJavascriptInterface("imagelistner")).openScaleImage(img);
		// Unlike the article screen's ImageJsBridge.showImage, this bridge is an ImageOpener and
		// the call is openScaleImage.
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(ScaleImageViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(img, next.getStringExtra("imgUrl"));
		// Building the full-size screen only checks that it starts from this intent without
		// throwing.
		Robolectric.buildActivity(ScaleImageViewActivity.class, next).setup();
	}

	@Test
	public void articleAudioPlaysAndSeeks() {
		TxtImgActivity a = open(TxtImgActivity.class, "101", "1002", "新建学校秋季开学");
		// The audio bar turning visible marks the article's audio as loaded.
		waitFor("article", () -> a.findViewById(R.id.audio_bar).getVisibility() == View.VISIBLE);
		a.findViewById(R.id.audio_play).performClick();
		// Robolectric records startService calls without running them, so the service is built and
		// started by hand from the recorded intent.
		Intent play = shadowOf(a.getApplication()).getNextStartedService();
		assertEquals(server.base + "media/news-1002.mp3", play.getStringExtra("url"));
		// startCommand(0, 1) passes no flags and start id 1, as for a first start.
		ServiceController<AudioPlayService> service = Robolectric.buildService(AudioPlayService.class, play).create().startCommand(0, 1);
		// 03:00 is 180 s. The duration shows only once the service has the media ready.
		waitFor("playing", () -> "03:00".equals(text(a, R.id.audio_duration)));
		// The play button's drawable moves to level 1 once playback starts.
		assertEquals(1, ((ImageView) a.findViewById(R.id.audio_play)).getDrawable().getLevel());
		SeekBar bar = a.findViewById(R.id.audio_seek);
		// 01:30 is half of 03:00, so progress 50 is taken as half the bar.
		bar.setProgress(50);
		// setProgress alone does not seek. The seek goes out when the listener's
		// onStopTrackingTouch runs, as after a finger lifts.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		waitFor("seek", () -> "01:30".equals(text(a, R.id.audio_current)));
		// The service is destroyed so its lifecycle ends within this test.
		service.destroy();
	}

	@Test
	public void pictureSetPagesAndDownloadsTheShownPicture() {
		PicsWatchGalleryActivity a = open(PicsWatchGalleryActivity.class, "11", "1101", "航拍：云海中的古镇");
		// pageNumCount is filled only after the picture list arrives, so a non-empty count marks
		// the load.
		waitFor("pictures", () -> !text(a, R.id.pageNumCount).isEmpty());
		assertEquals("航拍：云海中的古镇", text(a, R.id.titTv));
		assertEquals("1", text(a, R.id.pageNumTv));
		assertEquals("云海", text(a, R.id.descTv));
		((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
		// Setting the pager's item stands in for a swipe; page numbers are one-based, so item 1
		// shows "2".
		waitFor("page 2", () -> "2".equals(text(a, R.id.pageNumTv)));
		assertEquals("古镇", text(a, R.id.descTv));
		a.findViewById(R.id.img_download).performClick();
		waitFor("download", () -> ShadowToast.getTextOfLatestToast().startsWith("成功保存到"));
		// After paging, the second picture is the shown one, so its URL names the saved file.
		String shown = server.base + "img/81d4fa.png";
		// Unlike the article gallery, picture sets save into AppConfig.IMAGE_DIR, with the same
		// MD5-plus-suffix name.
		assertTrue(new File(AppConfig.IMAGE_DIR + MD5Tool.md5(shown) + StringTool.getImageSuffix(shown)).length() > 0);
	}

	@Test
	public void aCommentIsPostedAndShowsAndAnEmptyOneIsRefused() throws Exception {
		loginAs("山里人", "123456");
		TxtImgActivity a = open(TxtImgActivity.class, "101", "1001", "全县春耕生产有序推进");
		waitFor("article", () -> page(a).contains("连日来"));
		// The oppose tab opens the comment box with the oppose side already chosen.
		a.findViewById(R.id.oppose_tab).performClick();
		// The box is a PopupWindow, found as the application shadow's latest popup.
		View popup = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
		// An empty box is refused before anything is sent, with the toast checked next.
		popup.findViewById(R.id.send).performClick();
		assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
		((TextView) popup.findViewById(R.id.v_b_edittext)).setText("春耕忙，好收成");
		popup.findViewById(R.id.send).performClick();
		waitFor("comment", () -> page(a).contains("春耕忙，好收成"));
		JSONObject sent = server.received.stream().filter(r -> r.getString("path").equals("comment/add")).findFirst().get();
		// Direction 2 is what the oppose side sends.
		assertEquals(2, sent.getJSONObject("params").getIntValue("direction"));
		// After posting, the oppose tab stays selected on the screen.
		assertTrue(a.findViewById(R.id.oppose_tab).isSelected());
		// The chosen side shows: in the box and on the screen's tabs.
		assertNotEquals(colour(popup.findViewById(R.id.support_tv)), colour(popup.findViewById(R.id.not_support_tv)));
		assertNotEquals(colour(a.findViewById(R.id.support_tab)), colour(a.findViewById(R.id.oppose_tab)));
	}

	@Test
	public void enterInACommentBoxSendsTheCommentOnce() throws Exception {
		loginAs("山里人", "123456");
		PicsWatchGalleryActivity pics = open(PicsWatchGalleryActivity.class, "11", "1101", "航拍：云海中的古镇");
		waitFor("pictures", () -> !text(pics, R.id.pageNumCount).isEmpty());
		// The picture set's comment box is opened by its click text rather than by a tab.
		pics.findViewById(R.id.v_b_clicktext).performClick();
		enter(shadowOf(pics.getApplication()).getLatestPopupWindow().getContentView(), "云海真美");
		TxtImgActivity a = open(TxtImgActivity.class, "101", "1001", "全县春耕生产有序推进");
		waitFor("article", () -> page(a).contains("连日来"));
		a.findViewById(R.id.support_tab).performClick();
		enter(shadowOf(a.getApplication()).getLatestPopupWindow().getContentView(), "春耕忙");
		waitFor("comment", () -> page(a).contains("春耕忙"));
		// Two boxes each get one Enter press with a down and an up event, so there must be exactly
		// two comment/add requests. A count of 3 or 4 would mean a box sent on both events.
		assertEquals(2, server.received.stream().filter(r -> r.getString("path").equals("comment/add")).count());
	}

	/** Types text in a comment box and presses Enter: the key goes down, then up. */
	static void enter(View popup, String text) {
		TextView box = popup.findViewById(R.id.v_b_edittext);
		box.setText(text);
		// Both events are sent, and the request count above catches a box that acts on both.
		box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
	}

	static int colour(View v) {
		// The background is a state list, so getCurrent picks the drawable for the view's present
		// state. That drawable must be a GradientDrawable, and its default colour is compared.
		return ((GradientDrawable) v.getBackground().getCurrent()).getColor().getDefaultColor();
	}

	@Test
	public void aVoteIsCastAndTheResultsShowAndTheVoterSeesHisPickOnReturn() throws Exception {
		loginAs("山里人", "123456");
		// Catalogue and content 10862 carry a vote.
		TxtImgActivity a = open(TxtImgActivity.class, "10862", "10862", "投票：你最喜欢的本地美食");
		View vote = a.findViewById(R.id.vote_controls);
		waitFor("vote", () -> vote.getVisibility() == View.VISIBLE);
		((RadioGroup) ((ViewGroup) vote.findViewById(R.id.select_view)).getChildAt(0)).getChildAt(1).performClick();
		// The click above picks the second option, index 1, in the first question's group; the
		// request below shows it sent as "2".
		vote.findViewById(R.id.tv_submit).performClick();
		// The percentage view exists only once the options are replaced by result rows.
		waitFor("results", () -> vote.findViewById(R.id.percentage) != null);
		// The vote is the last request the server got, so it is read from the end of the log.
		assertEquals(List.of("2"), server.received.get(server.received.size() - 1).getJSONObject("params").getJSONArray("options"));
		assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
		ViewGroup rows = vote.findViewById(R.id.select_view);
		assertEquals(3, rows.getChildCount());
		// Of three result rows, the second, the chosen option, shows 52%.
		assertEquals("52%", ((TextView) rows.getChildAt(1).findViewById(R.id.percentage)).getText().toString());

		// A second screen for the same content stands for the voter's return, when the server
		// reports that this user has voted.
		View again = open(TxtImgActivity.class, "10862", "10862", "投票：你最喜欢的本地美食").findViewById(R.id.vote_controls);
		waitFor("vote", () -> again.getVisibility() == View.VISIBLE);
		assertEquals("您已投过票", text(again, R.id.point));
		assertEquals(View.GONE, again.findViewById(R.id.tv_submit).getVisibility());
		RadioGroup picks = (RadioGroup) ((ViewGroup) again.findViewById(R.id.select_view)).getChildAt(0);
		// getCreatedFromResId tells which drawable resource a button shows: dx_on for the pick,
		// dx_off for the others.
		assertEquals(R.drawable.dx_on, shadowOf(((RadioButton) picks.getChildAt(1)).getButtonDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.dx_off, shadowOf(((RadioButton) picks.getChildAt(0)).getButtonDrawable()).getCreatedFromResId());
	}

	@Test
	public void aFavouriteAddedShowsInMyFavouritesAndIsDeletedThere() throws Exception {
		loginAs("山里人", "123456");
		TxtImgActivity a = open(TxtImgActivity.class, "101", "1001", "全县春耕生产有序推进");
		waitFor("article", () -> page(a).contains("连日来"));
		// img_like adds the favourite straight from the screen.
		a.findViewById(R.id.img_like).performClick();
		waitFor("favourite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		// 收藏 from the menu once more: the server's refusal is what the screen shows.
		a.findViewById(R.id.headRight).performClick();
		// sjjr is the favourite entry of the more menu, found in the application shadow's latest
		// popup.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sjjr).performClick();
		waitFor("refused", () -> "已经收藏过了".equals(ShadowToast.getTextOfLatestToast()));
		// The same helper checks both saved lists, given the content id and title to expect.
		savedItemOpensAndIsDeleted(Robolectric.buildActivity(UserFavActivity.class).setup().get(), "1001", "全县春耕生产有序推进");
	}

	@Test
	public void aPictureSetSavedShowsInMyBookmarksAndIsDeletedThere() throws Exception {
		loginAs("山里人", "123456");
		PicsWatchGalleryActivity a = open(PicsWatchGalleryActivity.class, "11", "1101", "航拍：云海中的古镇");
		waitFor("pictures", () -> !text(a, R.id.pageNumCount).isEmpty());
		a.findViewById(R.id.img_like).performClick();
		waitFor("favourite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		savedItemOpensAndIsDeleted(Robolectric.buildActivity(UserBookMarkActivity.class).setup().get(), "1101", "航拍：云海中的古镇");
	}

	/** The saved list shows the one item; a tap opens it, a confirmed long press deletes it. */
	static void savedItemOpensAndIsDeleted(BaseActivity saved, String conId, String title) {
		ListView list = saved.findViewById(R.id.saved_list);
		// The adapter is set once the list's request is answered.
		waitFor("saved list", () -> list.getAdapter() != null);
		assertEquals(1, list.getAdapter().getCount());
		// The shadow ListView has no row views until populateItems builds them, and
		// findIndexOfItemContainingText needs them.
		shadowOf(list).populateItems();
		assertEquals(0, shadowOf(list).findIndexOfItemContainingText(title));
		shadowOf(list).performItemClick(0);
		// A tap opens the saved item, passed on by its conID extra.
		assertEquals(conId, shadowOf(saved).getNextStartedActivity().getStringExtra("conID"));
		// The long press is simulated by calling the listener directly for row 0 with id 0.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
		// Deletion waits on the confirm dialog; only its positive button goes on.
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		// The row is gone once the server answers, seen as an adapter count of 0.
		waitFor("deleted", () -> list.getAdapter().getCount() == 0);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareReachesTheShareServiceWithTheTitleAndUrl() {
		TxtImgActivity a = open(TxtImgActivity.class, "101", "1001", "全县春耕生产有序推进");
		waitFor("article", () -> page(a).contains("连日来"));
		a.findViewById(R.id.headRight).performClick();
		View menu = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
		// On this screen the menu's yxgz entry is labelled 分享, though ShakeTest uses the same id
		// for its rules entry.
		assertEquals("分享", text(menu, R.id.yxgz));
		menu.findViewById(R.id.yxgz).performClick();
		// ShareSDK.lastShare holds the title and URL the last share was given.
		assertEquals("全县春耕生产有序推进", ShareSDK.lastShare.title);
		// The URL is show/<catID>-<conID>.html on the server base, so 101 and 1001 give
		// show/101-1001.html.
		assertEquals(server.base + "show/101-1001.html", ShareSDK.lastShare.url);

		PicsWatchGalleryActivity p = open(PicsWatchGalleryActivity.class, "11", "1101", "航拍：云海中的古镇");
		waitFor("pictures", () -> !text(p, R.id.pageNumCount).isEmpty());
		// The picture set shares from its own button and reports success with a toast.
		p.findViewById(R.id.img_share).performClick();
		waitFor("shared", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("航拍：云海中的古镇", ShareSDK.lastShare.title);
		assertEquals(server.base + "show/11-1101.html", ShareSDK.lastShare.url);
	}
}
