/*
 * Posts with no parameters and parses the answer's "lists" array into notices; the execute
 * argument is never read, and a missing array gives an empty list.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

/** The shake screen's notices (prize winners): execute(""); reports a List of Notice. */
public class GoldTask extends NetCallTask {
	public GoldTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return orEmpty(JsonModelParser.parseNoticeList(lists(post(ApiUrls.NOTICE_LIST))));
	}
}
