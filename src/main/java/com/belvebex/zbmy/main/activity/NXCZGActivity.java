/*
 * Points-shop screen with a banner gallery, a single column tab and a commodity list that
 * refreshes on pull. initData shows loading, requests the categories under a fixed id through
 * categoryCallBack, and sets up a hidden column bar holding one tab. onResume reloads the user's
 * info whenever a user is logged in. switchTab points the list at one of two cached commodity
 * lists and refreshes the banner from the first category. requestCommodities fetches a page
 * through whichever callback the caller passes.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrirex.protollib.model.OnClickInfo;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.belvebex.zbmy.main.adapter.GameCommodityAdapter;
import com.belvebex.zbmy.main.adapter.GoldCommodityAdapter;
import com.belvebex.zbmy.main.task.CategoryTask;
import com.belvebex.zbmy.main.task.CommodityListTask;
import com.belvebex.zbmy.main.task.UserInfoTask;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.model.Commodity;
import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.util.DimenUtil;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.AutoNoSwitchCenterDotGallery;
import com.belvebex.zbmy.main.view.ColumnItemView;
import com.belvebex.zbmy.main.view.NoScrollListView;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

public class NXCZGActivity extends BaseActivity{
	TextView myOrangeText = null;
	private ImageView wdjpImage = null;
	private AutoNoSwitchCenterDotGallery bannerGallery = null;
	private String title = null;
	PullToRefreshScrollView refreshScroll = null;
	/**
	 * Filled from the category request; only element 0 is read, to feed the banner.
	 */
	List<CategoryStruct> categories = new ArrayList<CategoryStruct>();
	// Column 0's items (gold, see requestCommodities) are kept in gameCommodities, column 1's in goldCommodities.
	List<Commodity> gameCommodities = new ArrayList<Commodity>();
	List<Commodity> goldCommodities = new ArrayList<Commodity>();
	/**
	 * Points at one of the two cached lists after a switch, so clearing it in switchCommodityList
	 * empties whichever list it then aliases.
	 */
	List<Commodity> currentCommodities = new ArrayList<Commodity>();
	UserInfo userInfo = null;
	private GameCommodityAdapter gameAdapter = null;
	private GoldCommodityAdapter goldAdapter = null;
	private ColumnItemView columnView = null;
	private List<CategoryStruct> columnItems = new ArrayList<CategoryStruct>();
	int columnIndex = 0;//索引
	private NoScrollListView channelListView = null;
	public Object extraData;
	/**
	 * requestCommodities sends this counter as the page number.
	 */
	int pageNo = 1;
	int goldPageNo = 1;
	int gamePageNo = 1;
	protected OnClickInfo clickInfo = new OnClickInfo();
	NetCallBack categoryCallBack = new NXCZGCategoryCallback(this);
	NetCallBack refreshCallBack = new NXCZGRefreshCallback(this);
	NetCallBack commodityCallBack = new NXCZGLoadMoreCallback(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nx_czg_layout);
		init();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		loadUserInfo();
	}

	private void init(){
		activity = this;
		title = getIntent().getStringExtra("title");
		pageName = title;
		initViews();
		initData();
	}
	
	/**
	 * 载入分类信息
	 * */
	final void loadCategories(){
		// Categories are always requested under the fixed id "146".
		new CategoryTask(categoryCallBack).execute("146");
	}
	
	/**
	 * 载入用户信息
	 * */
	private void loadUserInfo(){
		// Nothing is requested when no one is logged in, so userInfo keeps whatever it held
		// before.
		if (UserSession.isLoggedIn()) {
			new UserInfoTask(new UserInfoCallback(this)).execute(UserSession.getUserId(),"0");
		}
	}
	
	void requestCommodities(NetCallBack callBack, int commodityType){
		String type = "";
		// Only 1 maps to "game"; 0 or any other value requests "gold".
		if (commodityType == 1) {
			type = "game";
		} else {
			type = "gold";
		}
		CommodityListTask task = new CommodityListTask(callBack);
		// Sends the user id, pageNo, the fixed values "1" and 0, then the type string.
		task.execute(UserSession.getUserId(), this.pageNo, "1", 0,type);
	}
	
	private void showBanner(){
		// The banner always comes from the first category's lists, tagged with the page name and a
		// fixed label.
		if (ObjTool.isNotNull(categories) && ObjTool.isNotNull(categories.get(0))) {
			bannerGallery.setData(categories.get(0).getLists(), pageName, "大图推荐");
		}
	}
	
	@Override
	public void initViews(){
		super.initViews();
		
		myOrangeText = (TextView)findViewById(R.id.my_orange);
		wdjpImage = (ImageView)findViewById(R.id.czg_wdjp);
		bannerGallery = (AutoNoSwitchCenterDotGallery)findViewById(R.id.auto_switch_gallery);
		refreshScroll = (PullToRefreshScrollView)findViewById(R.id.scroll_v);
		columnView = (ColumnItemView)findViewById(R.id.columnItemView);
		channelListView = (NoScrollListView)findViewById(R.id.channel_lv);
		channelListView.setOnItemClickListener(new NXCZGItemClickListener(this));
		wdjpImage.setOnClickListener(new NXCZGAwardClickListener(this));
		refreshScroll.setOnRefreshListener(new NXCZGRefreshListener(this));
	}

	/**
	 * 选中栏目执行，切换列表
	 * */
	public void switchCommodityList(int index){
		// Index 0, the one tab 积分奖品, shows gold items, as requestCommodities asks for it; any
		// other index shows game items.
		if (index == 0) {
			// When the cache fails the check, the current list is cleared instead, so the new
			// adapter shows no rows.
			if (ObjTool.isNotNull(gameCommodities)) {
				currentCommodities = gameCommodities;
			}else {
				currentCommodities.clear();
				LogUtils.e("羊掌柜list数据为空");
			}
			// A new adapter is built on every switch, always over the current list.
			showGoldList();
		}else {
			if (ObjTool.isNotNull(goldCommodities)) {
				currentCommodities = goldCommodities;
			}else {
				currentCommodities.clear();
				LogUtils.e("羊掌柜list数据为空");
			}
			showGameList();
		}
	}
	
	final void switchTab(int index){
		// 切换菜单相关的数据
		switchCommodityList(index);
		// 显示大图推荐数据，此数据固定来自一个分类下
		showBanner();
		if (columnView.getVisibility() == View.GONE) {
		}
	}
	
	@Override
	public void initData() {
		super.initData();
		header.headLeftTv.setVisibility(View.VISIBLE);
		header.headRightTv.setVisibility(View.INVISIBLE);
		header.headTitleTv.setText(pageName);
		
		// Loading is shown before the category request starts.
		showLoading();
		loadCategories();
		
		// Only one column item is added to the bar.
		columnItems.add(new CategoryStruct("1", "积分奖品"));
		// The bar is initialized below even though it is hidden here.
		columnView.setVisibility(View.GONE);
		// The dp30 size is read in pixels and turned back into dip for initColumn; column
		// selections go to CategorySelectListener.
		columnView.initColumn(columnItems,DimenUtil.px2dip(activity, activity.getResources().getDimensionPixelOffset(R.dimen.dp30)), new CategorySelectListener(this));
	}
	
	public void showGameList(){
		gameAdapter = new GameCommodityAdapter(currentCommodities, activity);
		channelListView.setAdapter(gameAdapter);
	}
	
	public void showGoldList(){
		goldAdapter = new GoldCommodityAdapter(currentCommodities, activity);
		channelListView.setAdapter(goldAdapter);
	}
}
