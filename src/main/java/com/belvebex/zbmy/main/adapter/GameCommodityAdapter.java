/*
 * Overrides only info, the hook GoldCommodityAdapter.getView calls for the summary line.
 * Inflating, the title and picture loading all stay in the parent.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;

import com.belvebex.zbmy.main.model.Commodity;

import java.util.List;

/**
 * Gifts won in games: as GoldCommodityAdapter, with the delivery way instead of a price.
 */
public class GameCommodityAdapter extends GoldCommodityAdapter {
	public GameCommodityAdapter(List<Commodity> commodities, Context context) {
		super(commodities, context);
	}

	@Override
	String info(Commodity c) {
		return c.fa_way;
	}
}
