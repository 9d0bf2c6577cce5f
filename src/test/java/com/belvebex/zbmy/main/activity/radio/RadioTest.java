/*
 * Robolectric tests of the radio screens against the test server. They cover AudioActivity
 * playback, a programme that fails to load, the live room, the channel list and programme bill
 * leading to a replay with a sleep timer, and the listener interaction screen with text, voice and
 * picture messages. Screens only start AudioPlayService by intent, so player() drains those
 * intents into one ServiceController kept in the player field, and tests reach its MediaPlayer
 * through it. The duration property and default time zone a test changes are put back after each
 * test. Helpers answer picture picks the way the gallery and camera do and count the uploads the
 * server recorded.
 */
package com.belvebex.zbmy.main.activity.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belvebex.zbmy.main.AppTestBase;
import com.belvebex.zbmy.main.adapter.ViewPagerAdapter;
import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.AudioInfo;
import com.belvebex.zbmy.main.model.AudioPlayBillList;
import com.belvebex.zbmy.main.model.InteractionMessage;
import com.belvebex.zbmy.main.model.LiveItemStruct;
import com.belvebex.zbmy.main.model.LiveStruct;
import com.belvebex.zbmy.main.task.LiveListTask;
import com.belvebex.zbmy.main.task.NetMapPostTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.AudioPlayBillView;
import com.belvebex.zbmy.main.view.InteractionUserMessageView;
import com.belvebex.zbmy.pingwu.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.net.NetCallBack;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.imageio.ImageIO;

/** Radio: programmes in AudioActivity, the live room, replays with the sleep timer, and the interaction screen. */
public class RadioTest extends AppTestBase {
	/**
	 * Null until player() first sees a service intent; later calls reuse it, so one service
	 * instance lives through a test.
	 */
	ServiceController<AudioPlayService> player;

	/** Hands the commands the screens started to the player service, as the system would. */
	AudioPlayService player() {
		Application app = RuntimeEnvironment.getApplication();
		// Drains the whole queue of started services; intents for other services are dropped.
		for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; )
			if (i.getComponent().getClassName().equals(AudioPlayService.class.getName()))
				player = player == null ? Robolectric.buildService(AudioPlayService.class, i).create().startCommand(0, 1)
						: player.withIntent(i).startCommand(0, 2);
		waitFor("player", () -> true);
		// Throws if no service intent was ever seen, since player is still null then.
		return player.get();
	}

	static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Held per test instance, as JUnit makes a new one for each test, and restored after the test.
	 */
	TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreLengthAndZone() {
		// Clears the media length a test set so it does not carry into the next test.
		System.clearProperty("stub.media.duration");
		TimeZone.setDefault(zone);
	}

	@Test
	public void aRadioProgrammePlaysPausesAndSeeks() {
		// An hour's programme, heard in China.
		System.setProperty("stub.media.duration", "3600000");
		// The shown length is checked under one fixed zone rather than the machine's own.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
		AudioActivity a = Robolectric.buildActivity(AudioActivity.class,
				new Intent().putExtra("catID", "60").putExtra("conID", "6001").putExtra("title", "健康热线：春季养生")).setup().get();
		waitFor("programme", () -> a.content != null);
		assertEquals("正在播放：健康热线：春季养生", a.currentPlayTv.getText().toString());
		AudioPlayService s = player();
		assertEquals(server.base + "media/health.mp3", s.currentUrl);
		waitFor("playing shown", () -> s.mediaPlayer.isPlaying() && a.playBtn.isSelected());
		// The property's 3600000 ms is one hour, shown as 01:00:00.
		waitFor("length shown", () -> "01:00:00".equals(a.totalTimeTv.getText().toString()));

		// The play button toggles; player() hands the service the command the tap sent before the
		// state is checked.
		a.playBtn.performClick();
		player();
		assertFalse(s.mediaPlayer.isPlaying());
		assertFalse(a.playBtn.isSelected());

		android.app.NotificationManager nm = (android.app.NotificationManager) a.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
		// The notification's RemoteViews are inflated so its play button can be clicked; each
		// click must toggle both the player and the screen's button.
		View controls = shadowOf(nm).getAllNotifications().get(0).contentView.apply(a, null);
		controls.findViewById(R.id.imageview_notification_play).performClick();
		waitFor("resumed from the notification", () -> s.mediaPlayer.isPlaying() && a.playBtn.isSelected());
		controls.findViewById(R.id.imageview_notification_play).performClick();
		waitFor("paused from the notification", () -> !s.mediaPlayer.isPlaying() && !a.playBtn.isSelected());

		a.seekBar.setProgress(50);
		shadowOf(a.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(a.seekBar);
		// Setting progress 50 and ending the touch seeks; the player must land at half the length,
		// 1800000 ms for the hour set above.
		waitFor("seek", () -> s.mediaPlayer.getCurrentPosition() == s.mediaPlayer.getDuration() / 2);
	}

	/** A programme whose info does not load: favourite, share and play do nothing, and the screen stays. */
	@Test
	public void aProgrammeThatDoesNotLoadIgnoresItsButtons() {
		AudioActivity a = Robolectric.buildActivity(AudioActivity.class,
				new Intent().putExtra("catID", "60").putExtra("conID", "9999").putExtra("title", "健康热线")).setup().get();
		// conID 9999 is one the server has no content for, so loading ends in this toast.
		waitFor("load failed", () -> "内容不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
		a.findViewById(R.id.imageView_sc).performClick();
		a.findViewById(R.id.imageView_fx).performClick();
		a.playBtn.performClick();
		// No service was started, so none of the three taps reached the player.
		assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
		assertFalse(a.isFinishing());
	}

	@Test
	public void theLiveRoomShowsTheProgrammeNowAndTheListeners() {
		LiveItemStruct[] fm = new LiveItemStruct[1];
		// LiveListTask is run directly to get the live item a list screen would pass on: the first
		// live entry of the second result.
		new LiveListTask(new NetCallBack() {
			public void onSuccess(Object... p) {
				fm[0] = ((List<LiveStruct>) p[0]).get(1).liveList.get(0);
			}

			public void onError(Object... p) {
			}
		}).execute("2");
		waitFor("live list", () -> fm[0] != null);
		AudioLivingBroadcastActivity a = Robolectric.buildActivity(AudioLivingBroadcastActivity.class,
				new Intent().putExtra("liStruct", fm[0])).setup().get();
		assertEquals("县人民广播电台", text(a, R.id.channel_name));
		// The channel's bill as the test expects it: each start time paired with the programme
		// that begins then.
		String[] starts = {"00:00", "06:00", "09:00", "12:00", "14:00", "17:00", "20:00"},
				names = {"午夜音乐", "新闻早班车", "健康热线", "正午播报", "戏曲时间", "交通晚高峰", "夜色温柔"};
		String now = names[0];
		// Picks the last programme whose start is not after now; at 10:30 that is 健康热线, and before
		// 06:00 it stays 午夜音乐.
		for (int i = 0; i < starts.length; i++)
			if (!LocalTime.now().isBefore(LocalTime.parse(starts[i]))) now = names[i];
		assertEquals("正在播放：" + now, a.nowPlayingText.getText().toString());
		// Polled, since the listener count arrives after the screen opens.
		waitFor("listeners", () -> "在线人数:1".equals(text(a, R.id.online_count)));
	}

	@Test
	public void aPastProgrammeReplaysFromTheBillAndTheSleepTimerStopsIt() {
		AudioLiveListActivity list = Robolectric.buildActivity(AudioLiveListActivity.class,
				new Intent().putExtra("catId", "21").putExtra("title", "广播")).setup().get();
		// The channel list is the first child of audioChannelView; the server offers two channels.
		ListView channels = (ListView) ((android.view.ViewGroup) list.findViewById(R.id.audioChannelView)).getChildAt(0);
		waitFor("channels", () -> channels.getAdapter() != null && channels.getAdapter().getCount() == 2);
		AudioInfo fm = (AudioInfo) channels.getAdapter().getItem(0);
		// A channel's row reads "正在直播:" and then the programme.
		View row = channels.getAdapter().getView(0, null, channels);
		// Measured at 720 wide and laid out so both text views have positions for the overlap
		// check.
		row.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
		row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
		TextView label = row.findViewById(R.id.cur_play_tv), programme = row.findViewById(R.id.cur_play_tit_tv);
		assertEquals("正在直播:" + fm.getProgramnow(), label.getText().toString() + programme.getText());
		// The label must end at or before the programme's left edge, so the two do not overlap.
		assertTrue(label.getRight() <= programme.getLeft());
		// A channel with no programme days opens on an empty bill.
		AudioInfo none = new AudioInfo();
		none.fc_id = fm.fc_id;
		none.fc_name = fm.fc_name;
		// An empty programme list, with only id and name set, must still open the bill screen and
		// show the channel name.
		none.programe = new ArrayList<>();
		assertEquals(fm.fc_name, text(Robolectric.buildActivity(AudioBillListActivity.class, new Intent().putExtra("audioInfo", none)).setup().get(), R.id.headTitle));
		AudioBillListActivity bills = Robolectric.buildActivity(AudioBillListActivity.class, new Intent().putExtra("audioInfo", fm)).setup().get();
		// Yesterday's bill: its first programme has ended.
		int yesterday = fm.getPrograme().size() - 2;
		bills.viewPager.setCurrentItem(yesterday);
		AudioPlayBillView day = (AudioPlayBillView) ((ViewPagerAdapter) bills.viewPager.getAdapter()).getPage(yesterday);
		// Clicking that day's first row must open the replay screen with that programme as the
		// program extra.
		day.performItemClick(null, 0, 0);
		Intent next = shadowOf(bills).getNextStartedActivity();
		AudioPlayBillList.Program p = (AudioPlayBillList.Program) next.getSerializableExtra("program");
		assertEquals(fm.getPrograme().get(yesterday).getContent().get(0).getProgram_name(), p.getProgram_name());

		AudioHuiFangBroadcastActivity a = Robolectric.buildActivity(AudioHuiFangBroadcastActivity.class, next).setup().get();
		// Play first fetches the replay address; playUrl is set once that returns.
		a.playBtn.performClick();
		waitFor("replay url", () -> a.playUrl != null);
		// peek leaves the intent queued, so player() can still hand it to the service.
		Intent replay = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
		assertEquals(p.getStarttime(), replay.getLongExtra("startTime", 0));
		assertEquals(p.getEndtime(), replay.getLongExtra("endTime", 0));
		AudioPlayService s = player();
		// The programme's start and end are in seconds; times 1000 gives the milliseconds
		// formatTimestamp takes for the two stream-time parameters.
		assertEquals(server.base + "media/replay-3.m3u8?channel=3&wsStreamTimeABS=" + AudioPlayService.formatTimestamp(p.getStarttime() * 1000)
				+ "&wsStreamTimeABSEnd=" + AudioPlayService.formatTimestamp(p.getEndtime() * 1000), s.currentUrl);
		waitFor("playing", () -> s.mediaPlayer.isPlaying() && a.playBtn.isSelected());

		a.findViewById(R.id.timing).performClick();
		// The timing button opens a popup list of times; its first row must set a 15-minute timer.
		ListView times = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.select_time);
		times.performItemClick(null, 0, 0);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) a.getSystemService(android.content.Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		// The alarm must fall about 900000 ms from now; 5 s of slack covers the time the test
		// itself takes.
		assertTrue(Math.abs(alarm.getTriggerAtMs() - System.currentTimeMillis() - 15 * 60000) < 5000);
		alarms.fireAlarm(alarm);
		waitFor("stop asked", () -> true);
		Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
		assertEquals(AudioPlayService.class.getName(), stop.getComponent().getClassName());
		// stopService is only recorded under Robolectric, so the controller destroys the service
		// as the system would.
		player.destroy();
		waitFor("stopped shown", () -> !a.playBtn.isSelected());
		assertFalse(s.mediaPlayer.isPlaying());
		// The status ticks end with the service: its timer takes no more tasks.
		Timer ticks = ReflectionHelpers.getField(s, "statusTimer");
		assertThrows(IllegalStateException.class, () -> ticks.schedule(new TimerTask() {
			public void run() {
			}
		}, 0));
	}

	/** A picture message: the pick popup's button starts the picking app, which answers with the picture. */
	@Test
	public void listenersSendPicturesFromTheGalleryAndTheCamera() throws Exception {
		// As on a device, a file that holds no picture decodes to nothing.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		loginAs("山里人", "123456");
		AudioInfo fm = new AudioInfo();
		fm.fc_id = "3";
		AudioMessageActivity a = Robolectric.buildActivity(AudioMessageActivity.class, new Intent().putExtra("audioInfo", fm)).setup().get();
		File picked = new File(Environment.getExternalStorageDirectory(), "DCIM/tea.png");
		picked.getParentFile().mkdirs();
		// A real 8 by 8 PNG, so decoding succeeds with invalid image data disallowed.
		ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picked);
		pickFromGallery(a, picked);
		waitFor("gallery picture sent", () -> uploads() == 1);
		Intent camera = pick(a, R.id.photo_btn);
		// The camera intent's EXTRA_OUTPUT names the file the screen will read, so the photo is
		// written there before answering OK with no data.
		ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
		shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
		waitFor("camera picture sent", () -> uploads() == 2);
		settle(); // the sent picture shows before the list is counted

		// Cancelling the camera sends nothing, though the last capture's file is still there.
		ListView messages = ((PullToRefreshListView) a.pagerAdapter.getPage(0).findViewById(R.id.pullToRefreshListView)).getRefreshableView();
		int shown = messages.getAdapter().getCount();
		// A cancelled capture must add no message even though the previous capture's file is still
		// on disk.
		shadowOf(a).receiveResult(pick(a, R.id.photo_btn), Activity.RESULT_CANCELED, null);
		assertEquals(shown, messages.getAdapter().getCount());

		// A photo named with two dots, or with none, is sent, and the user's file keeps its name.
		for (String name : new String[] {"DCIM/tea.cup.jpg", "DCIM/tea"}) {
			File photo = new File(Environment.getExternalStorageDirectory(), name);
			ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
			// Counted before each pick, so each name must add exactly one upload.
			long sent = uploads();
			pickFromGallery(a, photo);
			waitFor(name + " sent", () -> uploads() == sent + 1);
			settle();
			assertTrue(name + " kept", photo.exists());
		}

		// A file that is no picture is not sent, and the screen stays.
		File notes = new File(Environment.getExternalStorageDirectory(), "DCIM/notes.png");
		// Text bytes under a .png name, which decode to nothing.
		Files.write(notes.toPath(), "no picture".getBytes());
		shown = messages.getAdapter().getCount();
		pickFromGallery(a, notes);
		// Compared at once, with no wait.
		assertEquals(shown, messages.getAdapter().getCount());
		assertFalse(a.isFinishing());
	}

	/** The gallery answers with a content URI whose DATA column is the picked file. */
	static void pickFromGallery(AudioMessageActivity a, File picked) {
		// A one-row cursor holding only the DATA column, answering the screen's query for the
		// picked URI.
		RoboCursor row = new RoboCursor();
		row.setColumnNames(List.of(MediaStore.Images.Media.DATA));
		row.setResults(new Object[][] {{picked.getPath()}});
		// The URI ends in the file's name, so each picked file gets its own cursor.
		Uri uri = Uri.parse("content://gallery/images/" + picked.getName());
		shadowOf(a.getContentResolver()).setCursor(uri, row);
		shadowOf(a).receiveResult(pick(a, R.id.local_img_btn), Activity.RESULT_OK, new Intent().setData(uri));
	}

	static Intent pick(AudioMessageActivity a, int button) {
		// The chat page appears only after the screen loads, so picking waits for it.
		waitFor("chat", () -> a.pagerAdapter != null && a.pagerAdapter.getCount() > 0);
		((InteractionUserMessageView) a.pagerAdapter.getPage(0)).send_image.performClick();
		// local_img_btn starts the gallery and photo_btn the camera; the intent started for a
		// result is returned so the caller can answer it.
		a.pickPicPopup.getContentView().findViewById(button).performClick();
		return shadowOf(a).getNextStartedActivityForResult().intent;
	}

	long uploads() {
		// Counts every picture upload the server saw in this test, whatever its source.
		return server.received.stream().filter(r -> r.getString("path").equals("message/image")).count();
	}

	@Test
	public void listenersSendTextAndVoiceMessages() throws Exception {
		loginAs("山里人", "123456");
		// External storage is marked mounted so voice recording can go ahead.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		AudioInfo fm = new AudioInfo();
		fm.fc_id = "3";
		fm.fc_name = "县人民广播电台";
		AudioMessageActivity a = Robolectric.buildActivity(AudioMessageActivity.class, new Intent().putExtra("audioInfo", fm)).setup().get();
		InteractionUserMessageView chat = (InteractionUserMessageView) a.pagerAdapter.getPage(0);
		ListView messages = ((PullToRefreshListView) chat.findViewById(R.id.pullToRefreshListView)).getRefreshableView();
		waitFor("messages", () -> messages.getAdapter() != null && messages.getAdapter().getCount() > 1);

		chat.findViewById(R.id.send_text).performClick();
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		popup.findViewById(R.id.send).performClick();
		// An empty text is refused with this toast.
		assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
		((EditText) popup.findViewById(R.id.v_b_edittext)).setText("想听一首老歌");
		popup.findViewById(R.id.send).performClick();
		// The text shows as the last row right away, before the server has the request.
		assertEquals("想听一首老歌", last(messages).getFm_message());
		waitFor("sent", () -> server.received.stream().anyMatch(r -> r.getString("path").equals("message/send")));

		View talk = chat.findViewById(R.id.bntRecord);
		int[] at = new int[2];
		talk.getLocationInWindow(at);
		// Slid up off the button and released there: the recording is cancelled and the microphone let go.
		talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] - 1, 0));
		// The recorder inside mRecorder is read right after the press, so the cancelled one can be
		// checked after release.
		MediaRecorder cancelled = ReflectionHelpers.getField(ReflectionHelpers.getField(chat, "mRecorder"), "recorder");
		talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, -50, 0));
		talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, -50, 0));
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(cancelled).getState());
		talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] - 1, 0));
		// voiceName is the file the new recording goes to; the test writes a few bytes there
		// itself so the upload has a file to send.
		File voice = new File(AppConfig.RECORD_PATH + ReflectionHelpers.getField(chat, "voiceName"));
		Files.write(voice.toPath(), new byte[] {1, 2, 3});
		talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		// The last row turns to 上传成功 once the voice upload returns.
		waitFor("uploaded", () -> "上传成功".equals(last(messages).getFm_message()));
	}

	@Test
	public void aVoiceMessagePlaysWithoutHoldingTheScreenAndTheNextOneFreesItsPlayer() throws Exception {
		loginAs("山里人", "123456");
		int[] sent = new int[1];
		// Two clips are uploaded straight through NetMapPostTask, so the chat list has two voice
		// messages to play.
		for (String name : new String[] {"a.amr", "b.amr"}) {
			File voice = new File(AppConfig.RECORD_PATH + name);
			voice.getParentFile().mkdirs();
			Files.write(voice.toPath(), new byte[] {1, 2, 3});
			// Each clip is sent with the auth, channel 3 and length 3, in a mutable HashMap rather
			// than the read-only map Map.of returns.
			Map<String, Object> params = new HashMap<>(Map.of("auth", UserSession.getAuthCode(), "channel", "3", "length", 3));
			new NetMapPostTask(new NetCallBack() {
				public void onSuccess(Object... p) {
					sent[0]++;
				}

				public void onError(Object... p) {
					throw new AssertionError("upload failed: " + p[0]);
				}
			}).execute(ApiUrls.AUDIO_MESSAGE_UPLOAD, voice.getPath(), params);
		}
		waitFor("uploads", () -> sent[0] == 2);
		// Every clip reports 3000 ms of length and is ready 500 ms after preparing starts.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 500));
		AudioInfo fm = new AudioInfo();
		fm.fc_id = "3";
		AudioMessageActivity a = Robolectric.buildActivity(AudioMessageActivity.class, new Intent().putExtra("audioInfo", fm)).setup().get();
		ListView messages = ((PullToRefreshListView) a.pagerAdapter.getPage(0).findViewById(R.id.pullToRefreshListView)).getRefreshableView();
		waitFor("voice messages", () -> messages.getAdapter() != null && voices(messages).size() == 2);
		// The list wraps the chat adapter in a HeaderViewListAdapter; the inner adapter holds the
		// player field.
		Object adapter = ((HeaderViewListAdapter) messages.getAdapter()).getWrappedAdapter();
		List<Integer> voices = voices(messages);
		// The clip comes over the network: the tap returns at once and the clip starts once it is ready.
		long tapped = SystemClock.uptimeMillis();
		messages.getAdapter().getView(voices.get(0), null, messages).findViewById(R.id.audio_play).performClick();
		// The clock has not moved, so the tap did not wait for the clip to prepare.
		assertEquals(tapped, SystemClock.uptimeMillis());
		MediaPlayer first = ReflectionHelpers.getField(adapter, "player");
		// Advancing by the 500 ms preparation delay lets the first clip start.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertTrue(first.isPlaying());
		messages.getAdapter().getView(voices.get(1), null, messages).findViewById(R.id.audio_play).performClick();
		// Tapping the second clip must release the first player, which its shadow shows as END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
	}

	/** The positions of the voice messages in the chat list. */
	static List<Integer> voices(ListView l) {
		List<Integer> found = new java.util.ArrayList<>();
		// Voice rows are InteractionMessage items with fm_type 1; header rows and other messages
		// are skipped.
		for (int i = 0; i < l.getAdapter().getCount(); i++)
			if (l.getAdapter().getItem(i) instanceof InteractionMessage && "1".equals(((InteractionMessage) l.getAdapter().getItem(i)).getFm_type())) found.add(i);
		return found;
	}

	static InteractionMessage last(ListView l) {
		// The adapter's last item, where a just-sent message shows.
		return (InteractionMessage) l.getAdapter().getItem(l.getAdapter().getCount() - 1);
	}
}
