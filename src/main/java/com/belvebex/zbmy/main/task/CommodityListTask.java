/*
 * Requests one page of shop commodities with the caller's four filters and a fixed page size of
 * 20, then parses the answer's "lists" array; on success the reported list is never null.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

/** A page (20) of the points shop: execute(userId, page, status, sort, type "game"|"gold"); reports a List of Commodity. */
public class CommodityListTask extends NetCallTask {
	public CommodityListTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return orEmpty(JsonModelParser.parseCommodityList(lists(post(ApiUrls.COMMODITY_LIST, "userid", p[0], "page", p[1],
				"status", p[2], "sort", p[3], "type", p[4], "pagesize", 20))));
	}
}
