/*
 * Shows one news item. onCreate registers an AudioStatusReceiver for AudioPlayService's play,
 * start, pause and stop broadcasts, builds the views, and loadContent fetches the item with
 * HotSearchTask into contentCallBack. showContent, reached once contentInfo is set, renders the
 * HTML with recent comments in the WebView, collects image urls for the gallery bridge, shows the
 * audio bar, starts the video player and sets up the vote. Audio plays in AudioPlayService through
 * sendPlayCommand intents, while video plays on a Vitamio MediaPlayer owned here and polled by
 * ticker and videoTick. onDestroy unregisters the receiver, stops the ticks and releases the
 * player.
 */
package com.belvebex.zbmy.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belvebex.zbmy.main.activity.radio.AudioPlayService;
import com.belvebex.zbmy.main.model.CommentStruct;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.model.VoteInformation;
import com.belvebex.zbmy.main.model.VoteOption;
import com.belvebex.zbmy.main.task.FavoriteAddTask;
import com.belvebex.zbmy.main.task.HotSearchTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.util.UrlTool;
import com.belvebex.zbmy.main.view.VoteControls;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowCommentTopic;
import com.belvebex.zbmy.pingwu.R;
import com.jalrirex.protollib.model.OnClickInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.vov.vitamio.MediaPlayer;

/**
 * 新闻详情: the content "conID" of category "catID" in a WebView (its HTML, images opening the
 * gallery through the imagelistner bridge), its audio played by AudioPlayService, its video on the
 * page's player, its vote, favourite, share and support/oppose comments.
 */
public class TxtImgActivity extends BaseActivity {
	private WebView webView;
	private TextView titleView;
	private View audioBar, videoBar;
	SeekBar videoSeekBar;
	VoteControls voteControls;
	private String catId, conId;
	ContentStruct contentInfo;
	/**
	 * Every img src found in the content's HTML, in page order; it is rebuilt on each showContent.
	 */
	List<String> imageUrls = new ArrayList<String>();
	boolean pageLoaded;
	ImageView playButton, favoriteIcon, favoriteIconAlt;
	SeekBar audioSeekBar;
	TextView currentTimeText, durationText, progressText;
	View commentAddTab, commentListTab;
	MediaPlayer mediaPlayer;
	VoteInformation voteInfo;
	/**
	 * Vote limits parsed from voteInfo.maxval and minval.
	 */
	int maxSelectCount, minSelectCount;
	OnClickInfo clickEvent = new OnClickInfo();
	private AudioStatusReceiver audioReceiver;
	/**
	 * Created while the activity is built on the main thread, so videoTick runs there.
	 */
	final Handler ticker = new Handler();
	private final Runnable videoTick = new TxtImgVideoTick(this);
	NetCallBack contentCallBack = new TxtImgContentCallBack(this);
	NetCallBack cancelFavoriteCallBack = new TxtImgFavoriteCancelCallBack(this);
	NetCallBack voteCallBack = new TxtImgVoteCallBack(this);
	private final View.OnClickListener clickListener = new TxtImgClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_txt_img);
		pageTitle = "新闻详情";
		pageName = pageTitle;
		// Registered before the views are built; onDestroy unregisters it, pairing each create
		// with one unregister.
		audioReceiver = new AudioStatusReceiver(this);
		IntentFilter filter = new IntentFilter(AudioPlayService.ACTION_AUDIO_PLAY);
		filter.addAction(AudioPlayService.ACTION_WIDGET_UPDATE_START);
		filter.addAction(AudioPlayService.ACTION_WIDGET_UPDATE_PAUSE);
		filter.addAction(AudioPlayService.ACTION_WIDGET_UPDATE_STOP);
		registerReceiver(audioReceiver, filter);
		initViews();
		initData();
	}

	@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
	@Override
	protected void initViews() {
		super.initViews();
		titleView = (TextView) findViewById(R.id.titTv);
		webView = (WebView) findViewById(R.id.wv);
		// JavaScript is needed for the click script injected in showContent.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.setWebViewClient(new TxtImgWebViewClient(this));
		// The name imagelistner must match window.imagelistner in the injected script.
		webView.addJavascriptInterface(new ImageJsBridge(this, this), "imagelistner");
		audioBar = findViewById(R.id.audio_bar);
		playButton = (ImageView) findViewById(R.id.audio_play);
		audioSeekBar = (SeekBar) findViewById(R.id.audio_seek);
		// Audio progress runs from 0 to 100.
		audioSeekBar.setMax(100);
		audioSeekBar.setOnSeekBarChangeListener(new AudioSeekListener(this));
		currentTimeText = (TextView) findViewById(R.id.audio_current);
		durationText = (TextView) findViewById(R.id.audio_duration);
		videoBar = findViewById(R.id.video_bar);
		videoSeekBar = (SeekBar) findViewById(R.id.video_seek);
		videoSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
		progressText = (TextView) findViewById(R.id.video_progress);
		voteControls = (VoteControls) findViewById(R.id.vote_controls);
		favoriteIcon = (ImageView) findViewById(R.id.img_like);
		favoriteIconAlt = (ImageView) findViewById(R.id.img_like_title);
		commentAddTab = findViewById(R.id.support_tab);
		commentListTab = findViewById(R.id.oppose_tab);
		// One shared listener serves all seven views; each id must exist in act_txt_img or
		// findViewById returns null and this throws.
		for (int id : new int[] {R.id.headRight, R.id.img_like, R.id.img_like_title, R.id.support_tab, R.id.oppose_tab,
				R.id.audio_play, R.id.video_surface})
			findViewById(id).setOnClickListener(clickListener);
	}

	@Override
	protected void initData() {
		catId = getIntent().getStringExtra("catID");
		conId = getIntent().getStringExtra("conID");
		String title = getIntent().getStringExtra("title");
		// The title extra, when present, replaces the default header text.
		header.headTitleTv.setText(ObjTool.isNotNull(title) ? title : pageTitle);
		header.headRightTv.setText("更多");
		loadContent();
	}

	/** Loads the content with the user's favourite and its recent comments. */
	void loadContent() {
		showLoading();
		// A logged-in user adds their id, so ifinfavorite reflects their own favourite.
		if (UserSession.isLoggedIn())
			new HotSearchTask(contentCallBack).execute(catId, conId, UserSession.getUserId());
		else
			new HotSearchTask(contentCallBack).execute(catId, conId);
	}

	void showContent() {
		titleView.setText(contentInfo.title);
		// Only the favourited look is set here; a value of 0 or less leaves the layout's default
		// icons.
		if (contentInfo.ifinfavorite > 0) {
			favoriteIcon.setImageResource(R.drawable.shoucang_ysc);
			favoriteIconAlt.setImageResource(R.drawable.shoucang_ysc);
		}
		String html = StringTool.getNoNullString(contentInfo.content);
		imageUrls.clear();
		// Captures the quoted src of each img tag, case-insensitively. For example, <IMG class="a"
		// src='x.jpg'> gives x.jpg, while an unquoted src is not captured.
		Matcher m = Pattern.compile("<img[^>]*?src=[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE).matcher(html);
		while (m.find())
			imageUrls.add(m.group(1));
		// Each image opens the gallery at itself through the bridge.
		webView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />"
				+ "<style>img{width:100%;height:auto;display:block;margin:0 auto;} body{color:#444444;line-height:150%;}</style>"
				+ "</head><body>" + html + "<script>var imgs=document.getElementsByTagName('img');for(var i=0;i<imgs.length;i++)"
				+ "imgs[i].onclick=function(){window.imagelistner.showImage(this.getAttribute('src'));};</script>" + comments() + "</body></html>",
				"text/html", "utf-8", null);
		// The audio bar follows audiourl on every showContent.
		audioBar.setVisibility(ObjTool.isNotNull(contentInfo.audiourl) ? View.VISIBLE : View.GONE);
		// The null check keeps the existing player when showContent runs again.
		if (ObjTool.isNotNull(contentInfo.videourl) && mediaPlayer == null)
			showVideo();
		voteInfo = contentInfo.vote_info;
		// The vote needs options and ismultiple; without them voteControls keep the visibility the
		// layout gives them.
		if (voteInfo != null && voteInfo.options != null && voteInfo.ismultiple != null) {
			// A missing or non-numeric value becomes whatever strIntoLong returns, narrowed to
			// int.
			maxSelectCount = (int) StringTool.strIntoLong(voteInfo.maxval);
			minSelectCount = (int) StringTool.strIntoLong(voteInfo.minval);
			voteControls.setVisibility(View.VISIBLE);
			// The server marks the options this user picked: then the voted view shows.
			boolean voted = false;
			// A single selected option is enough to show the voted state.
			for (VoteOption o : voteInfo.options)
				voted |= o.getSelected() != 0;
			voteControls.setData(context, voteInfo.ismultiple, voteInfo.title, voteInfo.content, voteInfo.options,
					voteInfo.maxval, voteInfo.minval, voted);
			// A new submit listener is set on each showContent that has a vote.
			voteControls.setOnSubmitClickListener(new VoteSubmitListener(new VoteContainer(this)));
		}
	}

	/** The recent comments below the article, as HTML. */
	private String comments() {
		StringBuilder b = new StringBuilder();
		if (contentInfo.commentList != null)
			for (CommentStruct c : contentInfo.commentList)
				b.append("<p class=\"comment\"><b>").append(TextUtils.htmlEncode(c.username)).append("</b>：")
						.append(TextUtils.htmlEncode(StringTool.getNoNullString(c.content))).append("</p>");
		// With no comments the result is empty, so no rule or heading is added.
		return b.length() == 0 ? "" : "<hr/><h4>最新评论</h4>" + b;
	}

	/** The content's video on the page's player; a tap on the picture plays or pauses it. */
	private void showVideo() {
		videoBar.setVisibility(View.VISIBLE);
		// The surface callback gives this player its display once the SurfaceView's surface
		// exists.
		mediaPlayer = new MediaPlayer(this);
		((SurfaceView) findViewById(R.id.video_surface)).getHolder().addCallback(new VideoSurfaceCallback(mediaPlayer));
		mediaPlayer.setOnPreparedListener(new TxtImgVideoPreparedListener(this));
		try {
			mediaPlayer.setDataSource(this, Uri.parse(contentInfo.videourl));
			// prepareAsync returns at once; TxtImgVideoPreparedListener continues when the video
			// is ready.
			mediaPlayer.prepareAsync();
		} catch (Exception e) {
			// On failure only a toast appears; the video bar stays visible and the ticker still
			// starts.
			AppTool.tsMsg(context, "视频无法播放");
		}
		// videoTick starts polling right after the player is set up.
		ticker.post(videoTick);
	}

	/** flag 1 plays (or resumes) the content's audio, 2 pauses it. */
	void sendPlayCommand(int flag) {
		Intent intent = new Intent(getApplicationContext(), AudioPlayService.class);
		intent.putExtra("url", contentInfo.audiourl);
		// UrlTool.playPosition is a static shared position handed to the service as the start
		// point.
		intent.putExtra("position", UrlTool.playPosition);
		intent.putExtra("flag", flag);
		// isLiving 0 marks the audio as on-demand rather than live.
		intent.putExtra("isLiving", 0);
		intent.putExtra("title", contentInfo.title);
		// The title is sent for both the title and the content text.
		intent.putExtra("content", contentInfo.title);
		startService(intent);
	}

	void addFavorite() {
		if (!UserSession.isLoggedIn()) {
			startActivity(new Intent(context, LoginActivity.class));
			return;
		}
		showLoading();
		// FavoriteCallBack receives the add result.
		new FavoriteAddTask(new FavoriteCallBack(this)).execute(contentInfo.getCatid(), contentInfo.getId(), UserSession.getUserId());
	}

	/** The support (true) or oppose comment box; on closing, the side last chosen stays selected. */
	void openComment(boolean support) {
		// The boxes are labelled 支持 and 反对, and support chooses which one is selected at first.
		new PopupWindowCommentTopic(activity, contentInfo.getCatid(), contentInfo.getId(), contentInfo.title, pageTitle, "支持",
				"反对", support, new CommentPopDismissListener(this), null, new TxtImgCommentListener(this))
				.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
	}

	/** Milliseconds as "mm:ss" (from an hour on, "HH:mm:ss"). */
	@SuppressLint("SimpleDateFormat")
	String formatTime(long ms) {
		// Example: 83000 ms gives "01:23", and 3725000 ms gives "01:02:05".
		SimpleDateFormat f = new SimpleDateFormat(ms >= 3600000 ? "HH:mm:ss" : "mm:ss");
		// GMT keeps the device's time zone from shifting the hours: at UTC+8, 3725000 ms would
		// otherwise show 09:02:05.
		f.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		return f.format(ms);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Only the page's video pauses; the audio service is not told anything here.
		if (mediaPlayer != null && mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate.
		unregisterReceiver(audioReceiver);
		// Removes pending ticks so videoTick does not run after the activity is gone.
		ticker.removeCallbacks(videoTick);
		if (mediaPlayer != null) {
			// The player is released and then set to null, so nothing here uses it after release.
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
}
