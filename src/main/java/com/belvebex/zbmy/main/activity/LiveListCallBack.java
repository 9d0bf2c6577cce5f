/*
 * Resolves VideoZBActivity's content id against the live channel lists. A match is stored in
 * activity.liveItem and shown as live. Otherwise, or on error, a HotSearchTask fetches the id as
 * content through the activity's contentCallBack.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.model.LiveItemStruct;
import com.belvebex.zbmy.main.model.LiveStruct;
import com.belvebex.zbmy.main.task.HotSearchTask;
import com.ocean.net.NetCallBack;

import java.util.List;

/** VideoZBActivity's "conID" as a live channel of its category; when it is none (or on error), as a content. */
class LiveListCallBack implements NetCallBack {
	final VideoZBActivity activity;

	LiveListCallBack(VideoZBActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object... result) {
		// Every group and item is scanned, so when the id appears twice the last match wins. Null
		// lists and null items are skipped.
		for (LiveStruct group : (List<LiveStruct>) result[0])
			if (group.liveList != null)
				for (LiveItemStruct item : group.liveList)
					if (item != null && activity.conId.equals(item.id))
						activity.liveItem = item;
		// liveItem is not cleared before the scan, so a value set earlier also counts as a match.
		if (activity.liveItem != null) {
			activity.dismissLoading();
			activity.showLive();
		} else {
			new HotSearchTask(activity.contentCallBack).execute(activity.catId, activity.conId);
		}
	}

	@Override
	public void onError(Object... result) {
		new HotSearchTask(activity.contentCallBack).execute(activity.catId, activity.conId);
	}
}
