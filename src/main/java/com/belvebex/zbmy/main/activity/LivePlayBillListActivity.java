/*
 * Shows a channel's playbill one day at a time, with a menu of dates above a list of that day's
 * programmes. The playbill id and the content and category ids come from intent extras. When an id
 * is present, an async task fetches the days and reports through billCallBack; otherwise a
 * placeholder background is shown. Once playBills is set, showMenus fills the date menu, selects
 * today's entry and renders it. Before each render every item is flagged as past, playing,
 * bookable or booked, using the current time and the stored reminders. Picking another date swaps
 * in that day's list.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belvebex.zbmy.main.adapter.PlayBillAdapter;
import com.belvebex.zbmy.main.task.PlayBillLoadTask;
import com.belvebex.zbmy.main.model.LiveItemStruct;
import com.belvebex.zbmy.main.model.PlayBillItemStruct;
import com.belvebex.zbmy.main.model.PlayBillStruct;
import com.belvebex.zbmy.main.model.YueStruct;
import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.belvebex.zbmy.main.util.DataHolder.ReminderStore;
import com.belvebex.zbmy.main.view.VetItemMenu;
import com.belvebex.zbmy.main.view.VetItemMenu.OnItemSelectedListener;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.ArrayList;
import java.util.Calendar;

public class LivePlayBillListActivity extends BaseActivity implements OnItemSelectedListener{
	
	/**
	 * Holds one entry per day and stays null until a load result is stored; showBills indexes it
	 * with nowIndex, so it must be set before any render.
	 */
	ArrayList<PlayBillStruct> playBills = null;
	ArrayList<PlayBillItemStruct> billItems;;
	
	
	LiveItemStruct liveItem;
	
	ListView billListView;
	PlayBillAdapter billAdapter;
	
	VetItemMenu channelMenu;
	/**
	 * Position in playBills of the day on screen, shared by the menu and showBills; showMenus and
	 * onItemSelected both reset it.
	 */
	int nowIndex = 0;
	
	String title = "";
	String playBillId = "";
	String catId = "";
	/**
	 * catId and conId are compared with each stored reminder in updateBillFlags to spot programmes
	 * already booked for this channel.
	 */
	String conId = "";
	String android_url_hf = "";
	LinearLayout huifang_linearLayout = null;
	
	OnClickListener backClickListener = new LivePlayBillBackClickListener(this);
	
	NetCallBack billCallBack = new LivePlayBillDataCallback(this);
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_playbill_list);
		init();
	}
	
	
	private void init(){
		activity = this;
		initViews();
		initData();
	}
	
	
	
	/**
	 * 处理今日节目单和其他是否可预约的标志位
	 * */
	private ArrayList<PlayBillItemStruct> updateBillFlags(ArrayList<PlayBillItemStruct> items){
		// Aliases the input list, so flags are written onto the caller's own item objects and the
		// same list is returned.
		ArrayList<PlayBillItemStruct> updatedItems = items;
		
		long nowTime = ClientInfoProvider.getCurrentTime();
		ArrayList<YueStruct> yues = ReminderStore.load();
		
		for (int i = 0; i < updatedItems.size(); i++) {
			PlayBillItemStruct item = updatedItems.get(i);
			// Both bounds are strict. With start 1000 and end 2000: now 1500 gives 1, now 1000
			// gives 3 (or 2 if booked), and now 2000 gives 0.
			if (item.start_time < nowTime && nowTime < item.end_time) {
				item.flag = 1;//正在播放
			}else {
				if (item.end_time > nowTime) {
					item.flag = 3;//可预约
					for (int j = 0; j < yues.size(); j++) {
						YueStruct yue = yues.get(j);
						// A reminder matches only when both ids agree, ignoring case, and its
						// timestamp equals the item start exactly; the first match ends the
						// search.
						if (conId.equalsIgnoreCase(yue.conID) && catId.equalsIgnoreCase(yue.catID) && item.start_time == yue.timeStamp) {
							item.flag = 2;//已预约
							break;
						}
					}
				}else {
					item.flag = 0;//过时
				}
			}
		}
		
		return updatedItems;
	}
	
	
	/**
	 * 检测是今天的索引位置
	 * */
	private int findTodayIndex(ArrayList<PlayBillStruct> items){
		// Stays 0, the first day, when no entry is today, the list is empty or the check throws.
		int dex = 0;
		
		try {
			Calendar now = Calendar.getInstance();
			
			for (int i = 0; i < items.size(); i++) {
				// The first day that passes the check wins, so later duplicates of today are
				// ignored.
				if (StringTool.checkIsToday(now, items.get(i).playdate)) {
					dex = i;
					break;
				}
			}
		} catch (Exception e) {
			handleException(e, activity);
			LogUtils.e(activity.getClass().getName() + ":getNowDayIndex()" + e.getMessage());
		}
		
		return dex;
	}
	
	
	

	
	
	/**
	 * 每次调用以下方法前一定要注意 items 是否不为null
	 * */
	/*
	 * 移除原有adapter
	 * */
	private void clearAdapter(){
		// Detaching first matters because showBills sets no adapter for a day without items, and
		// the previous day's rows would otherwise stay under the toast.
		billListView.setAdapter(null);
	}
	
	/*
	 * 显示节目单
	 * */
	private void showBills(){
		// Needs playBills non-null and nowIndex in range; only the day's item list is checked
		// here.
		if (ObjTool.isNotNull(playBills.get(nowIndex).billList)) {
			billItems = updateBillFlags(playBills.get(nowIndex).billList);

			billAdapter = new PlayBillAdapter(billItems, activity);
			billListView.setAdapter(billAdapter);
			
			// The click listener is set again on every render, together with the new adapter.
			billListView.setOnItemClickListener(new LivePlayBillItemClickListener(this));
		}else {
			AppTool.tsMsg(activity, "无节目单...");
		}
	}
	
	
	@Override
	protected void initViews() {
		super.initViews();
		
		billListView = (ListView)findViewById(R.id.bill_list_lv);
		
		channelMenu = (VetItemMenu)findViewById(R.id.menu_channel);
		channelMenu.initSet((int)getResources().getDimension(R.dimen.dp30), (int)getResources().getDimension(R.dimen.dp30));
		
		header.headRightTv.setVisibility(View.GONE);
		
		huifang_linearLayout = (LinearLayout) findViewById(R.id.huifang_linearLayout);
	}
	
	
	@Override
	protected void initData() {
		super.initData();
		
		// Every extra is read from the launching intent; an absent extra leaves the field null.
		liveItem = (LiveItemStruct)getIntent().getSerializableExtra("liStruct");
		title = getIntent().getStringExtra("title");
		playBillId = getIntent().getStringExtra("playBillID");
		android_url_hf = getIntent().getStringExtra("android_url_hf");
		catId = getIntent().getStringExtra("catID");
		conId = getIntent().getStringExtra("conID");
		pageName = "回放_"+title;
		
		if (ObjTool.isNotNull(title)) {
			header.headTitleTv.setText(title);
		}
		header.headLeftTv.setOnClickListener(backClickListener);
		
		// Without a playbill id nothing is requested, and the layout shows a fixed background
		// image in place of the list.
		if(ObjTool.isNotNull(playBillId)){	
			loadBills();
		}else{
			huifang_linearLayout.setBackgroundResource(R.drawable.wjmd);
		}
	}
	
	
	void loadBills(){
		showLoading();
		PlayBillLoadTask loadTask = new PlayBillLoadTask(billCallBack);
		loadTask.execute(playBillId);
	}
	
	
	void showMenus(){
		if (ObjTool.isNotNull(playBills) && ObjTool.isNotNull(channelMenu)) {
			channelMenu.setMenus(playBills);
			channelMenu.setOnItemSelectedListener(this);
			
			// 显示今日节目单
			nowIndex = findTodayIndex(playBills);
			// The menu highlight is set before rendering, so the selected date and the shown list
			// stay in step.
			channelMenu.setCurrentPos(nowIndex);
			showBills();
		}else {
			AppTool.tsMsg(activity, "无数据...");
		}
	}


	@Override
	public void onItemSelected(View item, PlayBillStruct obj, int position) {
		
		// The menu position is used directly as the index into playBills; this holds because
		// showMenus built the menu from the same list, in the same order.
		nowIndex = position;
		clearAdapter();
		showBills();
	}
}
