/*
 * Shows a list of serial entries with one TextView each, highlighting the entry whose isPlaying
 * flag is set. Both background cases are set on every call, so a recycled row never keeps the
 * highlight of its previous entry.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.SerialStruct;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

public class SerialAdapter extends BaseAdapter {

	private List<SerialStruct> serials;
	private Context context;

	public SerialAdapter(List<SerialStruct> serials, Context context) {
		this.serials = serials;
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.serials.size();
	}

	@Override
	public Object getItem(int position) {
		return this.serials.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SerialViewHolder holder = null;
		if (convertView == null) {
			holder = new SerialViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_series_item, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv);
			convertView.setTag(holder);
		} else {
			holder = (SerialViewHolder) convertView.getTag();
		}

		SerialStruct serial = serials.get(position);
		if (serial.isPlaying) {
			holder.titleView.setBackgroundResource(R.drawable.ser_item_bg_h);
		} else {
			holder.titleView.setBackgroundResource(R.drawable.ser_item_bg);
		}
		// Concatenating with "" turns the title into a String, so a null title appears as the text
		// "null".
		holder.titleView.setText("" + serial.title);

		return convertView;
	}
}
