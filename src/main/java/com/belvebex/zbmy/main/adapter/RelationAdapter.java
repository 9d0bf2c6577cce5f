/*
 * Lists ContentStruct entries by title only, with one TextView per row. A row view is inflated
 * once and its TextView cached in a RelationViewHolder tag; later calls reuse the view and only
 * replace the text.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

public class RelationAdapter extends BaseAdapter {

	private List<ContentStruct> relations;
	private Context context;

	public RelationAdapter(List<ContentStruct> relations, Context context) {
		this.relations = relations;
		this.context = context;
	}

	@Override
	public int getCount() {
		return relations.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the ContentStruct itself, so the list can hand back the entry at a given
		// position.
		return relations.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RelationViewHolder holder = null;
		// A null convertView means there is no row to recycle; otherwise its tag already holds the
		// holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_relation, null);
			holder = new RelationViewHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			convertView.setTag(holder);
		} else {
			holder = (RelationViewHolder) convertView.getTag();
		}
		ContentStruct contentStruct = relations.get(position);
		holder.titleView.setText(contentStruct.getTitle());
		return convertView;
	}
}
