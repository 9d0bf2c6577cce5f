/*
 * Submits one comment or reply and hands back the server's answer as a fastjson object instead of
 * the org.json value that post returns.
 */
package com.belvebex.zbmy.main.task;

import com.alibaba.fastjson.JSON;
import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

/**
 * Posts a comment: execute(key "content_catid-id-1", text, direction, replyToId[, userAuth]).
 * Reports a fastjson JSONObject {cid, com_url} to the callback's onSuccess(T), or the server's
 * message to onFailure(String).
 */
public class SendCommentTask extends NetCallTask {
	public SendCommentTask(NetCallBack callBack) {
		super(callBack);
	}

	/**
	 * The answer is re-parsed from its text into fastjson. A fifth argument is optional: without
	 * one, "auth" is passed as null.
	 */
	@Override
	protected Object call(Object... p) throws Exception {
		return JSON.parseObject(post(ApiUrls.COMMENT_ADD, "key", p[0], "content", p[1], "direction", p[2], "ref", p[3],
				"auth", p.length > 4 ? p[4] : null).toString());
	}
}
