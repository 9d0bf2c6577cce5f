/*
 * Opens QuxianDetailActivity for the sub-menu at a fixed position and logs the click. It passes
 * the menu's type value and name as extras, writes the name into the shared clickInfo as its
 * label, and then tracks a nav_click action with clickInfo serialized as JSON.
 */
package com.belvebex.zbmy.main.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.model.LeftMenu;

class QuxianItemClickListener implements View.OnClickListener {
    final QuxianMenuAdapter adapter;

    final int position;

    QuxianItemClickListener(QuxianMenuAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is captured at bind time, so it indexes subMenus as the list stands when
        // the click happens.
        LeftMenu menu = adapter.activity.subMenus.get(position);
        Intent intent = new Intent(adapter.activity, QuxianDetailActivity.class);
        intent.putExtra("typeValue", menu.getType_value());
        intent.putExtra("name", menu.getName());
        adapter.activity.startActivity(intent);
        adapter.activity.clickInfo.setLabel(menu.getName());
        Analytics.getInstance().trackAction(adapter.activity, "区县", "nav_click",
                JSONArray.toJSONString(adapter.activity.clickInfo));
    }
}
