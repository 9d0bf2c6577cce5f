/*
 * Search entry screen: the header edit box takes the keyword, and a radio group switches the list
 * below between hot keywords and saved history. initData shows AppConfig.hotKeywords when they are
 * already held, and otherwise fetches them with HotSearchTask, whose callback receives this
 * activity. submitSearch logs the keyword through Analytics as a fastjson-serialized Search and
 * opens the result screen through PopupHelper. onResume reloads the history from HistoryStore each
 * time, so keywords saved by the result screen appear when the user comes back.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.model.Search;
import com.jalrirex.protollib.util.Analytics;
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

public class SearchValueActivity extends BaseActivity  {

	TextView rightText,leftText;
	Button clearButton;
	EditText searchInput;
	RadioGroup historyGroup;
	ListView listView;
	SearchHistoryAdapter historyAdapter;
	String keyword;
	public List<String>historyList=null;
	/**
	 * Labels for the three tabs; currentTab starts at the first, the typed-input tab.
	 */
	String[] tabNames={"输入搜索","热门搜索","历史搜索"};
	String currentTab=tabNames[0];
	/**
	 * catId and contentId are filled in onCreate from the "keyWordCatId" and "keyWordContendId"
	 * extras and are passed to HotSearchTask in that order.
	 */
	private String catId = "";
	private String contentId = "";
	private String title = "";
	View.OnClickListener clickListener=new ValueClickListener(this);
	NetCallBack hotSearchCallback=new HotSearchCallback(this);
	/**
	 * Clears the list first, so a null or empty list leaves it blank. Each call makes a new
	 * adapter and an item click listener bound to that same list, so a click maps to the row that
	 * is shown.
	 */
	void showHistory(List<String>list){
		clearList();
		if(list!=null&&list.size()>0){
			historyAdapter=new SearchHistoryAdapter(list, context);
			listView.setAdapter(historyAdapter);
			listView.setOnItemClickListener(new HistoryItemClickListener(this,list));
		}
	}
	private void init(){
	    initViews();
	    initData();
	}
	
	/**
	 * Detaching the adapter is how the list is emptied; the check is needed because listView stays
	 * null until initViews has run.
	 */
	final void clearList(){
		if(listView!=null){
			listView.setAdapter(null);
		}
	}
	
	/**
	 * Does not call super.initViews, so the header views are looked up here directly, and the
	 * header title view serves as the search input.
	 */
	@Override
	protected void initViews() {
		rightText=(TextView)findViewById(R.id.headRight);
		leftText=(TextView)findViewById(R.id.headLeft);
		searchInput=(EditText)findViewById(R.id.headTitle);
		searchInput.setFocusable(true);
		clearButton=(Button)findViewById(R.id.clear_btn);
		historyGroup=(RadioGroup)findViewById(R.id.seach_hot_his_rg);
		listView=(ListView)findViewById(R.id.sHotHisListView);
	}
	
	@Override
	protected void initData() {
		leftText.setOnClickListener(clickListener);
		rightText.setOnClickListener(clickListener);
		clearButton.setOnClickListener(clickListener);
		searchInput.setOnFocusChangeListener(new SearchFocusChangeListener(this));
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
		historyGroup.setOnCheckedChangeListener(new HistoryCheckedListener(this));
		if(ObjTool.isNotNull(AppConfig.hotKeywords)){
			showHistory(AppConfig.hotKeywords);
		}else{
			requestHotSearch();
		}
	}
	
	/**
	 * Shows the loading indicator, then requests hot keywords for catId and contentId.
	 */
	void requestHotSearch(){
		showLoading();
		new HotSearchTask(hotSearchCallback).execute(catId,contentId);
	}
	
	/**
	 * Uses the keyword field as it stands; a null or empty value only shows a message, and nothing
	 * is logged or opened.
	 */
	void submitSearch(){
		if(ObjTool.isNotNull(keyword)){
			Search search=new Search();
			search.setKeyword(keyword);
			Analytics.getInstance().trackAction(context, pageTitle, "search", JSONArray.toJSONString(search));
			PopupHelper.openSearch(context, keyword);
		}else{
			AppTool.tsMsg(context, "关键字不能为空");
		}
	}
	
	/**
	 * Finishes directly instead of using the default back handling.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_search_value);
		catId = this.getIntent().getStringExtra("keyWordCatId");
		contentId = this.getIntent().getStringExtra("keyWordContendId");
		context=this;
		title = this.getIntent().getStringExtra("title");
		pageTitle = title;
		init();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		historyList=HistoryStore.load();
		// Redraws only while the history radio button is checked, so the hot list is left as it
		// is.
		if(historyGroup.getCheckedRadioButtonId()==R.id.rd_his){
			showHistory(historyList);
		}
	}
}
