/*
 * Handles the network reply for an audio item on AudioActivity. Both paths close the loading
 * indicator first, and an error shows its first parameter as a toast. A success stores the
 * ContentStruct on the activity, then refreshes the favourite icon, the "now playing" title and
 * the thumbnail, and asks for playback only when an audio URL is present.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.text.Html;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

class AudioInfoCallback implements NetCallBack
{
	AudioInfoCallback(AudioActivity activity)
	{
		this.activity = activity;
	}

	final AudioActivity activity;

	public void onError(Object[] params)
	{
		this.activity.dismissLoading();

		// A null params array means there is no message to show; params[0] becomes text by string
		// concatenation, so a null element shows as "null".
		if (params != null) {
			AppTool.tsMsg(this.activity.context, params[0] + "");
		}
	}

	public void onSuccess(Object[] params)
	{
		this.activity.dismissLoading();
		if (ObjTool.isNotNull(params)) {
			this.activity.content = ((ContentStruct) params[0]);

			// A positive ifinfavorite marks the item as already a favourite; otherwise the button
			// keeps whatever background it had.
			if (this.activity.content.ifinfavorite > 0L) {
				this.activity.favoriteBtn.setBackgroundResource(R.drawable.sc2);
			}

			this.activity.currentPlayTv.setText("正在播放：" + this.activity.content.title);
			CustomApplication.instance.getImageLoader().displayImage(this.activity.content.thumb, this.activity.headIcon, CustomApplication.txImageOptions, CustomApplication.imageListener);

			// The detail text and the play command follow only when audiourl is set, so an item
			// without audio still shows its title and image.
			if (ObjTool.isNotNull(this.activity.content.audiourl)) {
				LogUtils.e("audiourl==" + this.activity.content.audiourl);
				this.activity.detailTv.setText(Html.fromHtml(this.activity.content.content));
				this.activity.sendPlayCommand(1);
			}
		}
	}
}
