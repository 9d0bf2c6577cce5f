/*
 * Binds Commodity entries to rows of list_item_commodity. getView fills the title, asks the
 * overridable info method for the summary text, and hands the small picture URL to the
 * application's shared image loader. Subclasses therefore change only the second line.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.Commodity;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

/**
 * Gifts bought with gold: picture, title and price per row (layout list_item_commodity).
 */
public class GoldCommodityAdapter extends BaseAdapter {
	private final List<Commodity> commodities;
	private final Context context;

	public GoldCommodityAdapter(List<Commodity> commodities, Context context) {
		this.commodities = commodities;
		this.context = context;
	}

	/** The second line of a row. */
	String info(Commodity c) {
		// Appends the gold unit to fa_gold, so for example 200 becomes "200金币".
		return c.fa_gold + "金币";
	}

	@Override
	public int getCount() {
		return commodities.size();
	}

	@Override
	public Object getItem(int position) {
		return commodities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are the row positions, so they shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_commodity, parent, false);
		// There is no view holder: the three views are looked up by id on every bind.
		Commodity c = commodities.get(position);
		((TextView) convertView.findViewById(R.id.title_tv)).setText(c.fa_title);
		((TextView) convertView.findViewById(R.id.summary_tv)).setText(info(c));
		// Uses CustomApplication's loader, news options and listener, so
		// CustomApplication.instance must already be set, which its onCreate does.
		CustomApplication.instance.getImageLoader().displayImage(c.fa_pic_small,
				(ImageView) convertView.findViewById(R.id.thumb_iv), CustomApplication.newsImageOptions,
				CustomApplication.imageListener);
		return convertView;
	}
}
