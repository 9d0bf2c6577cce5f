/*
 * Posts the device uuid and page, then writes the raw answer to the cache before parsing; the
 * write must follow post, since cache writes whatever raw holds. Every page is written, not only
 * the first.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

/** "Guess you like" contents for a device: execute(uuid, page); reports an ArrayList of ContentStruct, cached as CACHE_PATH + uuid. */
public class InterestListTask extends NetCallTask {
	public InterestListTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		Object data = post(ApiUrls.INTEREST, "uuid", p[0], "page", p[1]);
		cache(AppConfig.CACHE_PATH + p[0]);
		return orEmpty(JsonModelParser.parseContentList(lists(data)));
	}
}
