/*
 * Fetches a category's child columns, writes the raw answer to four cache files keyed by catid,
 * and turns its "lists" array into CategoryStruct objects. call posts, then caches, then parses
 * that same raw text, so parse handles a fresh answer and a cached one the same way.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The child columns of a category: execute(catid, fields) where fields is the "_lk" list of wanted
 * keys; reports a List of CategoryStruct. The answer is cached per catid where the column screens
 * read it; parse(String) reads such a cached text.
 */
public class CategoryListTask extends NetCallTask {
	public CategoryListTask() {
	}

	public CategoryListTask(NetCallBack callBack) {
		super(callBack);
	}

	@Override
	protected Object call(Object... p) throws Exception {
		// Without a second argument _lk is null, and org.json drops keys with null values, so the
		// field is left out of the request.
		post(ApiUrls.CATEGORY_LIST, "catid", p[0], "_lk", p.length > 1 ? p[1] : null);
		cache(AppConfig.COLUMN_CACHE_DIR + "/" + p[0],
				AppConfig.CATEGORY_FILE_DIR + p[0], AppConfig.FILE_DIR + p[0], AppConfig.FILE_CACHE_PATH + p[0]);
		return orEmpty(parse(raw));
	}

	/** The columns of a cached answer (with their itv_other extras), or null. */
	public List<CategoryStruct> parse(String json) {
		JSONArray a = cachedLists(json);
		if (a == null) return null;
		List<CategoryStruct> list = new ArrayList<CategoryStruct>();
		for (int i = 0; i < a.length(); i++) list.add(JsonModelParser.parseCategory(a.optJSONObject(i)));
		return list;
	}
}
