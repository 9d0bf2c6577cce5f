/*
 * Shows a weekly ranking page: a header image and article, a list of ranked entries, and the
 * current user's own rank and totals. onCreate sets the layout, then init sizes and finds the
 * views, wires the header button and image clicks, and starts the rank request. The RankCallback
 * and RankContentCallback objects receive the network results and call back into showRank and
 * showContent, which both read this activity's fields. The rank list, the user's rank block and
 * the article therefore fill in independently as each request returns.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrirex.protollib.model.OnClickInfo;
import com.belvebex.zbmy.main.adapter.RankAdapter;
import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.model.RankStruct;
import com.belvebex.zbmy.main.task.ContentListTask;
import com.belvebex.zbmy.main.task.RankRequestTask;
import com.belvebex.zbmy.main.util.common.RankListDecorator;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;

public class NXPHBActivity extends BaseActivity {
    ListView rankListView;
	RankAdapter rankAdapter;
    View headerView;
    LinearLayout topLayout;
    ImageView thumbImage;
    TextView titleText;
    TextView valueText;
    TextView myRankText;
    TextView myOrangeText;
	/**
	 * Stays null until a content response is stored here; showContent treats null as "not loaded
	 * yet" and fetches it.
	 */
	ContentStruct contentStruct = null;
	/**
	 * Holds the latest rank response; showRank and its helpers read this field rather than their
	 * argument.
	 */
	RankStruct rankStruct;
	
	//LayoutParam relative:
	RelativeLayout.LayoutParams topLayoutParams = null;
	LinearLayout.LayoutParams thumbLayoutParams = null;
	
	ImageView giftImage;
	private void init() {
		this.activity = this;
		pageTitle = getResources().getString(R.string.NXPHBActivity);
		initViews();
		initData();
	}
	
	/**
	 * Shows the loading indicator before the request so it covers the whole wait; dismissing it is
	 * left to the callback.
	 */
	private void loadRankData(){
		showLoading("数据加载中...");
		requestRank();
	}
	
	private void requestRank() {
		// The arguments are the literal "1" and the session user id, which lets the response carry
		// this user's own rank.
		new RankRequestTask(rankCallBack).execute("1",UserSession.getUserId());
	}

	NetCallBack rankCallBack = new RankCallback(this);
	
	/**
	 * Only obj's nullness is checked here; the list and rank block are built from the rankStruct
	 * field, so that field must already hold the data to show.
	 */
	final void showRank(RankStruct obj) {
		if(obj != null) {
			fillRankList();
			setMyRankInfo();
		} else {
			AppTool.tsMsg(activity, "无数据");
		}
	}
	
	private void setMyRankInfo() {
		if(rankStruct.myRankStruct != null){
			StringBuffer contentBt = new StringBuffer();
			// When rank is empty nothing is appended, so the rank text below is set to an empty
			// string.
			if(ObjTool.isNotNull(rankStruct.myRankStruct.rank)){
				// ranks beyond 1000 are shown as not ranked
				if(Long.parseLong(rankStruct.myRankStruct.rank) > 1000){
					contentBt.append("您未入榜");
				}else{
					contentBt.append("<font color='#3f3f3f' >我的名次<br/>第</font>")
					.append("<font color='#e22d1e'>")
					.append(rankStruct.myRankStruct.rank)
					.append("</font>")
					.append("<font color='#3f3f3f' >名</font>");
				}
			}
			myRankText.setText(Html.fromHtml(contentBt.toString()));
		}
		// Runs independently of the rank block above, so the three gold totals are shown even when
		// rank is empty.
		if(rankStruct.myRankStruct != null){
			StringBuffer contentBt = new StringBuffer();
			contentBt.append("<font color='#3f3f3f' >本周获得小绵羊：</font>")
			.append("<font color='#e22d1e'>")
			.append(rankStruct.myRankStruct.fum_gold_this_week)
			.append("</font>")
			.append("<font color='#3f3f3f' >个</font><br/>")
			.append("<font color='#3f3f3f' >剩余小绵羊总量：</font>")
			.append("<font color='#e22d1e'>")
			.append(rankStruct.myRankStruct.fum_gold)
			.append("</font>")
			.append("<font color='#3f3f3f' >个</font><br/>")
			.append("<font color='#3f3f3f' >历史小绵羊总量：</font>")
			.append("<font color='#e22d1e'>")
			.append(rankStruct.myRankStruct.fum_gold_total)
			.append("</font>")
			.append("<font color='#3f3f3f' >个</font>");
			myOrangeText.setText(Html.fromHtml(contentBt.toString()));
		}
	}
	
	private void fillRankList(){
		if(ObjTool.isNotNull(rankStruct.rankList)){	
			// The header is added only once, so reloading the list does not stack duplicate
			// headers.
			if(rankListView.getHeaderViewsCount() == 0){
				rankListView.addHeaderView(headerView);
			}
				// A fresh adapter is built from rankList on each call instead of updating the old
				// one.
				rankAdapter = new RankAdapter(rankStruct.rankList, this.activity);
				rankListView.setAdapter(rankAdapter);
			RankListDecorator rankListDecorator = new RankListDecorator();
			rankListDecorator.decorate(rankListView);
		}else{
            AppTool.tsMsg(activity, "无数据");
        }
	}

	private void requestContent() {
		// Fixed column id that selects which article feeds the header image, title and
		// description.
		final String columnId = "758";
		new ContentListTask(contentCallBack).execute(columnId, "1", "n", "1");
	}
	
	NetCallBack contentCallBack = new RankContentCallback(this);
	
	/**
	 * On the first call, with no content, this only starts the request; a later call after the
	 * data arrives fills in the views.
	 */
	final void showContent(){
		if(ObjTool.isNotNull(contentStruct)){
			CustomApplication.instance.getImageLoader().displayImage(contentStruct.thumb, thumbImage, CustomApplication.newsImageOptions, CustomApplication.imageListener);
            // Concatenating with "" turns any value into text; a null title or description shows
            // as the word "null".
            titleText.setText(""+contentStruct.title);
            valueText.setText(""+contentStruct.description);
		}else{
			requestContent();
		}
	}
	
	@Override
	public void initViews() {
		super.initViews();
		// Example: a 1080-pixel-wide screen gives dWidth 720 and dHeight 400, so the top block is
		// 720×480 and the thumbnail 720×400.
		int dWidth = PhoneUtil.getDMWidth(this.activity)*2/3;
        int dHeight = (int)(dWidth/1.8);
		// The extra 80 pixels leave room below the thumbnail for the title and description text.
		topLayoutParams = new RelativeLayout.LayoutParams(dWidth,dHeight+80);
		topLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		topLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		
		thumbLayoutParams = new LinearLayout.LayoutParams(dWidth,dHeight);
		
		rankListView = (ListView) findViewById(R.id.con_listview);
		myRankText = (TextView) findViewById(R.id.wdpm_tv);
		titleText = (TextView)findViewById(R.id.tit_tv);
		valueText = (TextView)findViewById(R.id.value_tv);
		myOrangeText = (TextView) findViewById(R.id.my_orange);
		topLayout = (LinearLayout) findViewById(R.id.t1);
		topLayout.setOrientation(LinearLayout.VERTICAL);
		thumbImage = (ImageView) findViewById(R.id.thumb_iv);
		giftImage = (ImageView) findViewById(R.id.djgb_iv);

		topLayout.setLayoutParams(topLayoutParams);
		thumbImage.setLayoutParams(thumbLayoutParams);
		// Inflated without a parent, so its root layout params apply only once it is attached as
		// the list header.
		this.headerView = LayoutInflater.from(this.activity).inflate(R.layout.view_header_ls_phb, null);
	}
	
	@Override
	public void initData() {
		super.initData();
		header.headTitleTv.setText("周排行榜");

		header.headRightTv.setBackgroundResource(R.drawable.btn_gz_qp);
		header.headRightTv.setOnClickListener(clickListener);
		header.headRightTv.setText("奖品说明");
		header.headRightTv.setTextColor(getResources().getColor(R.color.cwzx_read));
		
		thumbImage.setOnClickListener(clickListener);
		giftImage.setOnClickListener(clickListener);
		// Runs last, after every click listener is attached, so the page is fully wired before the
		// rank request starts.
		loadRankData();
	}
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.x_act_phb);
		init();
	}
	
	OnClickInfo clickInfo = new OnClickInfo();
	View.OnClickListener clickListener = new RankClickListener(this);
}
