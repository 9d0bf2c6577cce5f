/*
 * Exercises the live pages: the channel lists built from left-menu tabs, the live TV player with
 * the replays from its programme bill, and programme reminders that YueRemindService raises as
 * notifications. tvChannel fetches the first TV channel through LiveListTask, and billOn opens the
 * bill screen on a chosen day. Streams are checked through the player's private source field.
 */
package com.belvebex.zbmy.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belvebex.zbmy.main.AppTestBase;
import com.belvebex.zbmy.main.activity.home.MainActivity;
import com.belvebex.zbmy.main.activity.radio.AudioHuiFangBroadcastActivity;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.main.model.LiveItemStruct;
import com.belvebex.zbmy.main.model.LiveStruct;
import com.belvebex.zbmy.main.model.PlayBillItemStruct;
import com.belvebex.zbmy.main.model.YueStruct;
import com.belvebex.zbmy.main.push.YueRemindService;
import com.belvebex.zbmy.main.task.LiveListTask;
import com.belvebex.zbmy.main.util.DataHolder.ReminderStore;
import com.belvebex.zbmy.main.view.VetItemMenu;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Live TV and radio: the channel lists, live TV and its replays, and programme reminders. */
public class LiveTest extends AppTestBase {

	static LeftMenu menu(String name, String type, String catId) {
		// Builds a left-menu tab of the given type whose only value is the category id; the tabs
		// reach LiveTvRadioActivity in its data extra.
		LeftMenu m = new LeftMenu();
		m.name = name;
		m.type = type;
		m.values = new String[] {catId};
		return m;
	}

	/** The first TV channel of the live list, as ZbChannelView gets it. */
	static LiveItemStruct tvChannel() {
		LiveItemStruct[] tv = new LiveItemStruct[1];
		new LiveListTask(new NetCallBack() {
			public void onSuccess(Object... p) {
				// Takes the first item of the first group. onError leaves the slot empty, so
				// waitFor times out and fails the test.
				tv[0] = ((List<LiveStruct>) p[0]).get(0).liveList.get(0);
			}

			public void onError(Object... p) {
			}
		}).execute("2");
		waitFor("live list", () -> tv[0] != null);
		return tv[0];
	}

	static String stream(VideoZBActivity a) {
		// Reads the player's private source field by reflection; the "" prefix turns a null source
		// into the text "null".
		return "" + ReflectionHelpers.getField(a.mediaPlayer, "source");
	}

	/** The bill's screen on the given day (0 = five days ago ... 5 = today, 6 = tomorrow). */
	static LivePlayBillListActivity billOn(Intent intent, int day) {
		LivePlayBillListActivity b = Robolectric.buildActivity(LivePlayBillListActivity.class, intent).setup().get();
		// The day strip is clicked only after the first load of the bill has set an adapter.
		waitFor("bill", () -> b.billListView.getAdapter() != null);
		((VetItemMenu) b.findViewById(R.id.menu_channel)).getChildAt(day).performClick();
		return b;
	}

	@Test
	public void theLivePageListsTvAndRadioChannels() {
		ArrayList<LeftMenu> tabs = new ArrayList<>(List.of(menu("电视", "menu9", "2"), menu("广播", "menu28", "21")));
		LiveTvRadioActivity a = Robolectric.buildActivity(LiveTvRadioActivity.class, new Intent().putExtra("data", tabs)).setup().get();
		ListView tv = a.findViewById(R.id.channel_lv);
		// The radio list is the first child of the audio channel view.
		ListView radio = (ListView) ((ViewGroup) a.findViewById(R.id.audioChannelView)).getChildAt(0);
		waitFor("channels", () -> tv.getAdapter() != null && radio.getAdapter() != null);
		assertEquals("县综合频道", ((LiveItemStruct) tv.getAdapter().getItem(0)).title);
		assertEquals(2, tv.getAdapter().getCount());
		assertEquals(2, radio.getAdapter().getCount());
		// Clicks row 1, the second channel; the started intent carries that channel as liStruct.
		tv.performItemClick(null, 1, 1);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(VideoZBActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("县公共频道", ((LiveItemStruct) next.getSerializableExtra("liStruct")).title);
	}

	@Test
	public void liveTvAndItsReplaysPlayTheStreamsTheServerGave() {
		LiveItemStruct tv = tvChannel();
		VideoZBActivity a = Robolectric.buildActivity(VideoZBActivity.class, new Intent().putExtra("liStruct", tv)).setup().get();
		waitFor("playing", () -> a.mediaPlayer.isPlaying());
		// The live player plays the server's live-1 playlist, taken from the channel.
		assertEquals(server.base + "media/live-1.m3u8", stream(a));

		a.header.headRightTv.performClick();
		// On the bill, 5 is today, so day 4 is yesterday, whose programmes are past and open
		// replays.
		LivePlayBillListActivity bill = billOn(shadowOf(a).getNextStartedActivity(), 4);
		PlayBillItemStruct first = bill.billItems.get(0);
		bill.billListView.performItemClick(null, 0, 0);
		VideoHuiFangActivity replay = Robolectric.buildActivity(VideoHuiFangActivity.class, shadowOf(bill).getNextStartedActivity()).setup().get();
		waitFor("replaying", () -> replay.mediaPlayer.isPlaying());
		// The replay URL is the channel's replay stream, with the programme's start and end
		// formatted by formatStreamTime as wsStreamTimeABS and wsStreamTimeABSEnd.
		assertEquals(server.base + "media/replay-1.m3u8?wsStreamTimeABS=" + AudioHuiFangBroadcastActivity.formatStreamTime(first.start_time)
				+ "&wsStreamTimeABSEnd=" + AudioHuiFangBroadcastActivity.formatStreamTime(first.end_time), stream(replay));
		assertEquals(first.title, ((android.widget.TextView) replay.findViewById(R.id.video_title)).getText().toString());
	}

	@Test
	public void aBookedProgrammeIsRemindedAndTheReminderOpensItsChannel() {
		// Starting MainActivity records several started services. The loop skips ahead to
		// YueRemindService's intent, which is then run by hand.
		Robolectric.buildActivity(MainActivity.class).setup();
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		while (!service.getComponent().getClassName().equals(YueRemindService.class.getName()))
			service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		Robolectric.buildService(YueRemindService.class, service).create().startCommand(0, 1);

		LiveItemStruct tv = tvChannel();
		// The bill screen gets the channel and its ids directly in these extras, without the live
		// screen.
		Bundle extras = new Bundle();
		extras.putSerializable("liStruct", tv);
		extras.putString("title", tv.title);
		extras.putString("playBillID", tv.playbillid);
		extras.putString("android_url_hf", tv.android_url_hf);
		extras.putString("catID", tv.catid);
		extras.putString("conID", tv.id);
		// Day 6 is tomorrow, so clicking a programme books it instead of playing a replay. Row 0
		// is that day's first programme.
		LivePlayBillListActivity bill = billOn(new Intent().putExtras(extras), 6);
		PlayBillItemStruct midnight = bill.billItems.get(0);
		bill.billListView.performItemClick(null, 0, 0);
		assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
		// The booking is stored with the programme's start time.
		assertEquals(midnight.start_time, ReminderStore.load().get(0).timeStamp);

		// The device clock can't be moved here: the booking is moved to two minutes before its start instead.
		YueStruct booked = ReminderStore.load().get(0);
		ReminderStore.markReminded(booked);
		booked.timeStamp = System.currentTimeMillis() + 2 * 60000;
		ReminderStore.add(booked);
		// A second booking, on another channel, falls due in the same pass.
		YueStruct other = ReminderStore.load().get(0);
		other.catID = tv.catid;
		other.conID = "2";
		ReminderStore.add(other);
		NotificationManager nm = (NotificationManager) bill.getSystemService(Context.NOTIFICATION_SERVICE);
		// 80 seconds of looper time are enough for the service's pass to notify both bookings,
		// though they start two minutes out.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80));
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		// Reminded bookings leave the store. Notification 0 opens the first channel's content, and
		// notification 1 opens the booking with content id "2".
		assertTrue(ReminderStore.load().isEmpty());
		assertEquals(tv.id, shadowOf(n.contentIntent).getSavedIntent().getStringExtra("conID"));
		assertEquals("2", shadowOf(shadowOf(nm).getAllNotifications().get(1).contentIntent).getSavedIntent().getStringExtra("conID"));
		// Opening the first notification's saved intent plays the same live stream. The page name
		// marks the reminder as the source.
		VideoZBActivity a = Robolectric.buildActivity(VideoZBActivity.class, shadowOf(n.contentIntent).getSavedIntent()).setup().get();
		waitFor("playing", () -> a.mediaPlayer.isPlaying());
		assertEquals(server.base + "media/live-1.m3u8", stream(a));
		assertEquals("直播预约", a.pageName);
	}
}
