/*
 * Sends the six values to the nearby search endpoint under the names it expects and parses the
 * "lists" array into points; a missing array gives an empty list.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

/** Map points near a place: execute(ak, tableId, tags, "lng,lat", radius, pageSize); reports a List of BaiDuPointInfo. */
public class LbsNearbyTask extends NetCallTask {
	public LbsNearbyTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return orEmpty(JsonModelParser.parsePointInfoList(lists(post(ApiUrls.LBS_NEARBY, "ak", p[0], "geotable_id", p[1],
				"tags", p[2], "location", p[3], "radius", p[4], "page_size", p[5]))));
	}
}
