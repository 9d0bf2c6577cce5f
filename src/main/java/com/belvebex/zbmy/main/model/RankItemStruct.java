/*
 * All fields are strings, points totals included, so callers compare isSelf with "1" as text.
 */
package com.belvebex.zbmy.main.model;

/**
 * One row of the points ranking; isSelf "1" marks the user's own row.
 */
public class RankItemStruct {
	public String rank, isSelf, fu_name, fum_gold_total, fum_gold_this_week, fum_gold;
}
