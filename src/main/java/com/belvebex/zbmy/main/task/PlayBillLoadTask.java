/*
 * Posts the play bill id and parses the "lists" array, or a bare data array, into PlayBillStruct
 * objects, reporting an empty list when neither is there.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

/** A channel's play bills, one per day around today: execute(playBillId); reports an ArrayList of PlayBillStruct. */
public class PlayBillLoadTask extends NetCallTask {
	public PlayBillLoadTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return orEmpty(JsonModelParser.parsePlayBillList(lists(post(ApiUrls.PLAYBILL, "playbillid", p[0]))));
	}
}
