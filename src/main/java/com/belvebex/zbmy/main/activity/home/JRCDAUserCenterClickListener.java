/*
 * Opens the user-center activity on tap, then reports a 首页 btn_click action carrying the
 * fragment's trackInfo serialized to JSON.
 */
package com.belvebex.zbmy.main.activity.home;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.activity.NXUserCenterActivity;
import com.ocean.util.TranTool;

class JRCDAUserCenterClickListener implements View.OnClickListener {
    final JRCDAFragment jrcdaFragment;

    JRCDAUserCenterClickListener(JRCDAFragment jrcdaFragment) {
        this.jrcdaFragment = jrcdaFragment;
    }

    @Override
    public void onClick(View view) {
        TranTool.toAct(jrcdaFragment.context, NXUserCenterActivity.class);
        // trackInfo is the fragment's own object, so this label stays set on it after the click.
        jrcdaFragment.trackInfo.setLabel("首页_个人中心");
        Analytics.getInstance().trackAction(jrcdaFragment.context, "首页", "btn_click",
                JSONArray.toJSONString(jrcdaFragment.trackInfo));
    }
}
