/*
 * Shows a menu of public-service entries under a banner image. All six entry layouts share one
 * click listener object, PeopleClickListener, so which entry was tapped is decided there. A "under
 * construction" dialog is available through showDevelopingDialog, and SubmitDialogListener handles
 * its buttons. onCreate sets the layout, then init finds and wires the views and loads the banner.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.util.data.BannerUrlProvider;
import com.belvebex.zbmy.main.view.dialog.SureSubmitDialog;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;

public class NXPeopleActivity extends BaseActivity { 
    private LinearLayout wzLayout,sfLayout,qfLayout,dfLayout,weatherLayout;
	private LinearLayout bmLayout;
	ImageView topImage;
	String topImageUrl = null;
	
	protected String navTitle = "";
	/**
	 * Created lazily and then reused, so repeated taps show the same dialog instead of stacking
	 * new ones.
	 */
	protected SureSubmitDialog dialog = null;
	
	private void init() {
		this.activity = this;
		pageTitle = "便民服务";
		navTitle = "栏目导航";
		initViews();
		initData();
		
	}
	
	final void showDevelopingDialog() {
		// Builds the dialog only on the first call; later calls just show the existing one.
		if(!ObjTool.isNotNull(dialog)) {
			dialog = new SureSubmitDialog(this.activity, R.style.MyDialog, dialogListener, "温馨提示", "       正在建设中.....",3);
			// The listener is passed both to the constructor and through SetListener.
			dialog.SetListener(dialogListener);
		}
		dialog.show();
	}
	
	@Override
	public void initViews() {
		super.initViews();
		this.bmLayout = (LinearLayout) findViewById(R.id.bmjf);
		this.dfLayout = (LinearLayout) findViewById(R.id.dfcx);
		this.qfLayout = (LinearLayout) findViewById(R.id.qfcx);
		this.sfLayout = (LinearLayout) findViewById(R.id.sfcx);
		this.weatherLayout = (LinearLayout) findViewById(R.id.tq);
		this.wzLayout = (LinearLayout) findViewById(R.id.wzcx);
		
		bmLayout.setOnClickListener(clickListener);
		dfLayout.setOnClickListener(clickListener);
		qfLayout.setOnClickListener(clickListener);
		sfLayout.setOnClickListener(clickListener);
		weatherLayout.setOnClickListener(clickListener);
		wzLayout.setOnClickListener(clickListener);
		
		topImage = (ImageView) findViewById(R.id.top_img_iv);
	}
	
	@Override
	public void initData() {
		super.initData();
		header.headTitleTv.setText("便民服务");
		// Read here, after the views exist, because the banner ImageView is needed to display it.
		topImageUrl = BannerUrlProvider.getUrl();
		// The banner takes the full screen width with a 640:270 aspect ratio; for width 1080 the
		// height is 1080*270/640 = 455, truncated by integer division.
		topImage.setLayoutParams(new LinearLayout.LayoutParams(PhoneUtil.getDMWidth(activity), PhoneUtil.getDMWidth(activity)*270/640));
		// The view keeps its computed size even when no URL is available, so the layout does not
		// shift.
		if (ObjTool.isNotNull(topImageUrl)) {
            CustomApplication.instance.getImageLoader().displayImage(topImageUrl, topImage, CustomApplication.bannerImageOptions, CustomApplication.imageListener);
        }
	}
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_people_new);
		init();
	}
	
	View.OnClickListener clickListener = new PeopleClickListener(this);
	
	SureSubmitDialog.MySWOnclickListener dialogListener = new SubmitDialogListener(this);
}
