/*
 * Posts one view of a content and returns the raw reply object without parsing it.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

/** Counts a view of a content: execute(catid, id, userid). */
public class AddHitsTask extends NetCallTask {
	public AddHitsTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return post(ApiUrls.ADD_HITS, "catid", p[0], "id", p[1], "userid", p[2]);
	}
}
