/*
 * Posts the content's catid and id and, only when a third argument is given, the user id;
 * otherwise userid is null and org.json leaves it out. The data object goes to parseContentDetail.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** One content in full: execute(catid, id[, userId]); reports a ContentStruct (ifinfavorite set for the user). */
public class HotSearchTask extends NetCallTask {
	public HotSearchTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return JsonModelParser.parseContentDetail((JSONObject) post(ApiUrls.CONTENT_DETAIL, "catid", p[0], "id", p[1],
				"userid", p.length > 2 ? p[2] : null));
	}
}
