/*
 * Fills a grid with one cell per string in labels. A cell layout is inflated once, and its text
 * and image views are kept in a GridItemViewHolder tag for reuse. Only the text view is set on
 * each bind; the image view is looked up but left as the layout defines it.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.zbmy.pingwu.R;

public class TextGridAdapter extends BaseAdapter {
	/**
	 * Must be non-null, because getCount reads its length directly.
	 */
	private String[] labels = null;
	private Context context = null;
	private LayoutInflater inflater = null;

	public TextGridAdapter(Context context, String[] labels) {
		this.labels = labels;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return labels.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position as the item, not the label at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridItemViewHolder holder = null;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.gridview_item, null);
			holder = new GridItemViewHolder(this);
			holder.setTextView((TextView) convertView.findViewById(R.id.gridview_text));
			holder.setImageView(((ImageView) convertView.findViewById(R.id.gridview_img)));
			convertView.setTag(holder);
		}else{
			holder = (GridItemViewHolder)convertView.getTag();
		}
		// position indexes labels directly; getCount keeps it below labels.length.
		holder.getTextView().setText(labels[position]);
		return convertView;
	}
}
