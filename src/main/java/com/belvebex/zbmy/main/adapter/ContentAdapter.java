/*
 * Shows a list of ContentStruct rows, each with a thumbnail, title and description, and sends taps
 * to one shared ContentClickListener. getView stores the row position as the tag of the item
 * layout. The listener reads that tag back to find the tapped entry in the same contents list, so
 * both sides must keep using that list and that Integer tag.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

public class ContentAdapter extends BaseAdapter {
	/**
	 * Read directly by ContentClickListener, so positions handed out by getView must stay valid
	 * indexes into this list until a click is handled.
	 */
	List<ContentStruct> contents;
	Context context;

	public ContentAdapter(Context context,List<ContentStruct> contents) {
		this.context = context;
		this.contents = contents;
	}

	@Override
	public int getCount() {
		int res = 0;
		res = (contents.size() == 0) ? 0 : contents.size();
		return res;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ContentViewHolder holder = null;
		// 每次都重新加载条目视图, 不复用
		if (true) {
			convertView = View.inflate(context, R.layout.persoanl_item, null);
			holder = new ContentViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
			holder.name = (TextView) convertView
					.findViewById(R.id.tv_personalname);
			holder.description = (TextView) convertView
					.findViewById(R.id.tv_description);
			holder.itemLayout = (RelativeLayout) convertView
					.findViewById(R.id.rel_item);
			convertView.setTag(holder);
		} else {
			holder = (ContentViewHolder) convertView.getTag();
		}
		ContentStruct content = contents.get(position);
		CustomApplication.instance.getImageLoader().displayImage(
				content.thumb, holder.icon,
				CustomApplication.avatarImageOptions,
				CustomApplication.imageListener);
		holder.name.setText(content.getTitle());
		holder.description.setText(content.getDescription());
		// The boxed position is what ContentClickListener unboxes to look up the row, so changing
		// its type would break the cast there.
		holder.itemLayout.setTag(position);
		holder.itemLayout.setOnClickListener(clickListener);

		return convertView;
	}

	/**
	 * One listener instance serves every row, since it tells rows apart only by the tag set in
	 * getView.
	 */
	View.OnClickListener clickListener = new ContentClickListener(this);
}
