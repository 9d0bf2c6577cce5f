/*
 * Holds only faPics, which stays null unless code outside fastjson assigns the split array.
 */
package com.belvebex.zbmy.main.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * An exchange record. faPics comes from the ";;"-separated "fa_pics", which the parser
 * splits itself, so fastjson must not map it.
 */
public class ExChangeRecord {
	@JSONField(deserialize = false)
	public String[] faPics;
}
