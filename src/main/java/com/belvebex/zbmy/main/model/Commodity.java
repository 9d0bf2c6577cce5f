/*
 * fapics is private and reached only through its getter and setter, so it stays null until the
 * parser calls setFapics.
 */
package com.belvebex.zbmy.main.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * A gift in the points shop. fapics comes from the ";;"-separated "fa_pics", which the parser
 * splits itself, so fastjson must not map it.
 */
public class Commodity implements Serializable {
	private static final long serialVersionUID = 1L;
	public String fa_id, fa_title, fa_way, fa_pic_small, frig_id, frig_way_info;
	/**
	 * An int, 0 when the JSON omits it.
	 */
	public int fa_gold;
	private String[] fapics;

	public String[] getFapics() {
		return fapics;
	}

	@JSONField(deserialize = false)
	public void setFapics(String[] fapics) {
		this.fapics = fapics;
	}
}
