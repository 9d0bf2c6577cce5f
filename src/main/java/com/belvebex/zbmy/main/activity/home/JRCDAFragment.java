/*
 * Home feed screen. loadData decides the parent category and the headline gallery from the
 * arguments or the cached side menu. It then starts ReadFileTask for the cached column list and
 * CategoryListTask for a fresh one. Both replies come through showContent, which parses them and,
 * when the list is non-empty, calls renderList. renderList rebuilds the pager and the column strip
 * from scratch and loads the first column. JRCDAPageListener and JRCDAColumnSelectListener keep
 * the tab and the page in step through updateChannel.
 */
package com.belvebex.zbmy.main.activity.home;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrirex.protollib.model.OnClickInfo;
import com.belvebex.zbmy.main.adapter.ViewPagerAdapter;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.model.ItvOther;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.main.task.CategoryListTask;
import com.belvebex.zbmy.main.task.MenuParser;
import com.belvebex.zbmy.main.util.ChannelUtil;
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
 * The home feed: one column tab and one XHomeViewNew page (gallery, pull to refresh, load more)
 * per child category of the first side-menu entry. The cached column list is shown first, then
 * the list is fetched again. Arguments: "catId", "title" and "leftMenuList" (all optional; without
 * them the first entry of the cached side menu is used).
 */
public class JRCDAFragment extends BaseFragment {
	/**
	 * These fields are requested for each child category; itv_other carries the per-column gallery
	 * and full_path the parent name.
	 */
	private static final String FIELDS = "catid,catname,child,description,image,itv_setting,itv_other,full_path";
	ViewPager viewPager;
	ColumnItemView columnView;
	ViewPagerAdapter pagerAdapter;
	List<CategoryStruct> categories = new ArrayList<CategoryStruct>();
	/**
	 * Index of the current column in categories, kept in step with the pager by updateChannel.
	 */
	int currentIndex;
	CategoryStruct currentCategory;
	String channelCode = "";
	boolean fileLoaded;
	String fileContent;
	/** Cache file of the column list, under AppConfig.FILE_CACHE_PATH: the parent catId. */
	String fileName;
	OnClickInfo trackInfo = new OnClickInfo();
	/** The headline gallery of the menu entry (its second value), for columns without their own. */
	private String galleryId = "";
	private String title = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.act_jrcd_new, null);
		mainActivity = (MainActivity) getActivity();
		context = getActivity();
		pageName = "首页";
		initHeader(rootView);
		initView(rootView);
		loadData();
		return rootView;
	}

	@Override
	void initView(View view) {
		columnView = (ColumnItemView) view.findViewById(R.id.columnItemView);
		viewPager = (ViewPager) view.findViewById(R.id.vpViewPager);
		viewPager.setOnPageChangeListener(new JRCDAPageListener(this));
		headerHolder.headRightTv.setVisibility(View.VISIBLE);
		headerHolder.headRightTv.setText(R.string.screens_a_user_center);
		headerHolder.headRightTv.setOnClickListener(new JRCDAUserCenterClickListener(this));
	}

	@Override
	void loadData() {
		LeftMenu menu = null;
		Bundle args = getArguments();
		if (args != null && args.getSerializable("leftMenuList") != null) {
			// Only the first menu entry of the passed list is used.
			menu = ((List<LeftMenu>) args.getSerializable("leftMenuList")).get(0);
		} else {
			List<LeftMenu> menus = new MenuParser().parse(FileTool.readFile(AppConfig.FILE_DIR + "meuns"));
			if (ObjTool.isNotNull(menus)) menu = menus.get(0);
		}
		// values[0] is the parent category id, and values[1] (optional) is the headline gallery
		// id.
		if (menu != null && ObjTool.isNotNull(menu.getValues())) {
			fileName = menu.getValues()[0];
			title = menu.getName();
			if (menu.getValues().length > 1) galleryId = menu.getValues()[1];
		}
		// A catId argument overrides the menu's id and title, but the menu's galleryId is kept as
		// the fallback.
		if (args != null && args.getString("catId") != null) {
			fileName = args.getString("catId");
			title = args.getString("title");
		}
		headerHolder.headTitleTv.setText(title);
		// Without a parent id, only the title is shown and nothing is loaded.
		if (!ObjTool.isNotNull(fileName)) return;
		// The cache read is started before the network fetch, so the saved columns can appear
		// while the fresh list loads.
		new ReadFileTask(this).execute();
		showProgress();
		new CategoryListTask(new JRCDALoadCallback(this)).execute(fileName, FIELDS);
	}

	/** Shows the columns of a cached or fetched category-list answer. */
	void showContent(String content) {
		fileContent = content;
		// An empty or unparsable answer leaves the current pages as they are.
		List<CategoryStruct> list = new CategoryListTask().parse(content);
		if (ObjTool.isNotNull(list)) renderList(new ArrayList<CategoryStruct>(list));
	}

	/** Builds the column strip and one home page per column; the first page loads at once. */
	void renderList(ArrayList<CategoryStruct> list) {
		// Each call replaces the list, pages and adapter, so the fresh answer rebuilds what the
		// cached one showed and resets the feed to the first column.
		categories = list;
		List<View> pages = new ArrayList<View>();
		for (int i = 0; i < categories.size(); i++) pages.add(new XHomeViewNew(context));
		pagerAdapter = new ViewPagerAdapter(pages);
		viewPager.setAdapter(pagerAdapter);
		// The tab height is dp30 converted back from pixels to dip, about 30.
		columnView.initColumn(categories,
				DimenUtil.px2dip(context, context.getResources().getDimensionPixelOffset(R.dimen.dp30)),
				new JRCDAColumnSelectListener(this));
		updateChannel(0);
	}

	/** The "guess you like" column (catid -3) is keyed by the app channel instead of a catid. */
	boolean shouldUseChannel(int position) {
		// position must lie within categories, which renderList has filled.
		return "-3".equals(categories.get(position).getCatid());
	}

	/** Makes position the current column and loads its page (the "绵广" column is not reloaded). */
	void updateChannel(int position) {
		currentIndex = position;
		currentCategory = categories.get(position);
		// Only the "-3" column sends the app channel code; every other column sends an empty code.
		channelCode = shouldUseChannel(position) ? ChannelUtil.getChannelCode(context) : "";
		// The 绵广 column is still selected, but its page is not asked to load.
		if (!"绵广".equals(currentCategory.getCatname())) {
			((XHomeViewNew) pagerAdapter.getPage(position)).loadData(currentCategory.getCatid(),
					galleryIdOf(currentCategory), StringTool.getParentCatName(currentCategory.getFull_path()),
					pageName, channelCode);
		}
	}

	/** The gallery category of a column: its "slide_catid" extra, else the menu's headline gallery. */
	String galleryIdOf(CategoryStruct category) {
		// The first itv_other entry of type "slide_catid" wins. For example, [{type "x"}, {type
		// "slide_catid", value "88"}] gives "88".
		if (ObjTool.isNotNull(category.getItv_other())) {
			for (ItvOther other : category.getItv_other()) {
				if ("slide_catid".equals(other.getType())) return other.getValue();
			}
		}
		// Without a match, the menu's headline gallery is used, which is an empty string when the
		// menu had only one value.
		return galleryId;
	}
}
