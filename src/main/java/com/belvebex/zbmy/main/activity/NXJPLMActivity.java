/*
 * Shows the content list of one sub-category of a parent category, with a drop-down popup for
 * switching sub-categories. initData reads the parent's cached sub-category list and, if there is
 * one, runs CategoryLoadCallback at once, then always asks CategoryListTask for a fresh list.
 * category, categoryName and categoryId describe the chosen sub-category and are read by
 * reloadList and loadFirstPage. The popup is built once by createChannelPopup and reshown later by
 * showChannelPopup.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.model.TvInfo;
import com.belvebex.zbmy.main.task.CategoryListTask;
import com.belvebex.zbmy.main.view.XConPListView;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowJPLMTvFm;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * The content list of one sub-category of a programme category; the title is a drop-down of the
 * sub-categories. The category is the "catId" extra (titled "title") from the side menu, or the
 * channel of the "tvInfo" extra from the shake screen. The first sub-category shows first.
 */
public class NXJPLMActivity extends BaseActivity {
	/**
	 * These are the fields asked of the category list, and parseCategory reads the answer with the
	 * same parser.
	 */
	private static final String FIELDS = "catid,catname,child,full_path";
	CategoryStruct category;
	/** The cached sub-category list of the parent category (the drop-down reads the same file). */
	String rawCategories;
	String categoryName, categoryId;
	PopupWindowJPLMTvFm channelPopup;
	ImageView arrowImage;
	private String parentId;
	private String listCatId;
	private XConPListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_jplm);
		TvInfo tvInfo = (TvInfo) getIntent().getSerializableExtra("tvInfo");
		parentId = tvInfo != null ? tvInfo.getFc_id() : getIntent().getStringExtra("catId");
		pageTitle = pageName = tvInfo != null ? tvInfo.getFc_name() : getIntent().getStringExtra("title");
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		header.headLeftTv.setOnClickListener(new FinishClickListener(this));
		header.headTitleTv.setText(pageTitle);
		header.headTitleTv.setOnClickListener(new ChannelToggleClickListener(this));
		arrowImage = (ImageView) findViewById(R.id.jplm_arrow);
		arrowImage.setOnClickListener(new ChannelPopupClickListener(this));
		listView = (XConPListView) findViewById(R.id.xConPListView);
	}

	/** Cache first: a cached sub-category list shows at once and is then refreshed quietly. */
	@Override
	protected void initData() {
		NetCallBack categoryCallback = new CategoryLoadCallback(this);
		rawCategories = FileTool.readFile(AppConfig.CATEGORY_FILE_DIR + parentId);
		if (ObjTool.isNotNull(rawCategories)) {
			// The callback is run with no result here, while the cached list is held in
			// rawCategories.
			categoryCallback.onSuccess();
		} else {
			showLoading();
		}
		// When category is already set at this point, the fresh answer goes to LogCallback instead
		// of the loading callback.
		new CategoryListTask(category != null ? new LogCallback(this) : categoryCallback).execute(parentId, FIELDS);
	}

	/** The first sub-category of a category-list answer (read from the cache when raw is empty), else the parent itself. */
	CategoryStruct parseCategory(String raw) {
		// An empty answer reloads the cache file and also stores it in rawCategories.
		if (!ObjTool.isNotNull(raw)) rawCategories = raw = FileTool.readFile(AppConfig.CATEGORY_FILE_DIR + parentId);
		List<CategoryStruct> subs = new CategoryListTask().parse(raw);
		// With no sub-categories, the parent itself is returned, built from parentId and
		// pageTitle, so the list still has a category to show.
		return ObjTool.isNotNull(subs) ? subs.get(0) : new CategoryStruct(parentId, pageTitle);
	}

	void updateCategoryLabel() {
		header.headTitleTv.setText(categoryName);
	}

	/** Shows the chosen category: its name in the title and its contents in the list. */
	void reloadList() {
		updateCategoryLabel();
		loadFirstPage();
	}

	/** Loads page one of the chosen category unless the list already shows it. */
	void loadFirstPage() {
		// A null categoryId loads nothing, and the comparison with listCatId keeps a repeat choice
		// of the same sub-category from reloading page one.
		if (categoryId != null && !categoryId.equals(listCatId)) {
			listCatId = categoryId;
			listView.initCatID(categoryId, pageTitle, categoryName);
		}
	}

	/**
	 * Builds the popup and shows it at once. showChannelPopup reuses channelPopup later and needs
	 * it built first.
	 */
	void createChannelPopup() {
		channelPopup = new PopupWindowJPLMTvFm(this, new ChannelPaneClickListener(this), parentId);
		channelPopup.setOnDismissListener(new ArrowResetDismissListener(this));
		showChannelPopup();
	}

	void showChannelPopup() {
		channelPopup.showAsDropDown(header.hContainer);
	}
}
