/*
 * Posts a category id to the article endpoint and parses the JSON reply into a WebInfo; a reply
 * that is not a JSONObject fails the cast inside call.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** The single-page article of a category: execute(catid); reports a WebInfo. */
public class ArticleTask extends NetCallTask {
	public ArticleTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return JsonModelParser.parseWebInfo((JSONObject) post(ApiUrls.ARTICLE, "catid", p[0]));
	}
}
