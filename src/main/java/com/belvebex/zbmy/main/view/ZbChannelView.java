/*
 * Live channel page: a horizontal category menu above a list of channels. loadLiveData fetches
 * categories with LiveListTask, unless the cached first channel of the current category has not
 * yet timed out. fillLiveData fills the menu from liveList and shows the channels at currPos. The
 * menu calls back onItemSelected, which swaps the list when the category changes.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.belvebex.zbmy.main.adapter.LiveListAdapter;
import com.belvebex.zbmy.main.model.LiveStruct;
import com.belvebex.zbmy.main.task.LiveListTask;
import com.belvebex.zbmy.main.util.DataHolder;
import com.belvebex.zbmy.main.util.DimenUtil;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

public class ZbChannelView extends BaseFrameLayout implements ColumnItemViewChannelCat.OnItemSelectedListener{
	//分类的HorizationList的View
	ColumnItemViewChannelCat catMenu;
	//频道列表
	ListView conListView;
	//频道列表的适配器
	LiveListAdapter conListAdapter;
	//用于返回的整个关联的LiveList实体数据
	ArrayList<LiveStruct> liveList = null;
	
	/**
	 * Server-adjusted seconds, compared with a channel's timeout in loadLiveData.
	 */
	private long time = 0;
	
	//当前选中的分类位置
	int currPos;
	//获取频道列表数据回调
	NetCallBack catConListCallBack = new ZbChannelDataCallBack(this);
	
	
	public ZbChannelView(Context context) {
		super(context);
		init(context);
	}
	
	public ZbChannelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init( context);
	}

	public ZbChannelView(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
		init( context);
	}

	//初始化
	private void init(Context context) {
		this.context = context;
		
		View view = LayoutInflater.from(context).inflate(R.layout.widget_zb_channel_view, this);
		//初始化分类菜单
		catMenu = (ColumnItemViewChannelCat) view.findViewById(R.id.columnItemView);
		conListView = (ListView) view.findViewById(R.id.channel_lv);
		loadingView = view.findViewById(R.id.loading_view);

		mLabel="直播";

	}
	
	
    /**
     * 更新内容列表数据
     */
    private void updateConListData(){
    	// The selected position is passed to the menu before the list is filled.
    	catMenu.slidingAround( currPos);
    	// liveList must be non-null and hold index currPos. If that category has no channels, a
    	// toast is shown and the list is not refilled.
    	if(ObjTool.isNotNull( liveList.get(currPos).liveList)){
    		conListAdapter = new LiveListAdapter(liveList.get(currPos).liveList, context);
    		conListView.setAdapter( conListAdapter);
    		conListView.setDivider(getResources().getDrawable(R.drawable.tv_list_line));
    		conListView.setDividerHeight(1);
    		// A fresh item listener is attached along with each new adapter.
    		conListView.setOnItemClickListener( new ZbChannelItemClickListener(this));	
    	}else{
    		AppTool.tsMsg(context, "栏目下无数据");
    	}

		
	}
	
	/**
	 * 填充附加数据
	 */
	void fillLiveData(){  
			if(ObjTool.isNotNull( liveList)){
				catMenu.setVisibility( VISIBLE);
				// The second argument is the dp30 dimension converted from pixels back to dip;
				// this view becomes the menu's selection listener.
				catMenu.initColumn(liveList, DimenUtil.px2dip(context,context.getResources().getDimensionPixelOffset(R.dimen.dp30)),this);		
				 //默认选择关联0号栏目时，填充0号栏目对应的新闻列表
		    	updateConListData();
			}	
			else {
				// A missing category list only shows a toast; the menu keeps its previous
				// visibility.
				AppTool.tsMsg(context, "频道分类列表无数据");
			}
						
	}
	
	/**
	 * 加载二级栏目数据
	 * @param catId 父栏目ID
	 */
	public void loadLiveData( String catId){		
		// The cache counts only when every level is present: the list, the entry at currPos, its
		// channel list and that list's first channel.
		if(ObjTool.isNotNull( liveList)&&ObjTool.isNotNull(liveList.get(currPos))&&ObjTool.isNotNull(liveList.get(currPos).liveList)&&ObjTool.isNotNull(liveList.get(currPos).liveList.get(0))){
			// Seconds since the epoch plus the client time offset, in the same units as timeout.
			time = (System.currentTimeMillis()/1000+DataHolder.ClientInfoProvider.getTimeOffset());
			// Refetches only after expiry; e.g. time 1000 against timeout 900 reloads, while
			// timeout 1200 keeps the cache and shows no loading view.
			if(time > liveList.get(currPos).liveList.get(0).timeout){
				showLoading(loadingView);
				new LiveListTask( catConListCallBack).execute(catId);
			}
		}else {
			// Without usable cached data, the loading view is always shown and the categories are
			// fetched.
			showLoading(loadingView);
			new LiveListTask( catConListCallBack).execute(catId);
		}
	}

	@Override
	public void onItemSelected(View v, LiveStruct live, int newPos) {
		// Reselecting the current category does nothing. Otherwise the list is cleared before
		// refilling, so an empty category leaves it blank.
		if(this.currPos!=newPos){
			conListView.setAdapter(null);
			this.currPos=newPos;
			updateConListData();
		}		
	}
	
}
