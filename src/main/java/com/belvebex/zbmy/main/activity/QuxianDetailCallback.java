/*
 * Handles the detail menu request: an error shows args[0] as a short toast, while success stores
 * the returned LeftMenu list on the activity, attaches a new QuxianDetailAdapter, hides the
 * progress bar and reveals the list.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;
import android.widget.Toast;

import com.belvebex.zbmy.main.model.LeftMenu;
import com.ocean.net.NetCallBack;

import java.util.List;

class QuxianDetailCallback implements NetCallBack {
    final QuxianDetailActivity activity;

    QuxianDetailCallback(QuxianDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Object[] args) {
        String error = (String) args[0];
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object[] args) {
        // menuList is assigned before the adapter is built because the adapter reads it for every
        // count and bind.
        activity.menuList = (List<LeftMenu>) args[0];
        QuxianDetailAdapter adapter = new QuxianDetailAdapter(activity);
        activity.recyclerView.setAdapter(adapter);
        activity.progressBar.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);
    }
}
