/*
 * Handles the three tappable views of the ranking page NXPHBActivity: the rules header button, the
 * recommended thumbnail and the winners image. Both tracked clicks reuse the activity's clickInfo.
 * Its label is overwritten just before serialisation, so each event reports the button pressed.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

class RankClickListener implements View.OnClickListener {

    final NXPHBActivity activity;

    RankClickListener(NXPHBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tracking happens before navigation here. The page opened is TxtImgNewActivity with a
            // fixed catID and title, and pageName passed as mLabel.
            case R.id.headRight:    // 奖品规则
                activity.clickInfo.setLabel("奖品规则");
                Analytics.getInstance().trackAction(
                        activity.context,
                        activity.pageName,
                        "btn_click",
                        JSONArray.toJSONString(activity.clickInfo));
                Bundle bundle = new Bundle();
                bundle.putString("catID", "44");
                bundle.putString("title", "排行榜大奖说明");
                bundle.putString("mLabel", activity.pageName);
                TranTool.toAct(activity.context, TxtImgNewActivity.class, bundle);
                break;
            case R.id.thumb_iv:
                // contentStruct is filled by RankContentCallback. Until that arrives, tapping the
                // thumbnail does nothing.
                if (ObjTool.isNotNull(activity.contentStruct)) {
                    PopupHelper.openContent(activity.context,
                            activity.contentStruct,
                            activity.pageName,
                            "推荐位");
                }
                break;
            case R.id.djgb_iv:
                // In this case navigation to CatDetActivity comes first and tracking follows, the
                // reverse of the headRight order.
                Bundle bundle1 = new Bundle();
                bundle1.putString("catID", "757");
                bundle1.putString("wAct", "获奖公布");
                TranTool.toAct(activity.context, CatDetActivity.class, bundle1);
                activity.clickInfo.setLabel("获奖公布");
                Analytics.getInstance().trackAction(
                        activity.context,
                        activity.pageName,
                        "btn_click",
                        JSONArray.toJSONString(activity.clickInfo));
                break;
        }
    }
}
