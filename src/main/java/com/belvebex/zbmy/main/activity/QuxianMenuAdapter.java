/*
 * Shows QuxianActivity's subMenus as a RecyclerView list. Each row inflates view_quxian_item,
 * loads its icon through the app's image loader and shows the name, and a click opens the detail
 * screen through QuxianItemClickListener.
 */
package com.belvebex.zbmy.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.pingwu.R;

class QuxianMenuAdapter extends RecyclerView.Adapter {
	final QuxianActivity activity;

	QuxianMenuAdapter(QuxianActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public int getItemCount() {
		return activity.subMenus.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = View.inflate(activity, R.layout.view_quxian_item, null);
		// One pixel of right and bottom padding gives each item a thin gap at those edges.
		view.setPadding(0, 0, 1, 1);
		return new QuxianViewHolder(this, view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		QuxianViewHolder viewholder = (QuxianViewHolder) holder;
		CustomApplication.instance.getImageLoader().displayImage(
				activity.subMenus.get(position).getIcon(), viewholder.icon,
				CustomApplication.newsImageOptions, null);
		viewholder.title.setText(activity.subMenus.get(position).getName());
		// The listener stores only the position and reads subMenus on click, so the list must
		// still hold that index then.
		viewholder.itemView.setOnClickListener(new QuxianItemClickListener(
				this, position));
	}
}
