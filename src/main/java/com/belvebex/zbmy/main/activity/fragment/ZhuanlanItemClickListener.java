/*
 * Handles a tap on a column row. It first records a content_view analytics event built from the
 * tapped category's id and name. It then opens the column either in UHActivity or through
 * PopupHelper, chosen by the first entry of the category's itv_other list.
 */
package com.belvebex.zbmy.main.activity.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.protollib.model.ContentView;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.activity.UHActivity;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.util.List;

class ZhuanlanItemClickListener implements AdapterView.OnItemClickListener {
	final ZhuanlanFragment fragment;
	/**
	 * items must be the list the adapter shows, since position indexes it directly and each entry
	 * is cast to CategoryStruct.
	 */
	final List items;

	ZhuanlanItemClickListener(ZhuanlanFragment fragment, List items) {
		this.fragment = fragment;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CategoryStruct struct = (CategoryStruct) this.items.get(position);
		ContentView contentView = new ContentView();
		// Fields with no value for a column tap are sent as empty strings, and is_push is always
		// "0" here.
		contentView.setCat_id("");
		contentView.setContent_id(struct.getCatid());
		contentView.setContent_title(struct.getCatname());
		contentView.setContent_type("");
		contentView.setSwitch_type("");
		contentView.setIs_push("0");
		// the first ten digits of the timestamp
		contentView.setView_time(String.valueOf(ClientInfoProvider.getCurrentTime()).substring(0, 10));
		Analytics.getInstance().trackAction(this.fragment.context, "侧边栏_视频_原创", "content_view", JSONObject.toJSONString(contentView));
		// UHActivity opens only when itv_other is non-null and its first value is "1"; otherwise
		// the popup helper opens the category under the fragment's title.
		if (ObjTool.isNotNull(struct.getItv_other()) && "1".equals(struct.getItv_other().get(0).getValue())) {
			Bundle bundle = new Bundle();
			// The extras are stored under the keys "catId" and "title", so the receiving screen
			// must read those same keys.
			bundle.putSerializable("catId", struct.getCatid());
			bundle.putSerializable("title", struct.getCatname());
			TranTool.toAct(this.fragment.context, UHActivity.class, bundle);
		} else {
			PopupHelper.openCategory(this.fragment.context, struct, this.fragment.title, "");
		}

	}
}
