/*
 * Posts the user and favourite ids to the delete endpoint and reports the answer's data unchanged,
 * or the server's message on failure.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.ocean.net.NetCallBack;

/** Removes a favourite: execute(userId, favouriteId). */
public class FavoriteCheckTask extends NetCallTask {
	public FavoriteCheckTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return post(ApiUrls.FAVORITE_DELETE, "userid", p[0], "favid", p[1]);
	}
}
