package com.belvebex.zbmy.main.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belvebex.zbmy.main.activity.NXLPXQActivity;
import com.ocean.util.TranTool;

/**
 * Opens the prize's detail; the list's header row puts each prize one position further down.
 */
class AwardUnDoneItemClickListener implements AdapterView.OnItemClickListener {
	final XAwardUnDoneListView listView;

	AwardUnDoneItemClickListener(XAwardUnDoneListView listView) {
		this.listView = listView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		bundle.putString("commodityId", listView.conList.get(position - 1).fa_id);
		TranTool.toAct(listView.mContext, NXLPXQActivity.class, bundle);
	}
}
