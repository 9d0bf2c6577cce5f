/*
 * A NetCallTask whose call does the post and turns the reply into typed objects. Callers give the
 * path and the element class, and their callback gets the resulting list.
 */
package com.belvebex.zbmy.main.view;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.task.NetCallTask;
import com.belvebex.zbmy.main.util.parser.JsonUtil;
import com.ocean.net.NetCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Posts execute's name/value pairs to a path of the data server and reports the answer's list
 * (data.lists, or data itself when it is an array) as an ArrayList of the given type. Used for a
 * radio channel's messages ("message/list") and notices ("message/notices"), and for the radio
 * channels of a category ("radio/channels").
 */
class JsonListTask extends NetCallTask {
	private final Class<?> type;
	private final String path;

	JsonListTask(Class<?> type, String path, NetCallBack callBack) {
		super(callBack);
		this.type = type;
		this.path = path;
	}

	@Override
	protected Object call(Object... params) throws Exception {
		Object data = post(ApiUrls.BASE + path, params);
		// A JSONObject without a lists array gives an empty ArrayList rather than null; a reply of
		// any other type fails the cast, and call throws.
		JSONArray list = data instanceof JSONArray ? (JSONArray) data : ((JSONObject) data).optJSONArray("lists");
		// The array is parsed again from its JSON text into instances of type.
		return list == null ? new ArrayList<Object>() : JsonUtil.parseArray(list.toString(), type);
	}
}
