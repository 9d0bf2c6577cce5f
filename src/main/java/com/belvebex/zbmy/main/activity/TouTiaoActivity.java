/*
 * Headline screen: shows tabs of categories for one LeftMenu taken from the "item" extra, each tab
 * an XHomeViewNew page in a ViewPager. onCreate sets up the views, then CategoryListTask fetches
 * the menu's categories. Its callback receives this activity and feeds the list to
 * setupCategories, which adds or drops entries, builds one page per category and loads only the
 * first. Any other page loads when selectCategory is called with its index. Each load also sends a
 * "nav_click" event with the category name. The class extends Activity directly, so it sets up its
 * own header views.
 */
package com.belvebex.zbmy.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.adapter.ViewPagerAdapter;
import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.model.ItvOther;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.main.task.CategoryListTask;
import com.belvebex.zbmy.main.util.ChannelUtil;
import com.belvebex.zbmy.main.util.DimenUtil;
import com.belvebex.zbmy.main.view.ColumnItemView;
import com.belvebex.zbmy.main.view.XHomeViewNew;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.ArrayList;
import java.util.List;

public class TouTiaoActivity extends Activity{
	private TextView leftText;
	private TextView titleText;
	ProgressBar progressBar;
	LinearLayout contentLayout;
	ColumnItemView columnView;
	ViewPager viewPager;
	List<CategoryStruct> categories = new ArrayList<CategoryStruct>();
	/**
	 * Created in loadCategories before the request starts, so setupCategories can add to it; it is
	 * also the list the pager adapter shows.
	 */
	private List<View> pages = null;
	ViewPagerAdapter pagerAdapter = null;
	LeftMenu menu;
	/**
	 * currentIndex is set by selectCategory, and isGuessLikeCategory reads it, so the order of
	 * those two steps matters.
	 */
	int currentIndex;
	CategoryStruct currentCategory = null;
	String catId;
	private OnClickInfo clickInfo;
	/**
	 * Scans the category's itv_other entries for type "slide_catid" and returns the first such
	 * value. It returns "" when the category, its list or a match is missing; for example, entries
	 * of type "a" and of type "slide_catid" with value "88" give "88".
	 */
	private String getSlideCatId(CategoryStruct category){
		if(ObjTool.isNotNull(category) && ObjTool.isNotNull(category.getItv_other())){
			for (ItvOther other : category.getItv_other()) {
				if("slide_catid".equals(other.getType())){
					return other.getValue();
				}
			}
		}
		return "";
	}

	/**
	 * menu must already be read from the intent, since the title is taken from it.
	 */
	private void initViews() {
		clickInfo = new OnClickInfo();
		titleText = (TextView) findViewById(R.id.headTitle);
		leftText = (TextView) findViewById(R.id.headLeft);
		titleText.setText(menu.getName());
		leftText.setBackgroundResource(R.drawable.back_btn_selector);
	    leftText.setOnClickListener(new TouTiaoBackClickListener(this));
	    contentLayout = (LinearLayout)findViewById(R.id.ll_content);
	    progressBar = (ProgressBar) findViewById(R.id.pb);
	    columnView = (ColumnItemView)findViewById(R.id.columnItemView);
	    viewPager = (ViewPager)findViewById(R.id.vpViewPager);
		viewPager.setOnPageChangeListener(new TouTiaoPageChangeListener(this));
	}

	/**
	 * data is changed in place, then copied into categories.
	 */
	void setupCategories(List<CategoryStruct> data) {
		// Extra "guess you like" tab with the placeholder id -3
		if(CustomApplication.countyFlag == 1){
			CategoryStruct guessCategory = new CategoryStruct();
			guessCategory.setCatid("-3");
			guessCategory.setCatname("猜你喜欢");
			data.add(guessCategory);
		}
		// Category 145 is not shown as a tab
		List<CategoryStruct> delLists = new ArrayList<CategoryStruct>();
		for(CategoryStruct category : data){
			if(category.getCatid().equals("145")){
				delLists.add(category);
			}
		}
		// Only the first matching entry is removed.
		if(ObjTool.isNotNull(delLists))
			data.remove(delLists.get(0));
		categories.clear();
		categories.addAll(data);
		// The first category is current at start, matching the only page that the loop below
		// loads.
		currentCategory = categories.get(0);
		// The strip item height is the dp30 dimension in pixels, turned back into dp by px2dip.
		columnView.initColumn(categories,DimenUtil.px2dip(this,getResources().getDimensionPixelOffset(R.dimen.dp30)), 
				new TouTiaoColumnSelectListener(this)); 
		// Every category gets a page, but only index 0 loads data and sends the click event now;
		// the other pages load on selection.
		for (int i=0;i<categories.size();++i) {
			XHomeViewNew homePage = new XHomeViewNew(this);
			if(i==0){
				// The arguments are the category id, its slide id from itv_other, the parent name
				// from full_path, the menu name and an empty channel id.
				homePage.loadData(categories.get(i).getCatid(), this.getSlideCatId(categories.get(i)),StringTool.getParentCatName(categories.get(i).getFull_path()),menu.getName(), "");
				clickInfo.setLabel(categories.get(i).getCatname());
				Analytics.getInstance().trackAction(this, "头条", "nav_click", JSONArray.toJSONString(clickInfo));
			}
			pages.add(homePage);
		}
		
		// The adapter is created on the first call; later calls refresh it so the pager picks up
		// the new page list.
		refreshPager();
	}

	/**
	 * Ignores i and reads currentIndex, so it gives the right answer only after selectCategory has
	 * set that index; it also reassigns currentCategory.
	 */
	private boolean isGuessLikeCategory(int i) {
		currentCategory = categories.get(currentIndex);
		return "-3".equals(currentCategory.getCatid());
	}

	private void loadCategories() {
		pages = new ArrayList<View>();
		CategoryCallback callback = new CategoryCallback(this);
		new CategoryListTask(callback).execute(menu.getType_value(), "catid,catname,child,description,image,itv_setting,itv_other,full_path");
	}

	final void selectCategory(int i) {
		currentIndex = i;
		currentCategory = categories.get(i);
		
		// Only the -3 tab passes the channel code as the last loadData argument; every other tab
		// passes "".
		if (isGuessLikeCategory(i))
			catId = ChannelUtil.getChannelCode(TouTiaoActivity.this);
		else
			catId = "";
		// A tab with this name is not loaded, but it is still logged below.
		if(!"绵广".equals(currentCategory.getCatname())){
			// Pages were built in the same order as categories, so index i finds the page for
			// categories[i].
			XHomeViewNew homeViewNew = (XHomeViewNew) pagerAdapter.getPage(i);
			homeViewNew.loadData(currentCategory.getCatid(),this.getSlideCatId(currentCategory),StringTool.getParentCatName(currentCategory.getFull_path()),menu.getName(), catId);
		}
	    	clickInfo.setLabel(currentCategory.getCatname());
		    Analytics.getInstance().trackAction(this, "头条", "nav_click", JSONArray.toJSONString(clickInfo));
		
	}

	private void refreshPager() {
		if (pagerAdapter == null) {
			pagerAdapter = new ViewPagerAdapter(pages);
			viewPager.setAdapter(pagerAdapter);
		} else
			pagerAdapter.refresh();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tou_tiao);
		menu = (LeftMenu)getIntent().getSerializableExtra("item");
		initViews();
		loadCategories();
	}
	
}
