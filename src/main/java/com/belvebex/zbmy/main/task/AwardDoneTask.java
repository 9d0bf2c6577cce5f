/*
 * Posts a paged prize query and parses the reply's list into AwardStruct objects. received is a
 * package-private field, so same-package code can switch it to "0" to ask for prizes not yet
 * received.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

/** A page (20) of the user's prizes already received: execute(userId, page); reports a List of AwardStruct. */
public class AwardDoneTask extends NetCallTask {
	/** "1" received, "0" not yet received. */
	String received = "1";

	public AwardDoneTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		// pagesize is fixed at 20, and p[1] is passed through unchanged as the page number.
		return orEmpty(JsonModelParser.parseAwardList(lists(post(ApiUrls.MY_AWARD_LIST, "userid", p[0], "page", p[1],
				"pagesize", 20, "received", received))));
	}
}
