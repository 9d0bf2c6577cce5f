/*
 * fum_gold is a long, so coin totals beyond the int range still fit.
 */
package com.belvebex.zbmy.main.model;

/**
 * The user's coins of one channel (fc_id).
 */
public class TvMoney {
	public String fc_id;
	public long fum_gold;

	public long getFum_gold() {
		return fum_gold;
	}
}
