package com.belvebex.zbmy.main.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belvebex.zbmy.main.activity.NXLPXQActivity;
import com.ocean.util.TranTool;

class AwardDoneItemClickListener implements AdapterView.OnItemClickListener {

	final XAwardDoneListView awardDoneListView;
	AwardDoneItemClickListener(XAwardDoneListView awardDoneListView){
		this.awardDoneListView=awardDoneListView;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		Bundle bundle = new Bundle();
		// position - 1 maps the row to conList, skipping the one header row ahead of the
		// items. The fa_id is passed on as "commodityId".
		bundle.putString("commodityId",awardDoneListView.conList.get(position-1).fa_id);
		TranTool.toAct( 
				awardDoneListView.mContext, NXLPXQActivity.class, bundle);
	}
}
