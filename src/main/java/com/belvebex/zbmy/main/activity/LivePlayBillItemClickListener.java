/*
 * Turns a tap on a play-bill row into an action chosen by the row's flag. A replay opens
 * VideoHuiFangActivity with the bill's time window and ids, and a live row opens VideoZBActivity
 * with the live item. A bookable row is saved through ReminderStore. Row data comes from the
 * activity's billItems, with times read from playBills at index nowIndex.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belvebex.zbmy.main.model.PlayBillItemStruct;
import com.belvebex.zbmy.main.model.YueStruct;
import com.belvebex.zbmy.main.util.DataHolder.ReminderStore;
import com.ocean.util.AppTool;
import com.ocean.util.TranTool;

class LivePlayBillItemClickListener implements AdapterView.OnItemClickListener {
	final LivePlayBillListActivity activity;

	LivePlayBillItemClickListener(LivePlayBillListActivity activity) {
		this.activity = activity;
	}

	/**
	 * flag 0 opens the item as a replay, flag 1 opens the live stream, flag 3 books a reminder, and
	 * any other flag does nothing.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped row comes from billItems, while the replay times come from
		// playBills[nowIndex].billList at the same position, so both lists must stay aligned.
		PlayBillItemStruct billitem = this.activity.billItems
				.get(position);
		Bundle extras = new Bundle();
		if (billitem.flag == 0) {
			extras.putString("android_url_hf", this.activity.android_url_hf);
			// Start and end times are turned into strings before being put in the bundle.
			extras.putString(
					"wsStreamTimeABS",
					""
							+ this.activity.playBills
									.get(this.activity.nowIndex).billList
									.get(position).start_time);
			extras.putString(
					"wsStreamTimeABSEnd",
					""
							+ this.activity.playBills
									.get(this.activity.nowIndex).billList
									.get(position).end_time);
			// Category, content and play-bill ids and the screen title come from the activity,
			// while conTitle is the tapped row's own title; isHuiFang marks replay mode.
			extras.putString("catID", this.activity.catId);
			extras.putString("conID", this.activity.conId);
			extras.putBoolean("isHuiFang", true);
			extras.putString("playBillID", this.activity.playBillId);
			extras.putString("title", this.activity.title);
			extras.putString("conTitle", billitem.title);
			extras.putString("category", "回放");
			TranTool.toAct(this.activity.context, VideoHuiFangActivity.class,
					extras);
		} else if (billitem.flag == 1) {
			// The live branch ignores the tapped row and always sends the activity's single
			// liveItem.
			extras.putSerializable("liStruct", this.activity.liveItem);
			TranTool.toAct(this.activity.context, VideoZBActivity.class, extras);
		} else if (billitem.flag == 3) {
			// 预约: YueRemindService reminds of it 3 minutes before it starts.
			YueStruct yue = new YueStruct();
			yue.catID = this.activity.catId;
			yue.conID = this.activity.conId;
			// The reminder's name joins the screen title and the row title with a space, and its
			// time is kept both as the formatted string and as the start timestamp.
			yue.catName = this.activity.title + " " + billitem.title;
			yue.pdName = billitem.title;
			yue.time = billitem.start_time_str;
			yue.timeStamp = billitem.start_time;
			ReminderStore.add(yue);
			// Moving the row to flag 2 means a second tap on it books nothing, because only flag 3
			// books.
			billitem.flag = 2;
			AppTool.tsMsg(this.activity.context, "预约成功");
		}
	}

}
