/*
 * Opens LivePlayBillListActivity for the channel VideoZBActivity is playing. It passes the whole
 * liveItem plus its title, play bill id, stream url, category and content id as extras.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;

import com.ocean.util.TranTool;

/** 节目单 on VideoZBActivity: the play bills of the channel playing. */
class PlayBillClickListener implements View.OnClickListener {
	final VideoZBActivity activity;

	PlayBillClickListener(VideoZBActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// liveItem must be set before a tap; a null item makes the first field read throw.
		Bundle extras = new Bundle();
		extras.putSerializable("liStruct", activity.liveItem);
		extras.putString("title", activity.liveItem.title);
		extras.putString("playBillID", activity.liveItem.playbillid);
		extras.putString("android_url_hf", activity.liveItem.android_url_hf);
		extras.putString("catID", activity.liveItem.catid);
		extras.putString("conID", activity.liveItem.id);
		TranTool.toAct(activity.context, LivePlayBillListActivity.class, extras);
	}
}
