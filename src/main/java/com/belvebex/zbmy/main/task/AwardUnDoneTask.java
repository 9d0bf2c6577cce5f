/*
 * Runs AwardDoneTask's request unchanged, except that received is set to "0" after the parent
 * constructor runs.
 */
package com.belvebex.zbmy.main.task;

import com.ocean.net.NetCallBack;

/** A page (20) of the user's prizes not yet received: execute(userId, page). */
public class AwardUnDoneTask extends AwardDoneTask {
	public AwardUnDoneTask(NetCallBack callBack) {
		super(callBack);
		received = "0";
	}
}
