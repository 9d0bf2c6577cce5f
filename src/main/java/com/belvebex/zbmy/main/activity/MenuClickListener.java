/*
 * Routes a click on a navigation menu entry to the screen its type string selects. onClick
 * compares the entry's type with fixed keys such as menu0, menu4 or site. It copies the entry's
 * name, values array or sub_menu list into a Bundle (or an Intent for menu0) and starts the
 * matching activity. Web entries go through openLink, which may append the session auth code and
 * user agent as query parameters before PopupHelper.openUrl shows the page. After most launches
 * the entry name becomes the label of the shared OnClickInfo, and a nav_click action is sent to
 * Analytics as JSON.
 */
package com.belvebex.zbmy.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.activity.radio.AudioLiveListActivity;
import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.ocean.app.BaseApplication;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.io.Serializable;
import java.net.URLEncoder;

class MenuClickListener implements View.OnClickListener {
	/**
	 * Menu entry this listener opens, fixed at construction; when it is null, onClick does nothing
	 * at all, not even tracking.
	 */
	private LeftMenu menu;

    /**
     * Opens values[0] of the entry as a web page titled with the entry name. Links on
     * ApiUrls.authSiteUrl get a question mark appended and, when the session has an auth code, the
     * authcode, ua and from=android parameters. Other links get the same treatment, minus from,
     * only when needauth is set. Otherwise the raw link is passed on unchanged.
     */
    private void openLink(LeftMenu menu) {
        // Matching is by substring after trimming both strings, so any URL that contains the auth
        // site address takes this branch.
        if (menu.getValues()[0].trim().contains(ApiUrls.authSiteUrl.trim())) {// 增加参数authcode,ua,from
            // The question mark is added whether or not an auth code exists, so a signed-out user
            // gets the link ending in a bare '?'.
            String link = menu.getValues()[0] + "?";
			if (ObjTool.isNotNull(UserSession.getAuthCode())) {
				// Each value goes through URLEncoder so characters such as '&' or spaces in the
				// user agent stay inside one parameter; e.g. code abc gives
				// link?authcode=abc&ua=...&from=android.
				link += "authcode=" + URLEncoder.encode(UserSession.getAuthCode()) + "&ua=" + URLEncoder.encode(BaseApplication.USER_AGENT) + "&from=android";
			}
			PopupHelper.openUrl(activity, link, menu.getName(), null);
        } else {
            // Outside the auth site only needauth entries get parameters, and these omit
            // from=android.
            if (menu.isNeedauth()) {
                String link = menu.getValues()[0] + "?";
                if (ObjTool.isNotNull(UserSession.getAuthCode())) {
                    link += "authcode=" + URLEncoder.encode(UserSession.getAuthCode()) + "&ua=" + URLEncoder.encode(BaseApplication.USER_AGENT);
                }
                PopupHelper.openUrl(activity, link, menu.getName(), null);
            } else {
                PopupHelper.openUrl(activity, menu.getValues()[0], menu.getName(), null);
            }
        }
    }

	
	/**
	 * Keeps the launching activity, the click record and the entry. The OnClickInfo is modified on
	 * every click, so listeners given the same instance leave it holding the label of whichever
	 * was clicked last.
	 */
	MenuClickListener(Activity activity, OnClickInfo clickInfo, LeftMenu menu) {
		this.clickInfo = clickInfo;
		this.activity = activity;
		this.menu = menu;
	}
	final Activity activity;
	final OnClickInfo clickInfo;

    @Override
    public void onClick(View v) {
        //nav_click_info
        Bundle bundle = new Bundle();
        // Each branch fills the bundle with only the keys its screen needs, so menu29 starts its
        // screen with it empty.
        if (ObjTool.isNotNull(menu)) {
            if ("menu0".equals(menu.getType())) {//头条
                // menu0 alone uses an Intent and hands over the whole LeftMenu as the item extra
                // instead of separate fields.
                Intent intent = new Intent(activity, TouTiaoActivity.class);
                intent.putExtra("item", menu);
                activity.startActivity(intent);
                clickInfo.setLabel(menu.getName());
                Analytics.getInstance().trackAction(activity, menu.getName(), "nav_click",
                        JSONArray.toJSONString(clickInfo));
            } else if ("menu2".equals(menu.getType()) || "menu9".equals(menu.getType()) || "menu10".equals(menu.getType())) {
                // menu2, menu9 and menu10 all open LiveTvRadioActivity with sub_menu as data; the
                // list is cast to Serializable, so its runtime type must implement it or the cast
                // throws ClassCastException.
                if (ObjTool.isNotNull(menu.getType())) {
                    bundle.putSerializable("data", (Serializable) menu.getSub_menu());
                    TranTool.toAct(activity, LiveTvRadioActivity.class, bundle);
                    clickInfo.setLabel(menu.getName());
                    Analytics.getInstance().trackAction(activity, menu.getName(), "nav_click",
                            JSONArray.toJSONString(clickInfo));
                } else {
                    AppTool.tsMsg(activity, "栏目数据有误");
                }
            } else if ("menu4".equals(menu.getType())) {
                // menu4 is a web link: with needlogin set and no signed-in user, LoginActivity
                // opens instead of the page. A null values array opens nothing, yet the click
                // below is still tracked.
                if (ObjTool.isNotNull(menu.getValues())) {
                    if (menu.isNeedlogin()) { // 如果需要登录才能访问
                        if (UserSession.isLoggedIn()) {
                            openLink(menu);
                        } else {
                            TranTool.toAct(activity, LoginActivity.class);
                        }
                    } else {
                        openLink(menu);
                    }
                }
                clickInfo.setLabel(menu.getName());
                Analytics.getInstance().trackAction(activity, menu.getName(), "nav_click",
                        JSONArray.toJSONString(clickInfo));
            } else if ("menu5".equals(menu.getType())) {
                // A sub_menu rejected by ObjTool.isNotNull shows an error toast instead of opening
                // ZhengwuHomeAct, and the click is still tracked.
                if (ObjTool.isNotNull(menu.getSub_menu())) {
                    bundle.putSerializable("data", (Serializable) menu.getSub_menu());
                    bundle.putSerializable("title", menu.getName());
                    TranTool.toAct(activity, ZhengwuHomeAct.class, bundle);
                } else {
                    AppTool.tsMsg(activity, "栏目数据有误");
                }
                clickInfo.setLabel(menu.getName());
                Analytics.getInstance().trackAction(activity, menu.getName(), "nav_click",
                        JSONArray.toJSONString(clickInfo));
            } else if ("menu6".equals(menu.getType())) {
                if (ObjTool.isNotNull(menu.getValues())) {
                    // Only a null values array is rejected, so this assumes values holds at least
                    // one element.
                    bundle.putSerializable("catId", menu.getValues()[0]);
                    bundle.putSerializable("title", menu.getName());
                    TranTool.toAct(activity, UHActivity.class, bundle);
                } else {
                    AppTool.tsMsg(activity, "栏目数据有误");
                }
                clickInfo.setLabel(menu.getName());
                Analytics.getInstance().trackAction(activity, menu.getName(), "nav_click",
                        JSONArray.toJSONString(clickInfo));
            } else if ("menu7".equals(menu.getType())) {
                // The two values are read as category id then content id; with fewer than two,
                // SearchValueActivity still opens with only the title.
                if (ObjTool.isNotNull(menu.getValues()) && menu.getValues().length >= 2) {
                    bundle.putString("keyWordCatId", menu.getValues()[0]);
                    bundle.putString("keyWordContendId", menu.getValues()[1]);
                }
                bundle.putSerializable("title", menu.getName());
                TranTool.toAct(activity, SearchValueActivity.class, bundle);
                clickInfo.setLabel(menu.getName());
                Analytics.getInstance().trackAction(activity, menu.getName(), "nav_click",
                        JSONArray.toJSONString(clickInfo));
            } else if ("menu8".equals(menu.getType())) {// 视频类型
                if (ObjTool.isNotNull(menu.getType())) {
                    // menu8 forwards sub_menu and the title to ShipinActivity, with the same
                    // Serializable cast rule as the menu2 branch.
                    bundle.putSerializable("data", (Serializable) menu.getSub_menu());
                    bundle.putString("title", menu.getName());
                    TranTool.toAct(activity, ShipinActivity.class, bundle);
                } else {
                    AppTool.tsMsg(activity, "栏目数据有误");
                }
                clickInfo.setLabel(menu.getName());
                Analytics.getInstance().trackAction(activity, menu.getName(), "nav_click",
                        JSONArray.toJSONString(clickInfo));
            } else if ("menu11".equals(menu.getType())) {
                // menu11 and menu12 use values[0] as catId when there is one; without values their
                // screens still open with only the title.
                if (ObjTool.isNotNull(menu.getValues()) && menu.getValues().length >= 1) {
                    bundle.putString("catId", menu.getValues()[0]);
                }
                bundle.putSerializable("title", menu.getName());
                TranTool.toAct(activity, JTActivityFirst.class, bundle);
                clickInfo.setLabel(menu.getName());
                Analytics.getInstance().trackAction(activity, menu.getName(), "nav_click",
                        JSONArray.toJSONString(clickInfo));
            } else if ("menu12".equals(menu.getType())) {//专栏
                if (ObjTool.isNotNull(menu.getValues()) && menu.getValues().length >= 1) {
                    bundle.putString("catId", menu.getValues()[0]);
                }
                bundle.putSerializable("title", menu.getName());
                TranTool.toAct(activity, ZhuanLanActivity.class, bundle);
                clickInfo.setLabel(menu.getName());
                Analytics.getInstance().trackAction(activity, menu.getName(), "nav_click",
                        JSONArray.toJSONString(clickInfo));
            } else if ("menu20".equals(menu.getType())) {
                bundle.putSerializable("title", menu.getName());
                TranTool.toAct(activity, NXCZGActivity.class, bundle);
                clickInfo.setLabel(menu.getName());
                Analytics.getInstance().trackAction(activity, menu.getName(), "nav_click",
                        JSONArray.toJSONString(clickInfo));
            } else if ("menu28".equals(menu.getType())) {//直播列表
                if (ObjTool.isNotNull(menu.getValues())) {
                    // Same shape as menu6: values[0] becomes catId, assuming at least one element
                    // exists.
                    bundle.putSerializable("catId", menu.getValues()[0]);
                    bundle.putSerializable("title", menu.getName());
                    TranTool.toAct(activity, AudioLiveListActivity.class, bundle);
                } else {
                    AppTool.tsMsg(activity, "栏目数据有误");
                }
                clickInfo.setLabel(menu.getName());
                Analytics.getInstance().trackAction(activity, menu.getName(), "nav_click",
                        JSONArray.toJSONString(clickInfo));
            } else if ("menu29".equals(menu.getType())) {
                // menu29 sends no extras; the entry name is used only as the analytics label.
                TranTool.toAct(activity, NXPeopleActivity.class, bundle);
                clickInfo.setLabel(menu.getName());
                Analytics.getInstance().trackAction(activity, menu.getName(), "nav_click",
                        JSONArray.toJSONString(clickInfo));
            } else if ("menu35".equals(menu.getType())) {//推荐
                if (ObjTool.isNotNull(menu.getValues())) {
                    // Here catId and title are plain strings rather than serializable extras.
                    bundle.putString("catId", menu.getValues()[0]);
                    bundle.putString("title", menu.getName());
                    TranTool.toAct(activity, RecommendActivity.class, bundle);
                } else {
                    AppTool.tsMsg(activity, "栏目数据有误");
                }
                clickInfo.setLabel(menu.getName());
                Analytics.getInstance().trackAction(activity, menu.getName(), "nav_click",
                        JSONArray.toJSONString(clickInfo));
            } else if ("menu34".equals(menu.getType())) {//二级目录
                // menu34 needs both a name and sub_menu; when either is missing it neither toasts
                // nor tracks, unlike the other checked branches.
                if (ObjTool.isNotNull(menu.getName()) && ObjTool.isNotNull(menu.getSub_menu())) {
                    bundle.putSerializable("data", (Serializable) menu.getSub_menu());
                    bundle.putString("title", menu.getName());
                    TranTool.toAct(activity, HOFActivity.class, bundle);
                    clickInfo.setLabel(menu.getName());
                    Analytics.getInstance().trackAction(activity, menu.getName(), "nav_click",
                            JSONArray.toJSONString(clickInfo));
                }
            } else if ("site".equals(menu.getType())) {//区县
                if (ObjTool.isNotNull(menu.getSub_menu())) {
                    // site uses its own keys, subMenu and name, instead of data and title.
                    bundle.putSerializable("subMenu", (Serializable) menu.getSub_menu());
                    bundle.putString("name", menu.getName());
                    TranTool.toAct(activity, QuxianActivity.class, bundle);
                } else {
                    AppTool.tsMsg(activity, "栏目数据有误");
                }
                clickInfo.setLabel(menu.getName());
                Analytics.getInstance().trackAction(activity, menu.getName(), "nav_click",
                        JSONArray.toJSONString(clickInfo));
            }else{
                // Unrecognised types land here with a toast asking the user to upgrade, and no
                // analytics event is sent.
                AppTool.tlMsg(activity,"当前版本不支持该类型，请升级到最新版");
            }
        }
    }
}
