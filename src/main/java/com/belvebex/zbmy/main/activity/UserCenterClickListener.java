/*
 * Click dispatcher for the user center. Each view id opens a screen or calls an activity method,
 * and many branches also log a button click labelled with the entry's name. The account row acts
 * only when nobody is logged in. The profile, shake and address rows act only when
 * activity.isLoggedIn() returns true. Check-in, prizes, favourites, bookmarks and logout are
 * handed to activity methods. Ids with no case are ignored.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.pingwu.R;
import com.jalrirex.protollib.util.Analytics;
import com.ocean.util.TranTool;

class UserCenterClickListener implements View.OnClickListener {

    /**
     * The activity supplies the context, pageName and the shared clickInfo object. Each tracked
     * branch relabels clickInfo before it is serialized to JSON.
     */
    final NXUserCenterActivity activity;

    UserCenterClickListener(NXUserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headRight://设置
                TranTool.toAct(activity.context, SettingActivity.class);
                break;
            case R.id.account_tv://账号
                // Checks the session directly and opens the login screen only for a logged-out
                // user. A tap from a logged-in user does nothing.
                if (!UserSession.isLoggedIn()) {
                    TranTool.toAct(activity.context, LoginActivity.class);
                    activity.clickInfo.setLabel("登录");
                    Analytics.getInstance().trackAction(activity.context,
                            activity.pageName, "btn_click", JSONArray.toJSONString(activity.clickInfo));
                }
                break;
            case R.id.tx_iv: //用户资料
            case R.id.img_userinfo: //用户资料
                // activity.isLoggedIn() decides whether the profile opens. When it returns false,
                // nothing in this branch runs.
                if (activity.isLoggedIn()) {
                    TranTool.toAct(activity.context, UserInfoActivity.class);
                    activity.clickInfo.setLabel("个人资料");
                    Analytics.getInstance().trackAction(activity.context,
                            activity.pageName, "btn_click", JSONArray.toJSONString(activity.clickInfo));
                }
                break;
            case R.id.ycl_con://摇橙乐
                if (activity.isLoggedIn()) {
                    // The shake screen opens first, then this screen finishes. The analytics call
                    // after finish() still uses this activity's context and fields.
                    TranTool.toActClearTop(activity.context, NXShakeActivity.class);
                    activity.finish();
                    activity.clickInfo.setLabel("摇橙乐");
                    Analytics.getInstance().trackAction(activity.context,
                            activity.pageName, "btn_click", JSONArray.toJSONString(activity.clickInfo));
                }
                break;
            case R.id.lq_con://签到
                // The check-in click is tracked on every tap, whatever signIn() does, because the
                // analytics call is not conditional.
                activity.signIn();
                activity.clickInfo.setLabel("签到");
                Analytics.getInstance().trackAction(activity.context,
                        activity.pageName, "btn_click", JSONArray.toJSONString(activity.clickInfo));
                break;
            case R.id.wdjp_ll://我的奖品
                // No click is tracked here. openGoods, openFavorites and openBookmarks are left
                // entirely to the activity.
                activity.openGoods();
                break;
            case R.id.wdshdz_ll: //我的收货地址
                if (activity.isLoggedIn()) {
                    TranTool.toAct(activity.context, AddressListActivity.class);
                    activity.clickInfo.setLabel("收货地址");
                    Analytics.getInstance().trackAction(activity.context,
                            activity.pageName, "btn_click", JSONArray.toJSONString(activity.clickInfo));
                }
                break;
            case R.id.ggxx_ll://公告信息
                TranTool.toAct(activity.context, GgInfoActivity.class);
                activity.clickInfo.setLabel("公告信息");
                Analytics.getInstance().trackAction(activity.context,
                        activity.pageName, "btn_click", JSONArray.toJSONString(activity.clickInfo));
                break;
            case R.id.fav_ll:
                activity.openFavorites();
                break;
            case R.id.bookmark_ll://我的收藏
                activity.openBookmarks();
                break;
            case R.id.ewm_ll://二维码
                TranTool.toAct(activity.context, BarCodeActivity.class);
                activity.clickInfo.setLabel("二维码");
                Analytics.getInstance().trackAction(activity.context,
                        activity.pageName, "btn_click", JSONArray.toJSONString(activity.clickInfo));
                break;
            case R.id.gy_ll://关于
                TranTool.toAct(activity.context, AboutActivity.class);
                activity.clickInfo.setLabel("关于");
                Analytics.getInstance().trackAction(activity.context,
                        activity.pageName, "btn_click", JSONArray.toJSONString(activity.clickInfo));
                break;
            case R.id.button_log_out: //登出
                // Logout is handed to the activity without a tracked click.
                activity.logout();
                break;
        }

    }
}
