/*
 * Applies playback broadcasts from the audio play service to the text-and-image page: the play
 * button icon level, the seek bar position, and the current and total time labels. A broadcast is
 * ignored unless its url extra matches the page's own audio url, so updates for other audio never
 * touch this page. Start, pause and stop have their own actions, and any other action is read as a
 * progress update.
 */
package com.belvebex.zbmy.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvebex.zbmy.main.activity.radio.AudioPlayService;
import com.belvebex.zbmy.main.util.UrlTool;
import com.ocean.util.LogUtils;

class AudioStatusReceiver extends BroadcastReceiver
{
	final TxtImgActivity activity;

	AudioStatusReceiver(TxtImgActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (intent != null)
		{
			String url = intent.getStringExtra("url");// 更新的url
			if (url == null)
			{
				return;
			}
			if (activity.contentInfo == null)
			{
				return;
			}
			// UrlTool.isSameUrl decides the match, and a mismatch ends handling before any view is
			// touched.
			boolean sameUrl = UrlTool.isSameUrl(url, activity.contentInfo.audiourl);

			if (!sameUrl)
			{
				return;
			}

			String action = intent.getAction();
			if (action == null)
			{
				return;
			}

			if (AudioPlayService.ACTION_WIDGET_UPDATE_START
					.equals(action))
			{
				if (activity.playButton != null)
				{
					activity.playButton.setImageLevel(1);
				}
			} else if (AudioPlayService.ACTION_WIDGET_UPDATE_PAUSE
					.equals(action))
			{
				if (activity.playButton != null)
				{
					activity.playButton.setImageLevel(0);
				}
			} else if (AudioPlayService.ACTION_WIDGET_UPDATE_STOP
					.equals(action))
			{
				if (activity.playButton != null)
				{
					activity.playButton.setImageLevel(0);
				}
				// In the stop case both views are checked together, because the seek bar goes back
				// to 0 along with the icon.
				if (activity.audioSeekBar != null && activity.playButton != null)
				{
					activity.audioSeekBar.setProgress(0);
					activity.playButton.setImageLevel(0);
				}
			} else
			{
				// 更新的进度
				long pos = intent.getLongExtra("pos", 0);
				// In a progress update, pos drives the seek bar, while currentPostion and duration
				// feed the time labels through formatTime. All three default to 0 when missing.
				long curPos = intent.getLongExtra("currentPostion", 0);
				long duration = intent.getLongExtra("duration", 0);
				LogUtils.e(curPos + "--" + duration);
				if (activity.currentTimeText != null)
				{
					activity.currentTimeText.setText(activity.formatTime(curPos));
				}
				if (activity.durationText != null)
				{
					activity.durationText.setText(activity.formatTime(duration));
				}

				if (activity.audioSeekBar != null && activity.playButton != null)
				{
					activity.audioSeekBar.setProgress((int) pos);

					// A pos of -1 marks stopped playback and shows icon level 0. Any other value,
					// including 0, shows level 1.
					if (pos == -1)
					{
						// 停止播放
						activity.playButton.setImageLevel(0);
					} else
					{
						activity.playButton.setImageLevel(1);
					}
				}

			}
		}
	}
}
