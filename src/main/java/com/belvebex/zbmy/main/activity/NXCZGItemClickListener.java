package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.model.Commodity;
import com.ocean.util.TranTool;

class NXCZGItemClickListener implements AdapterView.OnItemClickListener {
	final NXCZGActivity activity;

	NXCZGItemClickListener(NXCZGActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		// position indexes currentCommodities, so that list must be the one the adapter shows. The
		// same item is sent as JSON with the view event.
		bundle.putString("commodityId",
				this.activity.currentCommodities.get(position).fa_id);
		TranTool.toAct(this.activity.context, NXLPXQActivity.class, bundle);

		if (this.activity.columnIndex == 0) {
		}
		Analytics.getInstance().trackAction(this.activity.context,
				this.activity.pageName,
				"goods_view",
				JSONObject
						.toJSONString(this.activity.currentCommodities
								.get(position)));
	}

}
