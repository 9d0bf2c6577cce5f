/*
 * Drawer menu variant that reads menu JSON from a file under AppConfig.FILE_DIR and shows it in a
 * list. A tap swaps a content fragment into R.id.content_frame, chosen by the row's fixed position
 * rather than by its menu type. loadMenus parses the file with MenuParser and falls back to an
 * empty list, so the adapter always gets a list. onItemClick closes the drawer, begins one
 * FragmentTransaction and commits it only in the cases that replace content. Most content
 * fragments are created on first use and then reused.
 */
package com.belvebex.zbmy.main.activity.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belvebex.zbmy.main.activity.LoginActivity;
import com.belvebex.zbmy.main.activity.TestActivity;
import com.belvebex.zbmy.main.adapter.LeftMenuListAdapter;
import com.belvebex.zbmy.main.task.CategoryListTask;
import com.belvebex.zbmy.main.task.MenuParser;
import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowTwoButton;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.app.BaseApplication;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class LeftFragmentNew extends Fragment implements View.OnClickListener,
		AdapterView.OnItemClickListener{
	int iconWidth;
	int iconHeight;
	private View rootView;
	MainActivity mainActivity;
	private ListView listView;
	private FragmentManager fragmentManager;
	private FragmentTransaction transaction;
	/**
	 * Cached content fragments, created lazily in onItemClick and kept for later taps;
	 * jrcdaFragment is the exception and is recreated on each tap.
	 */
	private JRCDAFragment jrcdaFragment = null;
	private CSFragment csFragment = null;
	private ZBFragment zbFragment = null;
	private ShakeFragment shakeFragment  = null;
	private BbsFragment bbsFragment  = null;	
	private UHFragment uhFragment =  null;
	private SearchValueFragment searchValueFragment = null;
	private String menuJson;
	private CategoryListTask categoryParser;
	View.OnKeyListener keyListener = new ExitKeyListener(this);
	private List<LeftMenu> menus = null;
	private LeftMenuListAdapter adapter = null;
	// 加载栏目信息
	private CategoryStruct loadCategory(String type) {
		if (!ObjTool.isNotNull(categoryParser)) {
			categoryParser = new CategoryListTask();
		}
		String categoryJson = FileTool.readFile(AppConfig.FILE_DIR + type);
		List<CategoryStruct> categories = categoryParser.parse(categoryJson);

		if (ObjTool.isNotNull(categories)) {
			return categories.get(0);
		}
		return null;
	}
	
	private  void loadMenus(View view){
		menuJson  =  FileTool.readFile(AppConfig.FILE_DIR + "meuns");
		// Parsing is skipped when the file yields nothing, leaving menus as it was before the
		// fallback below.
		if(ObjTool.isNotNull(menuJson)){
			MenuParser parser = new MenuParser();
			menus = parser.parse(menuJson);
		}
		// An empty list, not null, reaches the adapter, so an unreadable or missing file still
		// produces a working but empty menu.
		if(!ObjTool.isNotNull(menus)){
			menus = new ArrayList<LeftMenu>();
		}
		listView = (ListView) view.findViewById(R.id.listview);
		
		adapter = new LeftMenuListAdapter(menus, mainActivity);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}
	
	/**
	 * The listed types are accepted silently; any other type only shows the upgrade toast and does
	 * not stop the caller.
	 */
	private void checkMenuSupported(LeftMenu menu){
		if ("menu0".equals(menu.getType())
				|| "menu1".equals(menu.getType()) ||
				"menu2".equals(menu.getType()) ||
				"menu3".equals(menu.getType()) ||
				"menu4".equals(menu.getType()) ||
				"menu5".equals(menu.getType()) ||
				"menu6".equals(menu.getType()) ||
				"menu7".equals(menu.getType()) ||
				"menu20".equals(menu.getType()) 
				) {
		}else{
			AppTool.tlMsg(mainActivity, "当前版本不支持该类型，请升级到最新版");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// mainActivity is reassigned here, in onCreateView and in onResume, each time from
		// getActivity().
		mainActivity = (MainActivity) getActivity();
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainActivity = (MainActivity) getActivity();
		rootView = inflater.inflate(R.layout.left_fragment_layout, null);
		loadMenus(rootView);
		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A transaction is begun on every tap, but positions 1, 5, 8 and any above 8 never commit
		// it, and neither does position 3 unless the user is verified.
		fragmentManager = getFragmentManager();
		transaction = fragmentManager.beginTransaction();
		// 隐藏左侧抽屉
		mainActivity.getSlidingMenu().showContent();
		switch (position) {
		// A fresh fragment on every tap, unlike the other cases, which reuse their cached
		// instance.
		case 0:			
			jrcdaFragment = new JRCDAFragment();
			transaction.replace(R.id.content_frame, jrcdaFragment, "content_frame");
			transaction.commit();

			break;
		case 2:
			if (!ObjTool.isNotNull(zbFragment)) {
				this.zbFragment = new ZBFragment();
			}
			transaction.replace(R.id.content_frame,
					this.zbFragment, "content_frame");
			transaction.commit();
			
			break;
			
		// Same verification rule as the type-based drawer: a session plus mobile_checked equal to
		// "1" is required before the shake content replaces the frame.
		case 3:
			if(UserSession.isLoggedIn()){
				String mobile_checked = UserSession.getUser().getMobile_checked();
				if("1".equals(mobile_checked)){
					if (!ObjTool.isNotNull(shakeFragment)) {
						this.shakeFragment = new ShakeFragment();
					}
					transaction.replace(R.id.content_frame,
							this.shakeFragment, "content_frame");
					transaction.commit();
				}else{
					new PopupWindowTwoButton(mainActivity, 
							Html.fromHtml("友情提示”"),Html.fromHtml("亲,需要认证才能玩“" + "摇橙乐" + "”"),
							  "去认证","取消",new NewAuthPhonePopupListener(this)).showAtLocation(
			    				(View) rootView.findViewById(R.id.scroll_v), 
			    				Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0,0);
				}
			}else{
				TranTool.toAct(mainActivity, LoginActivity.class);
			}
			break;
		case 4:
			if (!ObjTool.isNotNull(bbsFragment)) {
				bbsFragment = new BbsFragment();
			}	
			// The URL is rebuilt on each tap from the current auth code and user agent, and is
			// handed to the cached fragment as arguments. This fragment is tagged "bbsFragment",
			// while the other cases use "content_frame".
			String url  = ApiUrls.BBS_URL + "?authcode="+URLEncoder.encode(UserSession.getAuthCode())+"&ua="+URLEncoder.encode(BaseApplication.USER_AGENT)+"&from=android";
			Bundle bundle = new Bundle();
			bundle.putString("webUrl",  url);
			bundle.putString("title",  "绵阳圈");
			bbsFragment.setArguments(bundle);
			transaction.replace(R.id.content_frame, bbsFragment, "bbsFragment");
			transaction.commit();
			break;
		case 6:			
			if (!ObjTool.isNotNull(uhFragment)) {
				this.uhFragment = new UHFragment();
			}
			transaction.replace(R.id.content_frame, this.uhFragment,
					"content_frame");
			transaction.commit();
			break;
		case 7:
			if (!ObjTool.isNotNull(searchValueFragment)) {
				this.searchValueFragment = new SearchValueFragment();
			}

			transaction.replace(R.id.content_frame, this.searchValueFragment,
					"content_frame");
			transaction.commit();
			break;
		case 8:
			// Starts an activity instead of swapping content, so the transaction begun above stays
			// uncommitted.
			TranTool.toAct(mainActivity, TestActivity.class);
			break;
		default:
			break;

		}
	}

	@Override
	public void onResume() {
		mainActivity  = (MainActivity) getActivity();
		// listView is assigned in onCreateView, which the lifecycle runs before onResume, so it is
		// set by this point.
		listView.requestFocus();
		super.onResume();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		adapter.notifyDataSetChanged();
	}
}
