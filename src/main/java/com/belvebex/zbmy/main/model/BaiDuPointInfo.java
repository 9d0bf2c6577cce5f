/*
 * Map point whose title and address fastjson fills directly. The annotation makes fastjson skip
 * location, which is set separately.
 */
package com.belvebex.zbmy.main.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One LBS-cloud point. Its JSON "location" is an array [lng, lat], which the parser turns into
 * location itself, so fastjson must not map it.
 */
public class BaiDuPointInfo {
	public String title, address;
	@JSONField(deserialize = false)
	public BdLocation location;
	public int iconID;
}
