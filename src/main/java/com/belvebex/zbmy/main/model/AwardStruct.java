package com.belvebex.zbmy.main.model;

/**
 * One prize in "my prizes".
 */
public class AwardStruct {
	public String fa_id, fa_title, fa_pic_small;
}
