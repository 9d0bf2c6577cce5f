/*
 * Fetches one commodity by its fa_id and wraps it in a one-element list, the same shape the list
 * tasks report. The cast needs the answer's data to be an object; anything else fails with the
 * network error message.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.model.Commodity;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

import java.util.ArrayList;

/** One gift or prize by id: execute(faId); reports an ArrayList holding that Commodity. */
public class CommodityTask extends NetCallTask {
	public CommodityTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		ArrayList<Commodity> list = new ArrayList<Commodity>();
		list.add(JsonModelParser.parseCommodity((JSONObject) post(ApiUrls.COMMODITY, "fa_id", p[0])));
		return list;
	}
}
