/*
 * Network callback for the recommend screen: on success it stores the first result as the
 * activity's category list and calls setupColumns; on error it shows the first error argument as a
 * short toast.
 */
package com.belvebex.zbmy.main.activity;

import android.widget.Toast;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.ocean.net.NetCallBack;

import java.util.ArrayList;

class RecommendDataCallBack implements NetCallBack {
	final RecommendActivity activity;

	RecommendDataCallBack(RecommendActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onError(Object... t) {
        Toast.makeText(activity, t[0].toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object... param) {
        activity.categories = (ArrayList<CategoryStruct>) param[0];
        activity.setupColumns();
    }
}
