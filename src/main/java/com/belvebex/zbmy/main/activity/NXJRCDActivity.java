package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belvebex.zbmy.main.adapter.ViewPagerAdapter;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.model.ItvOther;
import com.belvebex.zbmy.main.task.CategoryListTask;
import com.belvebex.zbmy.main.util.DimenUtil;
import com.belvebex.zbmy.main.view.ColumnItemView;
import com.belvebex.zbmy.main.view.XHomeViewNew;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.ArrayList;
import java.util.List;

/**
 * A news section from the side menu: one column tab and one home-style page per child category of
 * the "catId" extra, under the "title" extra. The cached column list shows first.
 */
public class NXJRCDActivity extends BaseActivity {
	String logTag = "NXJRCDActivity";
	boolean loaded;
	String content;
	/** Cache file of the column list, under AppConfig.FILE_DIR: the catId. */
	String fileName;
	ColumnItemView slidingLayout;
	ViewPager viewPager;
	ViewPagerAdapter pageContainer;
	int currentIndex;
	CategoryStruct currentCategory;
	List<CategoryStruct> categories = new ArrayList<CategoryStruct>();
	String deviceId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_jrcd_new);
		pageTitle = pageName = getIntent().getStringExtra("title");
		fileName = getIntent().getStringExtra("catId");
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		header.headLeftTv.setText("返回");
		header.headTitleTv.setText(pageTitle);
		slidingLayout = (ColumnItemView) findViewById(R.id.columnItemView);
		viewPager = (ViewPager) findViewById(R.id.vpViewPager);
		viewPager.setOnPageChangeListener(new JRCDPageChangeListener(this));
	}

	@Override
	protected void initData() {
		content = FileTool.readFile(AppConfig.FILE_DIR + fileName);
		if (ObjTool.isNotNull(content)) showContent(content);
		else showLoading();
		// The field list includes itv_other, which getSlideCatId reads, and full_path, which
		// supplies the parent name.
		new CategoryListTask(new ReadFileCallback(this)).execute(fileName,
				"catid,catname,child,description,image,itv_setting,itv_other,full_path");
	}

	/** Builds the tabs and pages from a category-list answer; the first page loads at once. */
	void showContent(String text) {
		List<CategoryStruct> list = new CategoryListTask().parse(text);
		// An answer that parses to no categories leaves the current tabs, pages and content
		// untouched.
		if (!ObjTool.isNotNull(list)) return;
		content = text;
		categories = list;
		List<View> pages = new ArrayList<View>();
		// Each page starts empty and loads only when its column is selected.
		for (int i = 0; i < categories.size(); i++) pages.add(new XHomeViewNew(this));
		pageContainer = new ViewPagerAdapter(pages);
		viewPager.setAdapter(pageContainer);
		slidingLayout.initColumn(categories,
				DimenUtil.px2dip(this, getResources().getDimensionPixelOffset(R.dimen.dp30)),
				new JRCDColumnSelectListener(this));
		// categories is non-empty here, as the check above ensures, so index 0 exists.
		selectPage(0);
	}

	/** Makes position the current column and loads its page. */
	void selectPage(int position) {
		// position must be within categories and pageContainer must be built, so this method works
		// only after showContent has succeeded.
		currentIndex = position;
		currentCategory = categories.get(position);
		deviceId = shouldUseDeviceId(this, position) ? com.jalrirex.protollib.util.DeviceUtils.getDeviceId(this) : "";
		((XHomeViewNew) pageContainer.getPage(position)).loadData(currentCategory.getCatid(),
				getSlideCatId(this, currentCategory), StringTool.getParentCatName(currentCategory.getFull_path()),
				pageName, deviceId);
	}

	/** The "guess you like" column (catid -3) lists by device instead of by catid. */
	static boolean shouldUseDeviceId(NXJRCDActivity activity, int position) {
		// For example, a column whose catid is "-3" gets the device id, and every other column
		// gets an empty string.
		return "-3".equals(activity.categories.get(position).getCatid());
	}

	/** The gallery category of a column: its "slide_catid" extra, or "" for none. */
	static String getSlideCatId(NXJRCDActivity activity, CategoryStruct category) {
		// The first itv_other entry of type slide_catid wins, and a category without one gives an
		// empty string.
		if (ObjTool.isNotNull(category.getItv_other())) {
			for (ItvOther other : category.getItv_other()) {
				if ("slide_catid".equals(other.getType())) return other.getValue();
			}
		}
		return "";
	}
}
