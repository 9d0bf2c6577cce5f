/*
 * Shows a radio channel's broadcast schedule. It uses one column tab and one AudioPlayBillView
 * page for each programme entry in the AudioInfo passed as the "audioInfo" intent extra. onCreate
 * calls loadIntentData, which runs initViews and then, only when the extra is present, sets the
 * channel name and runs initData to build the tabs and pages. Without the extra, only a
 * placeholder background is shown. The tab and page listeners are built with this activity.
 * selectBill records the chosen index and entry, reloads that page and logs an analytics event.
 * onResume reloads the current page.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.adapter.ViewPagerAdapter;
import com.belvebex.zbmy.main.activity.BaseActivity;
import com.belvebex.zbmy.main.model.AudioInfo;
import com.belvebex.zbmy.main.model.AudioPlayBillList;
import com.belvebex.zbmy.main.util.DimenUtil;
import com.belvebex.zbmy.main.view.AudioPlayBillView;
import com.belvebex.zbmy.main.view.ColumnItemViewChannelAudio;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

// 电台直播 - 排期表
public class AudioBillListActivity extends BaseActivity {
	ColumnItemViewChannelAudio columnView = null;
	private LinearLayout rootLayout;

	/* 控件区域 */
	ViewPager viewPager = null; // 滑动view

	/* 逻辑变量区域 */
	private List<View> pageViews = null; // 存放view的集合
	private ViewPagerAdapter pagerAdapter = null; // 适配器

	String channelName = ""; // 频道名称
	int currentIndex = 0; // 当前选中的 期数
	AudioPlayBillList currentBill = null; // 当前选中的 某期 计划

	private AudioInfo audioInfo; // 频道信息
	List<AudioPlayBillList> billList = new ArrayList<AudioPlayBillList>(); // 存放某个频道的排期表

	// 选中某期的计划，做个显示
	private void showBill(int index) {
		// Every page is an AudioPlayBillView, because populateBills adds only that type. The index
		// must be valid for both the adapter and audioInfo's programme list, which billList copies
		// in the same order.
		AudioPlayBillView bill = (AudioPlayBillView) pagerAdapter.getPage(index);
		bill.loadData( audioInfo.getPrograme().get(index).getContent(),audioInfo);
	}

	/**
	 * currentIndex and currentBill are updated together so that onResume can redisplay the same
	 * entry.
	 */
	void selectBill(int index) {
		currentIndex = index;
		currentBill = billList.get(index);
		showBill(index);
		// The label is channelName, "_", the week and the play date separated by a newline. For
		// example, channel "A", week "W" and date "D" give "A_W\nD".
		eventData.setLabel(buildKey(currentBill.getWeek() + "\n"
				+ currentBill.getPlaydate()));
		Analytics.getInstance().trackAction(activity,
				buildKey(currentBill.getWeek() + "\n" + currentBill.getPlaydate()), "nav_click",
				JSONArray.toJSONString(eventData));
	}

	private String buildKey(String dateStr) {
		return channelName + "_" + dateStr;
	}



	private void loadIntentData() {
		// activity must be set before initViews and before any views are created with it.
		activity = this;
		initViews();
		if (ObjTool.isNotNull(getIntent().getSerializableExtra("audioInfo"))) {
			audioInfo = (AudioInfo) getIntent().getSerializableExtra("audioInfo");
			pageName=audioInfo.getFc_name();
			channelName = audioInfo.getFc_name();
			initData();
		} else {
			// Without the extra, initData never runs, so pageViews and currentBill stay null and
			// onResume does nothing.
			rootLayout.setBackgroundResource(R.drawable.wjmd);
		}
	}

	private void populateBills() {
		// Clearing first keeps billList from doubling if this runs again. initData supplies a
		// fresh pageViews list before each call.
		billList.clear();
		billList.addAll(audioInfo.getPrograme());
		// The first entry is the initial selection; an empty programme list selects none.
		currentBill = billList.isEmpty() ? null : billList.get(0);
		// The tab width passed on is the dp50 dimension converted from pixels back to dp.
		columnView.initColumn(billList, DimenUtil.px2dip(activity, activity.getResources().getDimensionPixelOffset(R.dimen.dp50)),
				new BillItemSelectListener(this));

		for (int i = 0; i < audioInfo.getPrograme().size(); i++) {
			AudioPlayBillView bill = new AudioPlayBillView(activity);
			bill.loadData( audioInfo.getPrograme().get(i).getContent(),audioInfo );
			pageViews.add(bill);
		}
		// The adapter is set up only after all pages have been added, so it sees the complete
		// list.
		setupPager();
	}
	
	private void setupPager() {
		if (pagerAdapter == null) {
			pagerAdapter = new ViewPagerAdapter(pageViews);
			viewPager.setAdapter(pagerAdapter);
		} else {
			pagerAdapter.refresh();
		}
	}

	@Override
	public void initViews() {
		super.initViews();
		columnView = (ColumnItemViewChannelAudio) findViewById(R.id.columnItemView);
		viewPager = (ViewPager) findViewById(R.id.vpViewPager);
		rootLayout = (LinearLayout) findViewById(R.id.main);
	}

	@Override
	public void initData() {
		super.initData();

		header.headLeftTv.setVisibility(View.VISIBLE);
		header.headTitleTv.setText(channelName);

		pageViews = new ArrayList<View>();

		viewPager.setOnPageChangeListener(new BillListPageChangeListener(this));
		populateBills();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_audio_bill_list);
		loadIntentData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Redisplay happens only once an entry is selected, which requires a non-empty programme
		// list.
		if (ObjTool.isNotNull(currentBill))
			showBill(currentIndex);

	}

}
