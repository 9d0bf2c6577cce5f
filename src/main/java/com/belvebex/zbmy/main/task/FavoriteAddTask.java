/*
 * Posts the content and user, then reads favid from the answer's data object; getLong throws when
 * favid is absent, and the task then reports the network error message.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** Adds a content to the user's favourites: execute(catid, id, userId); reports the favourite's id as a Long. */
public class FavoriteAddTask extends NetCallTask {
	public FavoriteAddTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return ((JSONObject) post(ApiUrls.FAVORITE_ADD, "catid", p[0], "id", p[1], "userid", p[2])).getLong("favid");
	}
}
