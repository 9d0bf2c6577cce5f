/*
 * Reads the tapped prize from the owning XAwardUnDoneListView's conList and opens NXDHSWActivity
 * with it under the key "commodity".
 */
package com.belvebex.zbmy.main.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belvebex.zbmy.main.activity.NXDHSWActivity;
import com.ocean.util.TranTool;

/**
 * Opens the claim of the prize (收取); the list's header row puts each prize one position further down.
 */
class AwardUnDoneItemClickListener implements AdapterView.OnItemClickListener {
	final XAwardUnDoneListView listView;

	AwardUnDoneItemClickListener(XAwardUnDoneListView listView) {
		this.listView = listView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		// Position 1, the first row below the header, maps to conList index 0.
		bundle.putSerializable("commodity", listView.conList.get(position - 1));
		TranTool.toAct(listView.mContext, NXDHSWActivity.class, bundle);
	}
}
