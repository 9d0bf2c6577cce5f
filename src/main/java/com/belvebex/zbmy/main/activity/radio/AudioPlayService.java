/*
 * Plays one audio stream at a time with the Vitamio MediaPlayer, driven by startService intents
 * whose "flag" extra means 1 play, 2 pause, 3 seek or 4 stop. Broadcasts are handled by
 * AudioPlayControlReceiver, registered in onCreate and removed in onDestroy. A new url resets the
 * player, sets the data source, starts a progress or status timer and prepares asynchronously. The
 * foreground notification is rebuilt on every state change with a play/pause button and a close
 * button. State-change broadcasts carry the current url as an extra. Play statistics go to
 * Analytics on pause and on destroy, and the service stops itself on completion, stop or source
 * failure.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.activity.WelcomeActivity;
import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.AudiocastInfo;
import com.belvebex.zbmy.main.util.UrlTool;
import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import io.vov.vitamio.MediaPlayer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AudioPlayService extends Service implements
        MediaPlayer.OnCompletionListener {

	/**
	 * Formats a millisecond epoch time as a 14-digit yyyyMMddHHmmss string in the default time
	 * zone.
	 */
	public static String formatTimestamp(long time) {
		SimpleDateFormat format = new SimpleDateFormat(
		        "yyyyMMddHHmmss");
		Date d1 = new Date(time);
		return format.format(d1);
	}

	/**
	 * Compares the package of the top activity in the most recent task with this app's package. An
	 * empty task list counts as background.
	 */
	private boolean isAppForeground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		if (!tasks.isEmpty()) {
			ComponentName topActivity = tasks.get(0).topActivity;
			if (!TextUtils.isEmpty(topActivity.getPackageName()) && topActivity.getPackageName().equals(getPackageName())) {
				return true;
			}
		}
		return false;
	}

    /**
     * ACTION_AUDIO_PLAY broadcasts carry "pos" -1 when playback ends or the player cannot be set
     * up. The WIDGET and UPDATE_STATUS actions report or request state changes for the current
     * url.
     */
    public static final String ACTION_AUDIO_PLAY_ONE = "com.zbmy.audio_play_one";
    private static final String LOG_TAG = "LocalMusicService";
    public static final String ACTION_AUDIO_PLAY = "com.mytv.audio_play";

    public static final String ACTION_WIDGET_UPDATE_STOP = "com.zbmy.cando.UPDATA_STATUS_FROM_WIDGET_STOP";
    public static final String ACTION_WIDGET_UPDATE_START = "com.zbmy.cando.UPDATA_STATUS_FROM_WIDGET_START";
    public static final String ACTION_WIDGET_UPDATE_PAUSE = "com.zbmy.cando.UPDATA_STATUS_FROM_WIDGET_PAUSE";
    public static final String ACTION_UPDATE_STATUS = "com.zbmy.cando.UPDATA_STATUS";
    public static final String ACTION_UPDATE_STATUS_START = "com.zbmy.cando.UPDATA_STATUS_START";
    public static final String ACTION_AUDIO_PAUSE = "com.zbmy.cando.AUDIO_SERVICE_PAUSE";

    private AudioPlayControlReceiver controlReceiver;

    MediaPlayer mediaPlayer;
    private Uri mediaUri;
    /**
     * Set when a new url starts and flipped by flag 1 and flag 2, so flag 1 only calls start()
     * when this is false.
     */
    protected boolean playing = false;
    private Timer progressTimer;
    private Timer statusTimer;
    private TimerTask progressTask;
    private TimerTask statusTask;
    private int duration;
    private int seekPosition;

    String currentUrl;
    public String title = "";
    public String description = "";
    public String defaultTitle = "";
    int smallIconRes = R.drawable.ic_launcher_small;
    NotificationManager notificationManager;
    /**
     * A single notification id, so each showNotification replaces the previous one and each cancel
     * removes it.
     */
    static final int NOTIFICATION_ID = 987654321;

    /**
     * Taken from every start intent. 0 and 2 select the isSameUrl comparison in onStartCommand,
     * and 2 also selects the status timer in playUrl.
     */
    private int isLiving = 0;
    private long endTime = 0;
    /**
     * Filled only on the isSameUrl path of onStartCommand.
     */
    long startTime = 0;
    private String audioUrl = "";
    private AudiocastInfo audiocastInfo;

    /**
     * A url rejected by ObjTool.isNotNull leaves the player as it was. reset() returns the player
     * to idle, where setDataSource is allowed. Any failure stops the whole service. Returns
     * whether the url became the player's data source.
     */
    private boolean setDataSourceUrl(String url) {
        if (!ObjTool.isNotNull(url)) {
            return false;
        }
        try {
            mediaPlayer.reset();
            mediaUri = Uri.parse(url);
            mediaPlayer.setDataSource(getBaseContext(), mediaUri);
            return true;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            stopSelf();
        } catch (SecurityException e) {
            e.printStackTrace();
            stopSelf();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            stopSelf();
        } catch (IOException e) {
            e.printStackTrace();
            stopSelf();
        }
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Broadcasts the end with "pos" -1, removes the notification and stops the service, which then
     * runs onDestroy's cleanup.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        Intent intent = new Intent();
        mp.reset();
        intent.putExtra("pos", -1);
        intent.setAction(AudioPlayService.ACTION_AUDIO_PLAY);
        if (currentUrl != null) {
            intent.putExtra("url", currentUrl);
        }
        sendBroadcast(intent);
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
        stopSelf();
    }

    /**
     * appLabel seeds both the description and the notification ticker. A buffer size of 1 is
     * passed to Vitamio. Five actions are registered, so ACTION_WIDGET_UPDATE_PAUSE,
     * ACTION_UPDATE_STATUS_START and ACTION_AUDIO_PLAY do not reach the receiver. A countyFlag
     * outside 1 to 3 keeps the field's default icon.
     */
    @Override
    public void onCreate() {

        description = CustomApplication.appLabel;
        defaultTitle = CustomApplication.appLabel;

        mediaPlayer = new MediaPlayer(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setBufferSize(1);
        controlReceiver = new AudioPlayControlReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_WIDGET_UPDATE_START);
        filter.addAction(ACTION_WIDGET_UPDATE_STOP);
        filter.addAction(ACTION_AUDIO_PLAY_ONE);
        filter.addAction(ACTION_UPDATE_STATUS);
        filter.addAction(ACTION_AUDIO_PAUSE);
        registerReceiver(controlReceiver, filter);
        switch (CustomApplication.countyFlag) {
            case 1:
                smallIconRes = R.drawable.ic_launcher_small;
                break;
            case 2:
                smallIconRes = R.drawable.ic_launcher_small_zizhou;
                break;
            case 3:
                smallIconRes = R.drawable.ic_launcher_small_pingwu;
                break;
        }
    }

    private void cancelNotification() {
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    /**
     * Reports one last play event, stops both timers and releases the player. stopPlayback
     * broadcasts the stop state before release. The receiver is unregistered last to match
     * onCreate.
     */
    @Override
    public void onDestroy() {
        reportPlayEvent();
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        if (statusTimer != null) {
            statusTimer.cancel();
        }
        if (mediaPlayer != null) {
            LogUtils.e("调用了Stop++=1");
            stopPlayback();
            mediaPlayer.release();
        }
        unregisterReceiver(controlReceiver);
    }

    /**
     * Sends a live event when isLive is 1 and a replay event otherwise, and sends nothing when no
     * audiocastInfo arrived. It is also called from pausePlayback, so one session can report
     * several times. The text of ClientInfoProvider.getCurrentTime() must have at least 10 characters, and
     * the first 10 are sent as the date.
     */
    private void reportPlayEvent() {

        if (audiocastInfo != null) {
            String currentTime = "" + ClientInfoProvider.getCurrentTime();
            if (audiocastInfo.isLive == 1) {
                LiveCastEvent playInfo = new LiveCastEvent(this);
                playInfo.text1 = "radio";//频道类型 电台
                playInfo.text2 = audiocastInfo.cast_channel_id;//频率
                playInfo.text3 = audiocastInfo.cast_channel;//频道
                playInfo.text4 = "";//播放文件
                playInfo.text5 = "0s";//当前播放位置 直播0s
                playInfo.text6 = audiocastInfo.start_time;//开始日期
                playInfo.text7 = currentTime.substring(0, 10);//当前日期
                Analytics.getInstance().trackAction(this, "直播页面", "live_cast", JSONObject.toJSONString(playInfo));
            } else {
                ReplayCastEvent replayInfo = new ReplayCastEvent(this);
                replayInfo.text3 = audiocastInfo.cast_channel;//频道
                replayInfo.text1 = audiocastInfo.cast_datetime;//日期
                replayInfo.text2 = audiocastInfo.cast_title;//栏目
                replayInfo.text4 = audiocastInfo.video_length;
                replayInfo.text5 = audiocastInfo.loading_length;//加载时长
                replayInfo.text6 = audiocastInfo.start_time;//开始时间
                replayInfo.text7 = currentTime.substring(0, 10);//当前日期
                Analytics.getInstance().trackAction(this, "回放观看", "relive_cast", JSONObject.toJSONString(replayInfo));
            }
        }
    }

    /**
     * Does not clear playing, so callers set it. onStartCommand's flag 2 case does this after
     * rebuilding the notification with the play icon.
     */
    public void pausePlayback() {
        reportPlayEvent();

        if (mediaPlayer != null) {
            mediaPlayer.pause();
            Intent intent = new Intent();
            intent.setAction(AudioPlayService.ACTION_WIDGET_UPDATE_PAUSE);
            if (currentUrl != null) {
                intent.putExtra("url", currentUrl);
            }
            sendBroadcast(intent);
        }
    }

    /**
     * Exceptions from stop or reset are ignored, so the notification cancel, the stop broadcast
     * and stopSelf still happen even when the player is idle.
     */
    public void stopPlayback() {
        LogUtils.e("调用了Stop");
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
            } catch (Exception e) {
            }
        }
        cancelNotification();
        Intent intent = new Intent();
        intent.setAction(AudioPlayService.ACTION_WIDGET_UPDATE_STOP);
        if (currentUrl != null) {
            intent.putExtra("url", currentUrl);
        }
        sendBroadcast(intent);
        stopSelf();
    }

    /**
     * Reuses the existing player and reattaches the prepared, error and completion listeners on
     * each call. If this throws, listeners are told with "pos" -1 and the service stops.
     */
    public void initMediaPlayer() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer(this);
                mediaPlayer.setScreenOnWhilePlaying(true);
            }
            mediaPlayer.setOnPreparedListener(new AudioPlayPreparedListener(
                    this));

            mediaPlayer.setOnErrorListener(new AudioPlayErrorListener(this));

            mediaPlayer.setOnCompletionListener(this);

        } catch (Exception e) {
            e.printStackTrace();
            playing = false;
            Toast.makeText(this, "不能播放", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent();
            intent.putExtra("pos", -1);
            if (currentUrl != null) {
                intent.putExtra("url", currentUrl);
            }
            intent.setAction(AudioPlayService.ACTION_AUDIO_PLAY);
            sendBroadcast(intent);
            stopSelf();
        }

    }

    /**
     * isLiving 2 gets the one-second status timer and every other value the 50 ms progress timer.
     * Both start before preparation finishes. The player is prepared only when it took the url.
     * The notification shows the pause icon because playback is expected to begin.
     */
    public void playUrl(String url) {
        initMediaPlayer();
        boolean hasSource = setDataSourceUrl(url);
        if (2 == isLiving) {
            startStatusTimer();
        } else {
            startProgressTimer();
        }
        if (mediaPlayer != null && hasSource) {
            mediaPlayer.prepareAsync();
        }
        showNotification("测试", NOTIFICATION_ID, smallIconRes, R.drawable.tz_pause_yp, title, description);
    }

    /**
     * Any earlier progress timer is cancelled and replaced, and the new task runs at once and then
     * every 50 ms.
     */
    public void startProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        progressTimer = new Timer();
        progressTask = new ProgressTimerTask(
                this);
        progressTimer.schedule(progressTask, 0, 50);
    }

    /**
     * Any earlier status timer is replaced. The task gets a fresh Intent and runs at once and then
     * every second.
     */
    public void startStatusTimer() {
        if (statusTimer != null) {
            statusTimer.cancel();
            statusTimer = null;
        }
        statusTimer = new Timer();
        Intent intent = new Intent();
        statusTask = new StatusUpdateTask(this, intent);
        statusTimer.schedule(statusTask, 0, 1000);
    }

    /**
     * A null intent arrives when the system restarts a sticky service, and returning 0
     * (START_STICKY_COMPATIBILITY) leaves the state untouched.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return 0;
        }
        // audiocastInfo, title and isLiving are overwritten by every command, including pause and
        // stop.
        audiocastInfo = (AudiocastInfo) intent.getSerializableExtra("audiocastInfo");
        int mp3_flag = intent.getIntExtra("flag", -1);
        LogUtils.e("收到指令++++++++++++++++++++++:" + mp3_flag);
        String net_url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        isLiving = intent.getIntExtra("isLiving", 0);
        // New playback starts when no url is current. When isLiving is 0 or 2 with flag 1, it also
        // starts when UrlTool.isSameUrl says the url differs, and start/end times are recorded.
        // Otherwise it starts for flag 1 with a url that differs by equals(). Example: isLiving 2,
        // flag 1 and the same url fall through to case 1 below and resume the prepared player.
        if ((isLiving != 0 && isLiving != 2) || mp3_flag != 1) {
            if (currentUrl == null || (!currentUrl.equals(net_url) && mp3_flag == 1)) {
                currentUrl = net_url;
                playing = true;
                playUrl(currentUrl);
                return Service.START_STICKY;
            }
        } else if (currentUrl == null || !UrlTool.isSameUrl(currentUrl, net_url)) {
            currentUrl = net_url;
            playing = true;
            startTime = intent.getLongExtra("startTime", 0);
            endTime = intent.getLongExtra("endTime", 0);
            audioUrl = intent.getStringExtra("audioUrl");
            playUrl(currentUrl);
            return Service.START_STICKY;
        }

        // Reached only when no new url was started above.
        switch (mp3_flag) {
            case 1:
                //播放
                if (mediaPlayer != null && !playing) {
                    mediaPlayer.start();
                    playing = true;
                }
                showNotification(defaultTitle, NOTIFICATION_ID, smallIconRes, R.drawable.tz_pause_yp, title, description);
                break;
            case 2:
                LogUtils.e("收到暂停指令");
                //暂停
                if (playing) {
                    pausePlayback();
                    showNotification(defaultTitle, NOTIFICATION_ID, smallIconRes, R.drawable.tz_play_yp, title, description);
                    playing = false;
                }
                break;
            case 3:
                int progress = intent.getExtras().getInt("progress");
                mediaPlayer.seekTo(progress);
                break;
            case 4:
                LogUtils.e("收到结束指令");
                playing = false;
                LogUtils.e("调用了Stop+++2");
                stopPlayback();
                break;
        }
        // Returns the Service default start mode for commands that did not start a new url.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Rebuilds the whole notification on each call. The body opens WelcomeActivity only when the
     * app is in the background. The play button broadcasts ACTION_UPDATE_STATUS and the close
     * button ACTION_WIDGET_UPDATE_STOP, both of which the receiver registered in onCreate handles.
     * The two broadcast PendingIntents share request code 0 but differ by action, so they remain
     * separate.
     */
    void showNotification(String ticker, int nid, int iconId, int btnIconId, String title, String text) {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification notification = new Notification(iconId, title, System.currentTimeMillis());
        notification.flags |= Notification.FLAG_INSISTENT;

        RemoteViews rv = new RemoteViews(getPackageName(), R.layout.notification_play);
        rv.setTextViewText(R.id.tv_title, title);
        rv.setTextViewText(R.id.tv_desc, text);
        rv.setImageViewResource(R.id.imageview_notification_play, btnIconId);
        switch (CustomApplication.countyFlag) {
            case 1:
                rv.setImageViewResource(R.id.iv_icon, R.drawable.ic_launcher);
                break;
            case 2:
                rv.setImageViewResource(R.id.iv_icon, R.drawable.ic_launcher_zizhou);
                break;
            case 3:
                rv.setImageViewResource(R.id.iv_icon, R.drawable.ic_launcher_pingwu);
                break;
        }

        if (!isAppForeground(this)) {
	        Intent intent1 = new Intent(AudioPlayService.this, WelcomeActivity.class);
	        PendingIntent pi = PendingIntent.getActivity(AudioPlayService.this, 0, intent1, 0);
	        rv.setOnClickPendingIntent(R.id.layout_notify, pi);
        }
        Intent intent2 = new Intent();
        intent2.setAction(AudioPlayService.ACTION_UPDATE_STATUS);
        if (currentUrl != null) {
            intent2.putExtra("url", currentUrl);
        }
        PendingIntent playType = PendingIntent.getBroadcast(getBaseContext(), 0, intent2, 0);
        rv.setOnClickPendingIntent(R.id.imageview_notification_play, playType);
        Intent intent4 = new Intent();
        intent4.setAction(AudioPlayService.ACTION_WIDGET_UPDATE_STOP);
        if (currentUrl != null) {
            intent4.putExtra("url", currentUrl);
        }
        PendingIntent closeType = PendingIntent.getBroadcast(getBaseContext(), 0, intent4, 0);
        rv.setOnClickPendingIntent(R.id.imageview_notification_close, closeType);
        notification.contentView = rv;
        notificationManager.notify(nid, notification);
    }
}
