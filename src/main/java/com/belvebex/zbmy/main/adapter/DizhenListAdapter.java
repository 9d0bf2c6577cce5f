/*
 * Backs a list of ContentStruct rows with an internal ArrayList. Callers fill it through setList,
 * addItems or clear, and each of these ends with notifyDataSetChanged so the list view redraws.
 * getView inflates a row once, stores its three text views in a DizhenViewHolder set as the view's
 * tag, and reads the holder back from the tag when a row is reused. The time column goes through
 * formatTime, which reads the stored date as seconds since the epoch.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DizhenListAdapter extends BaseAdapter {

	List<ContentStruct> items = new ArrayList<ContentStruct>();
	private Context context;

	public DizhenListAdapter(Context context) {
		super();
		this.context = context;
	}

	/**
	 * Reads the text as seconds and multiplies by 1000 for Date, so "1500" becomes 1,500,000 ms,
	 * printed as yyyy-MM-dd HH:mm:ss in the device time zone. If the text is not a number,
	 * Long.valueOf throws, the trace is printed and the input comes back unchanged, so text that
	 * is already formatted passes straight through.
	 */
	public String formatTime(String date) {
		String formatDate = date;

		try {
			Long time = Long.valueOf(date);
			Date d = new Date(time * 1000);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			formatDate = sdf.format(d);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return formatDate;
	}

	public void clear() {
		items.clear();
		this.notifyDataSetChanged();
	}

	public void addItems(List<ContentStruct> addItems) {
		// A null list is ignored and no redraw happens.
		if (addItems != null) {
			items.addAll(addItems);
			this.notifyDataSetChanged();
		}
	}

	/**
	 * Returns the adapter's own list, not a copy, so edits made through it show only after the
	 * next notifyDataSetChanged.
	 */
	public List<ContentStruct> getItems() {
		return items;
	}

	/** Replaces the rows with list (none for null) and redraws. */
	public void setList(List<ContentStruct> list) {
		// Clearing comes first, so passing the object returned by getList empties the adapter: it
		// is the same list, and it is already empty by the time addAll runs.
		items.clear();
		if (list != null) {
			items.addAll(list);
		}
		this.notifyDataSetChanged();
	}

	/** The live rows, an ArrayList (so it can go into an Intent as Serializable). */
	public List<ContentStruct> getList() {
		return items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so a row's id shifts when rows are added or removed ahead
		// of it.
		return position;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		DizhenViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.dizhen_list_item, null);
			holder = new DizhenViewHolder(this);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
			holder.descriptionView = (TextView) convertView.findViewById(R.id.tv_description);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		} else {
			holder = (DizhenViewHolder) convertView.getTag();
		}
		
		// All three text views are set on every bind, so a recycled row never keeps text from its
		// previous position.
		ContentStruct content = items.get(i);
		holder.titleView.setText(content.getTitle());
		holder.descriptionView.setText(content.getDescription());
		holder.timeView.setText(formatTime(content.getDate()));
		
		return convertView;
	}
}
