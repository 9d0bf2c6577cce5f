/*
 * Casts a vote for one or more options and parses the server's updated tally into a
 * VoteInformation for the callback.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/** Casts a vote: execute(voteId, userId, List of option ids, activity); reports the updated VoteInformation. */
public class VoteTask extends NetCallTask {
	public VoteTask(NetCallBack callBack) {
		super(callBack);
	}

	/**
	 * The list of option ids is wrapped in a JSONArray so it goes out as one array field. For
	 * example, ids 3 and 5 become [3,5].
	 */
	@Override
	protected Object call(Object... p) throws Exception {
		return JsonModelParser.parseVoteInformation((JSONObject) post(ApiUrls.VOTE, "voteid", p[0], "userid", p[1],
				"options", new JSONArray((List<?>) p[2])));
	}
}
