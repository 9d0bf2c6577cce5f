/*
 * Fetches a category with its columns and their contents in one request and hands the answer's
 * "lists" array to the parser; orEmpty keeps the reported result non-null.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

/** A category and its child columns, each with its contents ("lists"): execute(catid); reports an ArrayList of CategoryStruct. */
public class CategoryTask extends NetCallTask {
	public CategoryTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return orEmpty(JsonModelParser.parseCategoryList(lists(post(ApiUrls.CATEGORY_CONTENTS, "catid", p[0]))));
	}
}
