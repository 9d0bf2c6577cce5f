/*
 * Posts for one page of a category's contents with the order fixed to "n"; the arguments come as
 * page, pagesize, catId, unlike ContentListTask. Page one's raw text goes to its cache file and
 * the current time to DataHolder.TimeCache under the catId.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.util.DataHolder;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import java.util.List;

/**
 * A page of a category's newest contents: execute(page, pagesize, catId); reports an ArrayList of
 * ContentStruct. Page one is cached as LIST_CACHE_PATH + catId (with its refresh time);
 * parseList(String) reads such a cached text.
 */
public class ContentTask extends NetCallTask {
	public ContentTask() {
	}

	public ContentTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		post(ApiUrls.CONTENT_LIST_URL, "catid", p[2], "page", p[0], "pagesize", p[1], "order", "n");
		// Comparing text lets the page be an Integer or a String; any page other than 1 skips the
		// cache.
		if ("1".equals(String.valueOf(p[0]))) {
			cache(AppConfig.LIST_CACHE_PATH + p[2]);
			DataHolder.TimeCache.put(String.valueOf(p[2]), String.valueOf(DataHolder.ClientInfoProvider.getCurrentTime()));
		}
		return orEmpty(parseList(raw));
	}

	public List<ContentStruct> parseList(String json) {
		return JsonModelParser.parseContentList(cachedLists(json));
	}
}
