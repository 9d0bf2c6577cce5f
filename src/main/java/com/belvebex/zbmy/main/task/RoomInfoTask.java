/*
 * Loads one prize room's settings by activity id and parses the JSON object the server returns
 * into the model the callback gets.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** A prize room's settings (name, art, cost per draw, code, sounds): execute(activityId); reports a RoomInfo. */
public class RoomInfoTask extends NetCallTask {
	public RoomInfoTask(NetCallBack callBack) {
		super(callBack);
	}

	/**
	 * p[0] goes out as "activityid". An answer that is not a JSON object fails the cast.
	 */
	@Override
	protected Object call(Object... p) throws Exception {
		return JsonModelParser.parseRoomInfo((JSONObject) post(ApiUrls.ROOM_INFO, "activityid", p[0]));
	}
}
