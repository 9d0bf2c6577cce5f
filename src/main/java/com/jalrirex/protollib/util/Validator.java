/*
 * Static null and emptiness checks used by the other utilities.
 */
package com.jalrirex.protollib.util;

import java.util.List;
import java.util.Map;

/**
 * 验证类
 */
public class Validator
{
	public static boolean isNotNull(Object obj)
	{
		return obj != null;
	}
	
	public static boolean isValidString(String st)
    {
		// Trims before both checks and ignores case, so null, "", "  " and " NULL " all fail.
		return st != null && !"".equals(st.trim())
				&& !st.trim().equalsIgnoreCase("null");
	}
	
	public static boolean isNotEmpty(List<? extends Object> list)
	{
		return list != null && list.size() != 0;
	}

	public static boolean isNotEmpty(Map<?, ?> map)
	{
		return map != null && map.size() != 0;
	}
	
	public static boolean hasValue(Object...objs){
		// Only the first element is checked for null.
		return objs != null && objs.length != 0 && objs[0] != null;
	}
	
	public static boolean isNotEmpty(String[] list)
	{
		return list != null && list.length != 0;
	}
}
