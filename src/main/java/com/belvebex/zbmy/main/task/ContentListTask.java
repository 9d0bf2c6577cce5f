/*
 * Posts for one page of a category's contents with the caller's order and page size. Only page one
 * is cached, and the current time is stored in DataHolder.TimeCache under the catId; both fresh
 * and cached text go through parseContentList.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.util.DataHolder;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import java.util.ArrayList;

/**
 * A page of a category's contents: execute(catId, page, order, pagesize); reports an ArrayList of
 * ContentStruct. Page one is cached as CACHE_PATH + catId (with its refresh time);
 * parseContentList(String) reads such a cached text.
 */
public class ContentListTask extends NetCallTask {
	public ContentListTask() {
	}

	public ContentListTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		post(ApiUrls.CONTENT_LIST_URL, "catid", p[0], "page", p[1], "order", p[2], "pagesize", p[3]);
		// Comparing text lets the page be an Integer 1 or the String "1"; page 2 and later leave
		// the cache file and time untouched.
		if ("1".equals(String.valueOf(p[1]))) {
			cache(AppConfig.CACHE_PATH + p[0]);
			DataHolder.TimeCache.put(String.valueOf(p[0]), String.valueOf(DataHolder.ClientInfoProvider.getCurrentTime()));
		}
		return orEmpty(parseContentList(raw));
	}

	public ArrayList<ContentStruct> parseContentList(String json) {
		return JsonModelParser.parseContentList(cachedLists(json));
	}
}
