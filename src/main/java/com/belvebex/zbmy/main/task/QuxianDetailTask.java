/*
 * Sends the county fixed at construction, ignoring execute's arguments, and parses the "lists"
 * array into menu entries, empty when missing.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;

/** The menu of a county ("mianyang", "zizhou" or "pingwu", given to the constructor): execute(); reports a List of LeftMenu. */
public class QuxianDetailTask extends NetCallTask {
	/**
	 * Set once in the constructor, so every run of this task asks for the same county.
	 */
	final String county;

	public QuxianDetailTask(NetCallBack callBack, String county) {
		super(callBack);
		this.county = county;
	}

	@Override
	protected Object call(Object... p) throws Exception {
		return orEmpty(JsonModelParser.parseLeftMenuList(lists(post(ApiUrls.COUNTY_MENU, "county", county))));
	}
}
