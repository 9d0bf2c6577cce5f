/*
 * Ties the chat widgets to helper listeners and callbacks that are given this view and use its
 * package fields. The pull listener pages through messages through loadOrFreshDataFromNet.
 * SendTextClickListener opens the text popup with this view as its CommentListener. Recording
 * helpers get this view, and start, stop, initTimer, refreshTimeLeft, updateDisplay and soundUse
 * are the package-visible recording steps. Messages the user sends are appended to showList and
 * shown at once. A page arriving from the server empties showList before its callback runs.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvebex.zbmy.main.activity.radio.AudioPlayService;
import com.belvebex.zbmy.main.activity.radio.AudioRecorder;
import com.belvebex.zbmy.main.adapter.MessageListAdapter;
import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.AudioInfo;
import com.belvebex.zbmy.main.model.InteractionMessage;
import com.belvebex.zbmy.main.task.NetMapPostTask;
import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowSendMessage;
import com.belvebex.zbmy.pingwu.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.net.NetCallBack;
import com.ocean.util.DateTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Chat page of a radio channel: the channel's messages (pull down for older ones), a text button
 * (PopupWindowSendMessage), a picture button and a hold-to-talk button that records a voice
 * message of up to 60 s and uploads it.
 */
public class InteractionUserMessageView extends BaseFrameLayout implements PopupWindowSendMessage.CommentListener {
	public View send_image;
	TextView bntRecord, notic;
	View rcChat_popup, quxiao, voice_rcd_hint_rcding;
	Chronometer timedown;
	private final ProgressBar volume;
	/** 1 idle, 2 recording. */
	int flag = 1;
	/**
	 * timeLeftInS is the seconds of recording still allowed; soundUse takes 60 minus it as the
	 * length. index feeds the scroll position kept by fillBtmConListData.
	 */
	int timeLeftInS, index;
	/**
	 * An empty fmid asks for the latest page.
	 */
	String voiceName, fmid = "";
	String fcId;
	AudioRecorder mRecorder = new AudioRecorder();
	Handler mHandler = new Handler();
	Runnable mPollTask = new SoundPollTask(this);
	PullToRefreshListView mPullRefreshScrollView;
	boolean isPullFresh;
	List<InteractionMessage> allBtmConList = new ArrayList<InteractionMessage>();
	/**
	 * showList gets locally sent messages and is emptied whenever a message page arrives.
	 */
	List<InteractionMessage> showList = new ArrayList<InteractionMessage>();
	private MessageListAdapter adapter;
	NetCallBack btmListCallBack = new UserMessageRefreshCallBack(this);

	public InteractionUserMessageView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.view_interaction_user, this);
		mPullRefreshScrollView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
		send_image = findViewById(R.id.send_image);
		findViewById(R.id.send_text).setOnClickListener(new SendTextClickListener(this));
		bntRecord = (TextView) findViewById(R.id.bntRecord);
		rcChat_popup = findViewById(R.id.rcChat_popup);
		quxiao = findViewById(R.id.quxiao);
		voice_rcd_hint_rcding = findViewById(R.id.voice_rcd_hint_rcding);
		volume = (ProgressBar) findViewById(R.id.volume);
		timedown = (Chronometer) findViewById(R.id.timedown);
		notic = (TextView) findViewById(R.id.notic);
		mPullRefreshScrollView.setOnRefreshListener(new UserPullRefreshListener(this, mPullRefreshScrollView));
		mPullRefreshScrollView.setOnItemClickListener(new UserItemClickListener(this));
		bntRecord.setClickable(true); // so the press's later touch events reach the listener
		bntRecord.setOnTouchListener(new VoiceRecordTouchListener(this, context));
		timedown.setOnChronometerTickListener(new RecordTimerTickListener(this));
	}

	/** Shows the latest messages of the channel fcId. */
	public void loadData(String parentCatName, String channelName, String fcId, AudioInfo audioInfo) {
		this.fcId = fcId;
		// The channel name becomes mLabel, which the text popup receives.
		mLabel = channelName;
		fmid = "";
		index = 0;
		allBtmConList.clear();
		// Unlike the notice page, nothing is shown until the answer arrives.
		loadOrFreshDataFromNet(btmListCallBack);
	}

	/** Asks for the page of messages before fmid (the latest with an empty fmid). */
	void loadOrFreshDataFromNet(NetCallBack callBack) {
		// Wrapping callBack means showList is cleared just before callBack sees a successful page.
		new JsonListTask(InteractionMessage.class, "message/list", new UserMessageListCallBack(this, callBack))
				.execute("channel", fcId, "fmid", fmid, "order", "desc", "pagesize", 20);
	}

	/** Shows list, keeping the first message shown before the older ones came at the top. */
	void fillBtmConListData(List<InteractionMessage> list) {
		// Created once, so the first list passed stays the adapter's data; later calls only
		// refresh and must pass that same list.
		if (adapter == null) {
			mPullRefreshScrollView.setAdapter(adapter = new MessageListAdapter(list, context));
		} else {
			adapter.notifyDataSetChanged();
		}
		// With 40 rows and index 10, position 20 is selected.
		mPullRefreshScrollView.getRefreshableView().setSelection(list.size() - 2 * index);
	}

	/** Adds a message of type ("0" text, "1" voice, "2" image, "3" reply) at the bottom. */
	public void sendMessage(String type, String content, boolean needResend) {
		InteractionMessage message = new InteractionMessage();
		message.setFm_type(type);
		message.setFm_message(content);
		message.setFm_time(DateTool.parseDateString(ClientInfoProvider.getCurrentTime(), "yyyy-MM-dd HH:mm:ss"));
		message.setNeedResend(needResend);
		// The message is appended and shown straight away, before any server answer.
		showList.add(message);
		fillBtmConListData(showList);
		mPullRefreshScrollView.getRefreshableView().setSelection(showList.size());
	}

	/** A text message being sent (PopupWindowSendMessage) shows at once. */
	public void sentMessage(String text) {
		sendMessage("0", text, false);
	}

	/** The text message's answer: a failure offers its resend. */
	public void result(boolean sent) {
		// Only a failure changes anything; on success the shown message stays as it is.
		if (!sent)
			sendMessageFailure();
	}

	/** Offers a resend of the last message sent. */
	void sendMessageFailure() {
		// The last entry of showList is taken to be the message that failed, so showList must not
		// be empty here.
		showList.get(showList.size() - 1).setNeedResend(true);
		adapter.notifyDataSetChanged();
	}

	/** Shows the recording fileName and uploads it as a voice message. */
	void soundUse(String fileName) {
		String path = AppConfig.RECORD_PATH + fileName;
		// With timeLeftInS at 45, the message is 15 s long.
		int seconds = 60 - timeLeftInS;
		sendMessage("1", path, false);
		// The shown entry gets the same length in seconds that is uploaded.
		showList.get(showList.size() - 1).fm_msglength = String.valueOf(seconds);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("auth", UserSession.getAuthCode());
		params.put("channel", fcId);
		params.put("length", seconds);
		// The file at path goes up with the auth, channel and length params; the answer goes to
		// VoiceUploadCallBack.
		new NetMapPostTask(new VoiceUploadCallBack(this)).execute(ApiUrls.AUDIO_MESSAGE_UPLOAD, path, params);
	}

	/** 2 (talk button pressed) pauses the radio so it does not sound into the recording; 1 (released) leaves it paused. */
	void playAudio(int state) {
		if (state == 2) {
			context.sendBroadcast(new Intent(AudioPlayService.ACTION_AUDIO_PAUSE));
		}
	}

	void start(String fileName) {
		// The recording hint shows first; volume polling starts 300 ms after recording begins.
		voice_rcd_hint_rcding.setVisibility(View.VISIBLE);
		mRecorder.startRecording(fileName);
		mHandler.postDelayed(mPollTask, 300);
	}

	void stop() {
		// Polling stops before the recorder does, so no poll runs on a stopped recorder; the level
		// bar then drops to 0.
		mHandler.removeCallbacks(mPollTask);
		mRecorder.stopRecording();
		volume.setProgress(0);
	}

	void initTimer(long seconds) {
		// seconds is the limit counted down from, and timedown restarts from now.
		timeLeftInS = (int) seconds;
		timedown.setBase(SystemClock.elapsedRealtime());
		notic.setText("向上滑动取消发送");
	}

	void refreshTimeLeft() {
		notic.setText("还可以说" + timeLeftInS + "秒");
	}

	void updateDisplay(double amplitude) {
		// With a bar maximum of 100, amplitude 6 fills half; ProgressBar caps anything above its
		// maximum.
		volume.setProgress((int) (amplitude * volume.getMax() / 12)); // the amplitude reaches about 12
	}
}
