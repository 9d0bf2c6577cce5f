/*
 * Handles every tap on TxtImgActivity's buttons once its content has loaded. Each case reads or
 * changes state the activity holds (contentInfo, playButton, mediaPlayer) and hands the real work
 * to activity methods or a FavoriteCheckTask.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;
import android.widget.TextView;

import com.belvebex.zbmy.main.task.FavoriteCheckTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowLists;
import com.belvebex.zbmy.pingwu.R;

/**
 * TxtImgActivity's buttons, once its content is loaded: the 收藏/分享 menu, the favourite (set or
 * cleared), the support and oppose comment boxes, the audio and the video.
 */
class TxtImgClickListener implements View.OnClickListener {
	final TxtImgActivity activity;

	TxtImgClickListener(TxtImgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Taps are ignored until TxtImgContentCallBack has set contentInfo, because every case
		// below reads it or the views it fills.
		if (activity.contentInfo == null)
			return;
		switch (v.getId()) {
			case R.id.headRight:
				// A new popup is built on each tap and reuses a generic list layout, so its two
				// rows are relabelled here.
				PopupWindowLists menu = new PopupWindowLists(activity, new TxtImgPopupListener(activity));
				((TextView) menu.getContentView().findViewById(R.id.sjjr)).setText("收藏");
				((TextView) menu.getContentView().findViewById(R.id.yxgz)).setText("分享");
				menu.showAsDropDown(activity.header.headRightTv);
				break;
			case R.id.img_like:
			case R.id.img_like_title:
				// A positive ifinfavorite is treated as the existing favourite's id and is sent to
				// be removed. Zero or less means the content is not a favourite, so the tap adds
				// it.
				if (activity.contentInfo.ifinfavorite > 0) {
					activity.showLoading();
					new FavoriteCheckTask(activity.cancelFavoriteCallBack).execute(UserSession.getUserId(), activity.contentInfo.ifinfavorite);
				} else {
					activity.addFavorite();
				}
				break;
			case R.id.support_tab:
			case R.id.oppose_tab:
				activity.openComment(v.getId() == R.id.support_tab);
				break;
			case R.id.audio_play:
				// No drawable, or level 0, means the audio is stopped. Example: level 0 leads to
				// level 1 and command 1 (play); level 1 leads to level 0 and command 2.
				boolean play = activity.playButton.getDrawable() == null || activity.playButton.getDrawable().getLevel() == 0;
				activity.playButton.setImageLevel(play ? 1 : 0);
				activity.sendPlayCommand(play ? 1 : 2);
				break;
			case R.id.video_surface:
				if (activity.mediaPlayer.isPlaying())
					activity.mediaPlayer.pause();
				else
					activity.mediaPlayer.start();
				break;
		}
	}
}
