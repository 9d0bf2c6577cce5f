/*
 * Shows the side-drawer menu list and turns a tap on a row into navigation. onCreateView inflates
 * the layout, keeps the host MainActivity and hands the root view to LeftMenuLoader. onItemClick
 * restyles the old and new selected rows, reads the tapped LeftMenu from menus by position and
 * branches on its type string. Each branch starts an activity with a Bundle, opens a URL through
 * openMenu, or shows a login or verification prompt. Most branches also send a nav_click analytics
 * event labelled with the menu name. selectedView and selectedPosition carry the highlighted row
 * from one click to the next.
 */
package com.belvebex.zbmy.main.activity.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.activity.HOFActivity;
import com.belvebex.zbmy.main.activity.JTActivityFirst;
import com.belvebex.zbmy.main.activity.LiveTvRadioActivity;
import com.belvebex.zbmy.main.activity.LoginActivity;
import com.belvebex.zbmy.main.activity.NXCZGActivity;
import com.belvebex.zbmy.main.activity.NXJPLMActivity;
import com.belvebex.zbmy.main.activity.NXJRCDActivity;
import com.belvebex.zbmy.main.activity.NXPeopleActivity;
import com.belvebex.zbmy.main.activity.NXShakeActivity;
import com.belvebex.zbmy.main.activity.QuxianActivity;
import com.belvebex.zbmy.main.activity.RecommendActivity;
import com.belvebex.zbmy.main.activity.SearchValueActivity;
import com.belvebex.zbmy.main.activity.ShipinActivity;
import com.belvebex.zbmy.main.activity.TestActivity;
import com.belvebex.zbmy.main.activity.UHActivity;
import com.belvebex.zbmy.main.activity.ZhengwuHomeAct;
import com.belvebex.zbmy.main.activity.ZhuanLanActivity;
import com.belvebex.zbmy.main.activity.radio.AudioLiveListActivity;
import com.belvebex.zbmy.main.adapter.LeftMenuListAdapter;
import com.belvebex.zbmy.main.task.CategoryListTask;
import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.main.util.DimenUtil;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTwoButton;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.app.BaseApplication;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.List;

public class LeftFragment extends Fragment implements AdapterView.OnItemClickListener{	
	/**
	 * Replaced on every click; its label is set to the menu name and serialized with fastjson as
	 * the analytics payload.
	 */
	private OnClickInfo clickInfo = null;
	private View rootView;
	MainActivity mainActivity;
	ListView listView;
	List<LeftMenu> menus = null;
	LeftMenuListAdapter adapter = null;
	private CategoryListTask userHelper = null;
	/**
	 * Rebuilt on each click and used only as a short-lived holder for the title TextView being
	 * restyled.
	 */
	private LeftMenuHolder viewHolder;
	/**
	 * The row currently highlighted; null until the first click, so that click has no earlier row
	 * to reset.
	 */
	private View selectedView;
	/**
	 * Starts at 0, so a first tap on row 0 is treated as a re-tap of the selected row.
	 */
	public int selectedPosition = 0;
	String menuJson;
	View.OnKeyListener keyListener = new LeftBackKeyListener(this);
	/**
	 * onItemClick reads menus.get(position), so the entries available here must line up with the
	 * list rows in the same order.
	 */
	private void loadMenus(View view) {
		new LeftMenuLoader(this, view).execute();
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.left_fragment_layout, null);
		// The cast throws ClassCastException if this fragment is hosted by any other activity;
		// every click branch relies on mainActivity.
		mainActivity = (MainActivity) getActivity();
		loadMenus(rootView);
		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
		long id) {
		clickInfo = new OnClickInfo();
		viewHolder = new LeftMenuHolder(this);
		// Highlight is a dark fill with alpha 76 of 255, about 30% opaque, so the drawer
		// background shows through.
		view.setBackgroundColor(Color.parseColor("#232022"));
		view.getBackground().setAlpha(76);
		// The old row is reset only when a different row was tapped and one was recorded; tapping
		// the selected row again leaves it highlighted.
		if(position!=-1&&position!=selectedPosition&&selectedView!=null){
			selectedView.setBackgroundColor(Color.TRANSPARENT);
			viewHolder.titleView = (TextView) selectedView.findViewById(R.id.name);
			// The dp20 pixel size is converted back to sp because setTextSize is given
			// COMPLEX_UNIT_SP; passing raw pixels as sp would scale the text twice.
			viewHolder.titleView.setTextSize(
					TypedValue.COMPLEX_UNIT_SP,
					(DimenUtil.pxToSp(getActivity(), getResources()
							.getDimensionPixelOffset(R.dimen.dp20))));
			viewHolder.titleView.setTextColor(Color.parseColor("#f5f5f5"));
		}
		// Selection is stored before any type check, so it moves even when the branch below
		// returns early, shows an error or does nothing.
		selectedView = view;
		selectedPosition = position;
		viewHolder.titleView = (TextView) view.findViewById(R.id.name);
		viewHolder.titleView.setTextSize(
				TypedValue.COMPLEX_UNIT_SP,
				(DimenUtil.pxToSp(getActivity(), getResources()
						.getDimensionPixelOffset(R.dimen.dp24))));
		viewHolder.titleView.setTextColor(Color.parseColor("#309bd9"));
		// position comes straight from the list view; an index outside menus throws here, after
		// the styling above has already been applied.
		LeftMenu menu = menus.get(position);
		Bundle bundle = new Bundle();
		if (!ObjTool.isNotNull(menu))
			return;
		// A menu0 row in first position only closes the drawer to show the content already in
		// MainActivity. A menu0 row elsewhere opens NXJRCDActivity with its first value as catId.
		// A menu0 row elsewhere with no values does nothing and is not tracked.
		if("menu0".equals(menu.getType()) && position == 0){
			mainActivity.getSlidingMenu().showContent();			
		    clickInfo.setLabel(menu.getName());
			Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
			return;
		}else if("menu0".equals(menu.getType()) && position != 0 && ObjTool.isNotNull(menu.getValues()))
		{
			clickInfo.setLabel(menu.getName());
			bundle.putSerializable("title", menu.getName());
			bundle.putSerializable("catId", menu.getValues()[0]);
			TranTool.toAct(mainActivity, NXJRCDActivity.class , bundle);
			Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
		}
		else if ("menu1".equals(menu.getType())) {
			if(ObjTool.isNotNull(menu.getValues())){
				bundle.putSerializable("title", menu.getName());
				bundle.putString("catId", this.menus.get(position).getValues()[0]);
				TranTool.toActClearTop(mainActivity,NXJPLMActivity.class, bundle);
			}else{
				AppTool.tsMsg(mainActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
		}else if("menu2".equals(menu.getType())||"menu9".equals(menu.getType())||"menu10".equals(menu.getType())){
			if(ObjTool.isNotNull(menu.getType())){
				bundle.putSerializable("data", (Serializable)menu.getSub_menu());
				TranTool.toAct(mainActivity, LiveTvRadioActivity.class, bundle);
				clickInfo.setLabel(menu.getName());
				Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
			}else{
				AppTool.tsMsg(mainActivity,"栏目数据有误");
			}
		} else if ("menu3".equals(menu.getType())) {
			clickInfo.setLabel(menu.getName());
			Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
			if(UserSession.isLoggedIn()){
				String mobile_checked = UserSession.getUser().getMobile_checked();
				// Only a mobile_checked value of exactly "1" counts as verified; any other value,
				// including null, shows the two-button popup centred over scroll_v.
				if("1".equals(mobile_checked)){
					bundle.putSerializable("title", menu.getName());
					TranTool.toAct(mainActivity, NXShakeActivity.class,bundle);
				}else{
					new PopupWindowTwoButton(mainActivity, 
							Html.fromHtml("友情提示”"),Html.fromHtml("亲,需要认证才能玩“" + "摇橙乐" + "”"),
							  "去认证","取消",new AuthPhonePopupListener(this)).showAtLocation(
			    				(View) rootView.findViewById(R.id.scroll_v), 
			    				Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0,0);
				}
			}else{
				TranTool.toAct(mainActivity, LoginActivity.class);
			}	
		}else  if ("menu4".equals(menu.getType())) {
			if(ObjTool.isNotNull(menu.getValues())){
				if(menu.isNeedlogin()){
					if(UserSession.isLoggedIn()){
						openMenu(menu);
					}else{
						TranTool.toAct(mainActivity, LoginActivity.class);
					}
				}else{
					openMenu(menu);
				}
			}
			clickInfo.setLabel(menu.getName());
			Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
		}else  if( "menu5".equals(menu.getType()) ){
			LogUtils.e("submenu=="+menu.getSub_menu());
			if(ObjTool.isNotNull(menu.getSub_menu())){
				bundle.putSerializable("data", (Serializable) menu.getSub_menu());
				bundle.putSerializable("title", menu.getName());
				TranTool.toAct(mainActivity, ZhengwuHomeAct.class, bundle);
			}else{
				AppTool.tsMsg(mainActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
		} else if ("menu6".equals(menu.getType())) {
			if(ObjTool.isNotNull(menu.getValues())){
				bundle.putSerializable("catId", menu.getValues()[0]);
				bundle.putSerializable("title", menu.getName());
				TranTool.toAct(mainActivity, UHActivity.class, bundle);
			}else{
				AppTool.tsMsg(mainActivity, "栏目数据有误");
			}			
		    clickInfo.setLabel(menu.getName());
			Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
		}else if ("menu7".equals(menu.getType())) {
			// The keyword ids are passed only when there are at least two values; otherwise
			// SearchValueActivity opens with just the title.
			if(ObjTool.isNotNull(menu.getValues())){
				if(menu.getValues().length>=2){
					bundle.putString("keyWordCatId", menu.getValues()[0]);
					bundle.putString("keyWordContendId", menu.getValues()[1]);
				}				
			}
			bundle.putSerializable("title", menu.getName());
			TranTool.toAct(mainActivity, SearchValueActivity.class, bundle);
			clickInfo.setLabel(menu.getName());
			Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
		}else if("menu8".equals(menu.getType())){		
			if(ObjTool.isNotNull(menu.getType())){
				bundle.putSerializable("data", (Serializable)menu.getSub_menu());
				bundle.putString("title", menu.getName());
				TranTool.toAct(mainActivity, ShipinActivity.class,bundle); 
			}else{
				AppTool.tsMsg(mainActivity,"栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
		}else if("menu11".equals(menu.getType())){
			// catId is optional here; JTActivityFirst opens whether or not a first value exists.
			if(ObjTool.isNotNull(menu.getValues()) && menu.getValues().length>=1){
				bundle.putString("catId", menu.getValues()[0]);
			}
			bundle.putSerializable("title", menu.getName());
			TranTool.toAct(mainActivity, JTActivityFirst.class , bundle);
			clickInfo.setLabel(menu.getName());
			Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
		}else if("menu12".equals(menu.getType())){
			if(ObjTool.isNotNull(menu.getValues()) && menu.getValues().length>=1){
				bundle.putString("catId", menu.getValues()[0]);
			}
			bundle.putSerializable("title", menu.getName());
			TranTool.toAct(mainActivity, ZhuanLanActivity.class , bundle);
			clickInfo.setLabel(menu.getName());
			Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
		}else if("menu20".equals(menu.getType())){
			bundle.putSerializable("title", menu.getName());
			TranTool.toAct(mainActivity, NXCZGActivity.class , bundle);
			clickInfo.setLabel(menu.getName());
			Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
		}else if("menu21".equals(menu.getType())){
			if(ObjTool.isNotNull(menu.getValues()) && menu.getValues().length>=1){
				bundle.putString("catId", menu.getValues()[0]);
			}
			bundle.putSerializable("title", menu.getName());
			TranTool.toAct(mainActivity, TestActivity.class , bundle);
		}else if("menu28".equals(menu.getType())){
			if(ObjTool.isNotNull(menu.getValues())){
				bundle.putSerializable("catId", menu.getValues()[0]);
				bundle.putSerializable("title", menu.getName());
				TranTool.toAct(mainActivity, AudioLiveListActivity.class, bundle);
			}else{
				AppTool.tsMsg(mainActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
		}else if("menu29".equals(menu.getType())){
			// The bundle is empty for menu29; only the activity is started.
			TranTool.toAct(mainActivity, NXPeopleActivity.class, bundle);
			clickInfo.setLabel(menu.getName());
			Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
		}else if("menu35".equals(menu.getType())){
			if(ObjTool.isNotNull(menu.getValues())){
				bundle.putString("catId", menu.getValues()[0]);
				bundle.putString("title", menu.getName());
				TranTool.toAct(mainActivity, RecommendActivity.class, bundle);
			}else{
				AppTool.tsMsg(mainActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
		}else if("menu34".equals(menu.getType())){
			// menu34 needs both a name and a sub_menu. Otherwise nothing opens and no event is
			// sent.
			if(ObjTool.isNotNull(menu.getName()) && ObjTool.isNotNull(menu.getSub_menu())){
				bundle.putSerializable("data", (Serializable)menu.getSub_menu());
				bundle.putString("title", menu.getName());
				TranTool.toAct(mainActivity, HOFActivity.class, bundle); 
				clickInfo.setLabel(menu.getName());
				Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
			}
		}else if("site".equals(menu.getType())){
			// site uses the keys "subMenu" and "name" rather than the "data" and "title" keys used
			// by other branches.
			if(ObjTool.isNotNull(menu.getSub_menu())){
				bundle.putSerializable("subMenu", (Serializable)menu.getSub_menu());
				bundle.putString("name", menu.getName());
				TranTool.toAct(mainActivity, QuxianActivity.class, bundle);
			}else{
				AppTool.tsMsg(mainActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			Analytics.getInstance().trackAction(mainActivity, menu.getName(), "nav_click", JSONArray.toJSONString(clickInfo));
		}
		else {
			// Unknown types get a long toast asking for an upgrade and are not tracked.
			AppTool.tlMsg(mainActivity, "当前版本不支持该类型，请升级到最新版");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Requires getValues()[0] to exist. Both callers check values with ObjTool.isNotNull before
	 * calling. A URL containing ApiUrls.BBS_URL, compared after trimming both, gets authcode, ua
	 * and from=android. Otherwise isNeedauth adds authcode and ua without from, and any remaining
	 * case opens the value unchanged. For example, "X" with auth code "a b" becomes
	 * "X?authcode=a+b&ua=…", since URLEncoder turns the space into "+". Without an auth code the
	 * URL still ends in a bare "?".
	 */
	private void openMenu(LeftMenu menu){
		if(menu.getValues()[0].trim().contains(ApiUrls.BBS_URL.trim())){					
			String url = menu.getValues()[0] + "?";
			if (ObjTool.isNotNull(UserSession.getAuthCode())) {
				url += "authcode=" + URLEncoder.encode(UserSession.getAuthCode())+"&ua="+URLEncoder.encode(BaseApplication.USER_AGENT)+"&from=android";
			}
			PopupHelper.openUrl(mainActivity,url, menu.getName(), null);
		}else{
			if(menu.isNeedauth()){
				String url = menu.getValues()[0] + "?";
				if (ObjTool.isNotNull(UserSession.getAuthCode())) {
					url += "authcode=" + URLEncoder.encode(UserSession.getAuthCode())+"&ua="+URLEncoder.encode(BaseApplication.USER_AGENT);
				}
				PopupHelper.openUrl(mainActivity,url, menu.getName(), null);
			}else{
				PopupHelper.openUrl(mainActivity,menu.getValues()[0], menu.getName(), null);
			}				
		}
	 
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The adapter is refreshed on every visibility change, so it must already be assigned
		// before the system first calls this.
		adapter.notifyDataSetChanged();
	}
}
