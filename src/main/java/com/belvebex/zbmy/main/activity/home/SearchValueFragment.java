/*
 * Runs the search page: the header's title view serves as the keyword field, a radio group
 * switches between three tabs, and one list shows keywords for the current tab. On view creation
 * it finds the views and wires the listeners. It then shows the cached AppConfig.hotKeywords, or
 * fetches them through HotSearchTask, whose answer goes to HotSearchCallback. Each onResume
 * reloads the history from HistoryStore and redraws the list when the history tab is checked.
 * doSearch passes a non-empty keyword to PopupHelper.openSearch.
 */
package com.belvebex.zbmy.main.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvebex.zbmy.main.adapter.SearchHistoryAdapter;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.task.HotSearchTask;
import com.belvebex.zbmy.main.util.data.HistoryStore;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * 搜索
 * 
 */
public class SearchValueFragment extends BaseFragment {
	EditText searchEdit;
	Button clearButton;
	RadioGroup tabGroup;
	ListView resultList;
	TextView headRightText, headLeftText;
	String keyword;
	SearchHistoryAdapter resultAdapter;

	/**
	 * Reloaded from HistoryStore on every onResume, so it reflects searches made while the page
	 * was hidden.
	 */
	public List<String> historyList = null;
	String[] tabTitles = { "输入搜索", "热门搜索", "历史搜索" };
	String currentTab = tabTitles[0];

	private View rootView = null;

	/**
	 * The list is cleared first, so null or empty results leave it blank instead of showing old
	 * rows; each call builds a new adapter, and the click listener gets the same list the adapter
	 * shows.
	 */
	void showResults(List<String> results) {
		clearResults();

		if (results != null && results.size() > 0) {
			resultAdapter = new SearchHistoryAdapter(results, context);
			resultList.setAdapter(resultAdapter);
			resultList.setOnItemClickListener(new SearchItemClickListener(this, results));
		}
	}

	View.OnClickListener clickListener = new SearchClickListener(this);

	NetCallBack hotSearchCallback = new HotSearchCallback(this);

	/**
	 * initView has to run before loadData, because loadData sets listeners on the views that
	 * initView finds.
	 */
	private void initViews() {
		mainActivity = (MainActivity) getActivity();
		context = getActivity();
		pageName = getResources().getString(R.string.SearchValueActivity);

		initHeader(rootView);
		initView(rootView);
		loadData();
	}

	final void clearResults() {
		if (resultList != null) {
			resultList.setAdapter(null);
		}
	}

	@Override
	void initView(View view) {
		headRightText = (TextView) view.findViewById(R.id.headRight);
		headLeftText = (TextView) view.findViewById(R.id.headLeft);
		// In this layout the headTitle id must be an EditText, or this cast fails.
		searchEdit = (EditText) view.findViewById(R.id.headTitle);
		searchEdit.setFocusable(true);
		clearButton = (Button) view.findViewById(R.id.clear_btn);
		tabGroup = (RadioGroup) view.findViewById(R.id.seach_hot_his_rg);
		resultList = (ListView) view.findViewById(R.id.sHotHisListView);
	}

	@Override
	void loadData() {
		headLeftText.setOnClickListener(clickListener);
		headRightText.setOnClickListener(clickListener);
		clearButton.setOnClickListener(clickListener);
		searchEdit.setOnFocusChangeListener(new SearchFocusListener(this));
		tabGroup.setOnCheckedChangeListener(new SearchRadioListener(this));

		if (ObjTool.isNotNull(AppConfig.hotKeywords)) {
			showResults(AppConfig.hotKeywords);
		} else {
			loadHotSearch();
		}

	}

	void loadHotSearch() {
		// The progress indicator is shown before the request; the result comes back through
		// hotSearchCallback.
		showProgress();
		new HotSearchTask(hotSearchCallback).execute("88", "164");
	}

	void doSearch() {
		// Only a non-empty keyword is searched; otherwise a toast says the keyword may not be
		// empty.
		if (ObjTool.isNotNull(keyword)) {
			PopupHelper.openSearch(context, keyword);
		} else {
			AppTool.tsMsg(context, "关键字不能为空");
		}
	}

	public void reload() {
		toggleMenu();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		// Inflated without a parent; the view is returned as the fragment's root.
		rootView = inflater.inflate(R.layout.act_search_value, null);
		initViews();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		historyList = HistoryStore.load();

		// The fresh history is drawn only when the history tab (rd_his) is checked; otherwise it
		// is just stored for later use.
		if (tabGroup.getCheckedRadioButtonId() == R.id.rd_his) {
			showResults(historyList);
		}

	}

}
