/*
 * Row click listener for the commodity list view. onItemClick has an empty body, so tapping a row
 * does nothing.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;
import android.widget.AdapterView;

class CommodityItemClickListener implements AdapterView.OnItemClickListener {

	final NXCommodityPListView commodityListView;
	CommodityItemClickListener(NXCommodityPListView commodityListView){
		this.commodityListView=commodityListView;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}
}
