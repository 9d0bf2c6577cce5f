/*
 * Posts the user id to the favorite/list path under ApiUrls.BASE and parses the "lists" array, or
 * a bare data array; nothing found gives an empty list, not null.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

/**
 * The user's saved contents: execute(userId); reports an ArrayList of ContentStruct whose favBmID
 * is the favourite's id (the id FavoriteCheckTask removes).
 */
public class FavoriteListTask extends NetCallTask {
	public FavoriteListTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return orEmpty(JsonModelParser.parseContentList(lists(post(ApiUrls.BASE + "favorite/list", "userid", p[0]))));
	}
}
