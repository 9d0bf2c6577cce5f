/*
 * Posts the lookup value and its type to the public-service query endpoint and parses the data
 * object into a BmResultStruct; data that is not an object fails as a network error.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** A public-service lookup: execute(value, type); reports a BmResultStruct. */
public class PeopleQueryTask extends NetCallTask {
	public PeopleQueryTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return JsonModelParser.parseBmResult((JSONObject) post(ApiUrls.PEOPLE_QUERY, "value", p[0], "type", p[1]));
	}
}
