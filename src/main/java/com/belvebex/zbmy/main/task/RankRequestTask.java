/*
 * Posts the ranking type and the user id, then parses the data object into a RankStruct; data that
 * is not an object fails with the network error message.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** The gold ranking with the user's own row: execute(type, userId); reports a RankStruct. */
public class RankRequestTask extends NetCallTask {
	public RankRequestTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return JsonModelParser.parseRank((JSONObject) post(ApiUrls.RANK, "type", p[0], "userid", p[1]));
	}
}
