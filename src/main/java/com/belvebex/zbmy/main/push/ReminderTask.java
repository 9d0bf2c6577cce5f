/*
 * Periodic check on YueRemindService's handler that sends each stored reminder starting within
 * three minutes to the service, marks it reminded, then reposts itself after intervalMillis.
 */
package com.belvebex.zbmy.main.push;

import com.belvebex.zbmy.main.model.YueStruct;
import com.belvebex.zbmy.main.util.DataHolder.ReminderStore;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class ReminderTask implements Runnable {
	final YueRemindService service;

	ReminderTask(YueRemindService service) {
		this.service = service;
	}

	@Override
	public void run() {
		ArrayList<YueStruct> list = ReminderStore.load();
		if (ObjTool.isNotNull(list)) {
			long now = System.currentTimeMillis();
			for (int i = 0; i < list.size(); i++) {
				YueStruct ys = list.get(i);
				// A 180000 ms window; past start times give negative differences and fire too. A
				// start 120000 ms away fires now; one 200000 ms away waits for the run 80 s later.
				if (ys.timeStamp - now < 1000 * 60 * 3) { //3分钟内开始
					service.handler.sendMessage(service.handler.obtainMessage(service.reminderWhat, ys));
					System.out.println("++++++++++++++提醒预约" + ys.catName);
					ReminderStore.markReminded(ys);
					// Stepping i back after removal keeps the element that shifts into slot i from
					// being skipped.
					list.remove(i);
					i--;
				}
			}
		}
		service.handler.postDelayed(service.reminderTask, service.intervalMillis);
	}
}
