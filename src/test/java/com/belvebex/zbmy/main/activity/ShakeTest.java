/*
 * Drives the shake screens: a channel draw, its login and channel checks, and a room that asks for
 * a code and charges gold for each draw. Popups are read from the window manager shadow's views,
 * so text and buttons in every showing window can be found and clicked. Time moves only when the
 * main looper is advanced by hand, with the screen's SHAKE_DELAY_MS between a shake and its
 * result. Sounds are never played: the MediaPlayer shadow records each data source asked for, and
 * tests wait for the expected file to appear in played.
 */
package com.belvebex.zbmy.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.belvebex.zbmy.main.AppTestBase;
import com.belvebex.zbmy.pingwu.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShakeTest extends AppTestBase {

	/** The popups showing over the screen, the latest last. */
	static List<View> popups(Activity a) {
		// Every window added through the window manager is listed in the order added. Once the
		// activity's own decor view is removed, the rest are popups, latest last.
		List<View> l = new ArrayList<>(((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews());
		l.remove(a.getWindow().getDecorView());
		return l;
	}

	static String popupText(Activity a) {
		StringBuilder b = new StringBuilder();
		for (View v : popups(a)) texts(v, b);
		return b.toString();
	}

	static void texts(View v, StringBuilder b) {
		// Only shown TextViews count, each text followed by |, so hidden captions never match a
		// contains check.
		if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('|');
		// Recurses depth first, so text is gathered in tree order.
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
	}

	/** Clicks the popup button with this text. */
	static void clickPopup(Activity a, String text) {
		ArrayList<View> found = new ArrayList<>();
		// FIND_VIEWS_WITH_TEXT matches text that contains the given string, ignoring case, and the
		// first match is clicked, oldest window first.
		for (View v : popups(a)) v.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// On failure the message lists every popup's text, so the state the screen was in is
		// visible.
		assertTrue("no popup button " + text + " in " + popupText(a), !found.isEmpty());
		found.get(0).performClick();
	}

	/** Taps the latest popup's button with this text as a finger does: down and up through the popup's window. */
	static void tapPopup(Activity a, String text) {
		List<View> shown = popups(a);
		View window = shown.get(shown.size() - 1);
		ArrayList<View> found = new ArrayList<>();
		window.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		View button = found.get(0);
		// A zero width means the popup was never laid out, and its centre would then be its
		// top-left corner.
		assertTrue(button.getWidth() > 0);
		int[] at = new int[2], origin = new int[2];
		button.getLocationOnScreen(at);
		window.getLocationOnScreen(origin);
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			// The centre is taken on screen and then shifted by the window's origin, because the
			// window's root takes events in its own coordinates. A 200 x 80 button at (300, 900)
			// in a window at (100, 800) is touched at (300, 140).
			MotionEvent e = MotionEvent.obtain(0, 0, action, at[0] + button.getWidth() / 2f, at[1] + button.getHeight() / 2f, 0);
			e.offsetLocation(-origin[0], -origin[1]);
			window.dispatchTouchEvent(e);
		}
		// A View posts its click from ACTION_UP, so the looper is idled to run it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void later(long ms) {
		// Advances the main looper's clock, running delayed messages that fall due within ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Every sound is a short one; played lists what the app played. */
	final List<DataSource> played = new CopyOnWriteArrayList<>();

	@Before
	public void sounds() {
		// MediaInfo(100, 0) gives each source a 100 ms duration and no preparation delay. The
		// copy-on-write list lets the waitFor conditions read played while the provider adds to
		// it.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			played.add(ds);
			return new ShadowMediaPlayer.MediaInfo(100, 0);
		});
	}

	/** A sound downloaded into the folder the screens keep them in. */
	static DataSource sound(String folder, String soundId) {
		// Folder /media_mobile/cwzx/sound/7/ and id 201 give the external storage path followed by
		// /media_mobile/cwzx/sound/7/sound-201.wav.
		return DataSource.toDataSource(Environment.getExternalStorageDirectory().getAbsolutePath() + folder + "sound-" + soundId + ".wav");
	}

	@Test
	public void shakeOnAChannelShowsTheDrawAndTheGold() throws Exception {
		loginAs("山里人", "123456");
		// The accelerometer is added before the screen is built, so the screen has one to listen
		// to.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
		NXShakeActivity a = Robolectric.buildActivity(NXShakeActivity.class, new Intent().putExtra("title", "摇一摇")).setup().get();
		TextView gold = a.findViewById(R.id.textView_my_gold);
		// 320 is the user's starting gold.
		waitFor("gold", () -> "320".equals(gold.getText().toString()));
		// 600 ms pass before the channel popup is read.
		later(600);
		GridView tv = a.channelPopup.getContentView().findViewById(R.id.channel_gv);
		waitFor("channels", () -> tv.getAdapter() != null && tv.getAdapter().getCount() > 0);
		// The second channel: its own sounds.
		tv.performItemClick(tv.getChildAt(1), 1, 0);
		// The chosen channel's fc id names its sound folder and is later sent with the draw.
		String fc = a.currentChannel.getFc_id();
		waitFor("enter sound", () -> played.contains(sound("/media_mobile/cwzx/sound/" + fc + "/", "201")));
		later(200);
		// The first draw (a tap) wins nothing; the second, 8 s later (a shake of the phone), gold, with the channel's result sound.
		a.findViewById(R.id.shake_imageView).performClick();
		// The draw's result shows only after SHAKE_DELAY_MS has passed.
		later(NXShakeActivity.SHAKE_DELAY_MS);
		waitFor("no prize", () -> popupText(a).contains("很遗憾，没中奖"));
		clickPopup(a, "继续摇奖");
		later(8000);
		SensorManager sensors = (SensorManager) a.getSystemService(Context.SENSOR_SERVICE);
		// x 25, y 5 and z 9.8 make a strong sideways jolt on top of gravity, delivered straight to
		// the registered listeners.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {25f, 5f, 9.8f}).build());
		later(NXShakeActivity.SHAKE_DELAY_MS);
		waitFor("gold sound", () -> played.contains(sound("/media_mobile/cwzx/sound/" + fc + "/", "202")));
		// The result popup is read 2 s after the result sound is asked for.
		later(2000);
		assertTrue(popupText(a), popupText(a).contains("恭喜获得3个小绵羊"));
		// 320 plus the 3 won gives 323.
		assertEquals("323", gold.getText().toString());
		// The draw request, the last one the server got, names the chosen channel.
		assertEquals(fc, server.received.get(server.received.size() - 1).getJSONObject("params").getString("fc_id"));
	}

	@Test
	public void shakingNeedsALoginAndAChannel() throws Exception {
		NXShakeActivity a = Robolectric.buildActivity(NXShakeActivity.class).setup().get();
		// With no login and no extras, the screen warns as it opens.
		assertEquals("亲，要登录才能玩哦！", ShadowToast.getTextOfLatestToast());
		// The more menu's second entry opens the rules.
		a.findViewById(R.id.headRight).performClick();
		shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.yxgz).performClick();
		Intent rules = shadowOf(a).getNextStartedActivity();
		assertEquals(TxtImgNewActivity.class.getName(), rules.getComponent().getClassName());
		// The rules are catalogue 142.
		assertEquals("142", rules.getStringExtra("catID"));
		// The prize union entry is hidden, its caption with its icon.
		ArrayList<View> prizeUnion = new ArrayList<>();
		a.getWindow().getDecorView().findViewsWithText(prizeUnion, "奖品联盟", View.FIND_VIEWS_WITH_TEXT);
		assertTrue(prizeUnion.isEmpty());
		a.findViewById(R.id.shake_imageView).performClick();
		assertTrue(popupText(a), popupText(a).contains("亲，要登录才能玩哦！"));
		clickPopup(a, "确定");
		loginAs("山里人", "123456");
		a.findViewById(R.id.shake_imageView).performClick();
		// Logged in but with no channel chosen, the draw asks for a channel, and no shake/channel
		// request was ever sent.
		assertTrue(popupText(a), popupText(a).contains("亲，要选频道才能玩哦！"));
		assertTrue(server.received.stream().noneMatch(r -> r.getString("path").startsWith("shake/channel")));
	}

	@Test
	public void aRoomWithACodeAsksForItAndRefusesAWrongOne() throws Exception {
		loginAs("山里人", "123456");
		// Room 9001 asks for a code.
		NXXCYShakeActivity a = Robolectric.buildActivity(NXXCYShakeActivity.class, new Intent().putExtra("activityId", "9001")).setup().get();
		waitFor("code asked", () -> popupText(a).contains("请输入验证码"));
		List<View> shown = popups(a);
		TextView code = shown.get(shown.size() - 1).findViewById(R.id.content);
		code.setText("1111");
		// The wrong code is sent with a real touch through the popup's window; the right one below
		// uses a plain click.
		tapPopup(a, "确定");
		waitFor("refused", () -> "验证出错,请重新输入！".equals(ShadowToast.getTextOfLatestToast()));
		// The code popup stays up, still asking.
		assertTrue(popupText(a), popupText(a).contains("请输入"));
		code.setText("2468");
		clickPopup(a, "确定");
		waitFor("cost asked", () -> popupText(a).contains("每次摇奖将消耗5个小绵羊"));
		clickPopup(a, "继续摇奖");
		// Room sounds come from another folder, named by the activity id.
		waitFor("room sound", () -> played.contains(sound("/cdtv_mobile/cwzx/sound/9001/", "901")));
		later(200);
		// A paid draw: 5 of the user's 320 gold.
		a.findViewById(R.id.shake_imageView).performClick();
		later(NXShakeActivity.SHAKE_DELAY_MS);
		TextView gold = a.findViewById(R.id.textView_my_gold);
		// 320 minus the 5 charged leaves 315.
		waitFor("paid draw", () -> "剩余小绵羊：315".equals(gold.getText().toString()));
		assertTrue(popupText(a), popupText(a).contains("很遗憾，没中奖"));
	}

	@Test
	public void aRoomWithoutItsInfoSaysSoAndAPaidDrawStillShowsItsResult() throws Exception {
		loginAs("山里人", "123456");
		NXXCYShakeActivity a = Robolectric.buildActivity(NXXCYShakeActivity.class, new Intent().putExtra("activityId", "9002")).setup().get();
		// Room 9002 comes back without room info.
		waitFor("no room info", () -> "没有获取到房间信息".equals(ShadowToast.getTextOfLatestToast()));
		a.findViewById(R.id.shake_imageView).performClick();
		later(NXShakeActivity.SHAKE_DELAY_MS);
		// Even without room info, a draw is charged and shows its result.
		waitFor("paid draw", () -> popupText(a).contains("很遗憾，没中奖"));
		assertTrue(((TextView) a.findViewById(R.id.textView_my_gold)).getText().toString().startsWith("剩余小绵羊："));
	}
}
