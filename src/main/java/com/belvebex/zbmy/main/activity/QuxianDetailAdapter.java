/*
 * Binds QuxianDetailActivity's menuList to a RecyclerView: each row inflates view_quxian_item,
 * loads the menu icon through the shared image loader, shows the name and gets a MenuClickListener
 * carrying the activity's clickInfo. menuList must be set before this adapter is attached, as
 * QuxianDetailCallback does.
 */
package com.belvebex.zbmy.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.pingwu.R;

class QuxianDetailAdapter extends RecyclerView.Adapter {
	final QuxianDetailActivity activity;

	QuxianDetailAdapter(QuxianDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public int getItemCount() {
		return activity.menuList.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = View.inflate(activity, R.layout.view_quxian_item, null);
		// One pixel of right and bottom padding leaves a thin gap at those edges of each item.
		view.setPadding(0, 0, 1, 1);
		return new QuxianDetailViewHolder(this, view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		LeftMenu menu = activity.menuList.get(position);
		QuxianDetailViewHolder viewholder = (QuxianDetailViewHolder) holder;
		CustomApplication.instance.getImageLoader().displayImage(
				menu.getIcon(), viewholder.icon,
				CustomApplication.newsImageOptions, null);
		viewholder.title.setText(menu.getName());
		// A new listener is made on every bind, so a recycled row always carries the menu of its
		// current position.
		viewholder.itemView.setOnClickListener(new MenuClickListener(activity, activity.clickInfo, menu));
	}
}
