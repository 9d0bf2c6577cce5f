package com.belvebex.zbmy.main.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belvebex.zbmy.main.activity.NXLPXQActivity;
import com.belvebex.zbmy.main.model.AwardStruct;
import com.ocean.util.TranTool;

class AwardDoneItemClickListener implements AdapterView.OnItemClickListener {

	final XAwardDoneListView awardDoneListView;
	AwardDoneItemClickListener(XAwardDoneListView awardDoneListView){
		this.awardDoneListView=awardDoneListView;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		
		Bundle bundle = new Bundle();
		// arg2 - 1 maps the list position to conList, skipping the one header row ahead of the
		// items. The fa_id is passed on as "commodityId".
		bundle.putString("commodityId",((AwardStruct)awardDoneListView.conList.get(arg2-1)).fa_id);
		TranTool.toAct( 
				awardDoneListView.mContext, NXLPXQActivity.class, bundle);
	}
}
