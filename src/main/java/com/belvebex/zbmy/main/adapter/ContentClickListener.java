/*
 * Handles a tap on a content row. It builds a ContentView record from the tapped ContentStruct,
 * sends it to Analytics as JSON, and then opens WeiBoActivity with the entry's Android link and
 * title.
 */
package com.belvebex.zbmy.main.adapter;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.protollib.model.ContentView;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.activity.WeiBoActivity;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.ocean.util.TranTool;

class ContentClickListener implements View.OnClickListener {
	final ContentAdapter adapter;

	ContentClickListener(ContentAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The tag is the Integer set by ContentAdapter.getView; a view without it fails here with
		// a NullPointerException on unboxing.
		int position = (Integer) v.getTag();
		ContentStruct article = adapter.contents.get(position);
		ContentView contentView = new ContentView();
		contentView.setCat_id(article.getCatid());
		contentView.setContent_id(article.getId());
		contentView.setContent_title(article.getTitle());
		contentView.setContent_type(article.getContenttype());
		contentView.setSwitch_type(article.getSwitch_type());
		contentView.setIs_push("0");
		// Keeps only the first ten characters of the decimal time, so a 13-digit value keeps its
		// leading 10 digits; a value shorter than ten characters would throw.
		contentView.setView_time(String.valueOf(
				ClientInfoProvider.getCurrentTime()).substring(0, 10));
		Analytics.getInstance().trackAction(adapter.context,
				"侧边栏_名人堂", "content_view",
				JSONObject.toJSONString(contentView));

		String url = article.getSwitch_value_android();
		String name = article.getTitle();
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		bundle.putString("title", name);
		TranTool.toAct(adapter.context, WeiBoActivity.class, bundle);
	}

}
