/*
 * Thin wrappers over fastjson that turn JSON text into model objects or lists of them.
 */
package com.belvebex.zbmy.main.util.parser;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps JSON text onto model structs with fastjson: public fields and setters take the JSON keys.
 */
public class JsonUtil {
	public static <T> T parseModel(String json, Class<T> clazz) {
		return JSON.parseObject(json, clazz);
	}

	/**
	 * Always an ArrayList (callers cast it), or null for null JSON.
	 */
	public static <T> ArrayList<T> parseArray(String json, Class<T> clazz) {
		// The copy guarantees an ArrayList whatever list type fastjson returns.
		List<T> list = JSON.parseArray(json, clazz);
		return list == null ? null : new ArrayList<T>(list);
	}
}
