/*
 * Inherits ContentTask's request and page-one caching unchanged; parseContents only forwards to
 * parseList, so cached text is read the same way.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.net.NetCallBack;

import java.util.List;

/** ContentTask for the fun page: execute(page, pagesize, catId); parseContents(String) reads the cached text. */
public class FunContentTask extends ContentTask {
	public FunContentTask() {
	}

	public FunContentTask(NetCallBack callBack) {
		super(callBack);
	}

	public List<ContentStruct> parseContents(String json) {
		return parseList(json);
	}
}
