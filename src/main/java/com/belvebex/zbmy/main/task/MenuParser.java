/*
 * Unwraps the cached start-up text with NetCallTask.data and reads the "menu" array of its data
 * object. Any failure, including an error envelope or data that is not an object, yields null.
 */
package com.belvebex.zbmy.main.task;

import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;

import org.json.JSONObject;

import java.util.List;

/** Reads the side menu from the cached start-up answer ("meuns") StartupTask writes. */
public class MenuParser {
	/** The menu entries, or null when the text holds none. */
	public List<LeftMenu> parse(String json) {
		try {
			return JsonModelParser.parseLeftMenuList(((JSONObject) NetCallTask.data(json)).optJSONArray("menu"));
		} catch (Exception e) {
			return null;
		}
	}
}
