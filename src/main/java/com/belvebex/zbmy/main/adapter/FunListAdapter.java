/*
 * Shows ContentStruct items as rows, each with a thumbnail loaded through the application's image
 * loader, a title and a publish time. A row is inflated once and its views are kept in a
 * FunViewHolder tag. Every bind reloads the image, tags the play button with the row index and
 * attaches the one shared FunItemClickListener, which reads that tag to open the item. The list
 * passed in is kept by reference, so changes its owner makes show after notifyDataSetChanged.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FunListAdapter extends BaseAdapter {
	/**
	 * A single instance serves every row; it tells rows apart only by the play button's tag.
	 */
	View.OnClickListener clickListener = new FunItemClickListener(this);
	Context context;
	List<ContentStruct> contents;
	/**
	 * Created on the first formatTime call and reused after that.
	 */
	private SimpleDateFormat dateFormat;

	public FunListAdapter(Context context, List<ContentStruct> contents) {
		super();
		this.context = context;
		this.contents = contents;
	}

	/**
	 * Reads time as seconds and multiplies by 1000 for Date: 90 becomes 90000 ms, printed as
	 * yyyy-MM-dd HH:mm with the seconds dropped.
	 */
	private String formatTime(long time) {

		if (dateFormat == null)
			dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		Date d = new Date(time * 1000);
		String str = dateFormat.format(d);

		return str;
	}

	@Override
	public int getCount() {
		return contents.size() == 0 ? 0 : contents.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		FunViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.fun_item, null);
			holder = new FunViewHolder(this);
			holder.thumbView = (ImageView) convertView
					.findViewById(R.id.iv_thumb);
			holder.playView = (ImageView) convertView.findViewById(R.id.iv_play);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
			holder.inputTimeView = (TextView) convertView.findViewById(R.id.tv_inputtime);
			holder.alphaView = (ImageView) convertView.findViewById(R.id.bg_alpha);
			convertView.setTag(holder);
		} else {
			holder = (FunViewHolder) convertView.getTag();
		}

		ContentStruct content = contents.get(i);
		CustomApplication.instance.getImageLoader().displayImage(content.thumb, holder.thumbView,
				CustomApplication.galleryImageOptions,
				CustomApplication.imageListener);
		// Set on every bind, so the overlay on the thumbnail is 70 percent opaque whether the row
		// is new or recycled.
		holder.alphaView.setAlpha(0.7f);
		
		// 设置播放按钮
		holder.playView.setOnClickListener(clickListener);
		// The tag must be an Integer, because FunItemClickListener casts it back to read the
		// index.
		holder.playView.setTag(Integer.valueOf(i));
		
		//标题
		holder.titleView.setText(content.getTitle());
		
		//发布时间
		String timeStr = content.getInputtime();
		// Long.parseLong throws on text that is not a whole number. When ObjTool.isNotNull rejects
		// the value, the time view is not set, so a recycled row keeps the time it last showed.
		if (ObjTool.isNotNull(timeStr)) {
			holder.inputTimeView.setText(formatTime(Long.parseLong(timeStr)));
		}
		
		return convertView;
	}
}
