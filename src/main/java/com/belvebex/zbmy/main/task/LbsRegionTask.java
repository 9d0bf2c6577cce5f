/*
 * Sends key, table, region, page size and tags, in that order, to the region endpoint and parses
 * the "lists" array into points, empty when it is missing.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

/** Map points of a region: execute(ak, tableId, region, pageSize, tags); reports a List of BaiDuPointInfo. */
public class LbsRegionTask extends NetCallTask {
	public LbsRegionTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return orEmpty(JsonModelParser.parsePointInfoList(lists(post(ApiUrls.LBS_REGION, "ak", p[0], "geotable_id", p[1],
				"region", p[2], "page_size", p[3], "tags", p[4]))));
	}
}
