/*
 * Posts the category id to the live list endpoint and parses the "lists" array, or a bare data
 * array, into LiveStruct objects; on success the result is never null.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

/** The live channels of a category's columns with today's programmes: execute(catId); reports an ArrayList of LiveStruct. */
public class LiveListTask extends NetCallTask {
	public LiveListTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return orEmpty(JsonModelParser.parseLiveList(lists(post(ApiUrls.LIVE_LIST, "catid", p[0]))));
	}
}
