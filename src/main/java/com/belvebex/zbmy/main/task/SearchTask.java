/*
 * Runs a keyword search one page at a time and turns the list in the answer into content models
 * for the callback.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

/** A page (20) of contents matching a keyword: execute(keyword, sortField, page); reports a List of ContentStruct. */
public class SearchTask extends NetCallTask {
	public SearchTask(NetCallBack callBack) {
		super(callBack);
	}

	/**
	 * The page size is fixed here at 20, and callers pass only the page number. p[1] goes out as
	 * the "order" field.
	 */
	@Override
	protected Object call(Object... p) throws Exception {
		return orEmpty(JsonModelParser.parseContentList(lists(post(ApiUrls.SEARCH, "keyword", p[0], "order", p[1],
				"page", p[2], "pagesize", 20))));
	}
}
