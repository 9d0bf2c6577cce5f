/*
 * init binds the header and views, then initData measures the folder and shows its size in
 * megabytes. onClick deletes the folder recursively, calls AppConfig.init and measures again, so
 * the shown size refreshes in place.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Settings screen. It shows the size of the "mytv_mobile" folder on external storage, which holds
 * the app's caches (AppConfig), and clears it on tap.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener{


	private LinearLayout clearCacheLayout = null;
	private TextView sizeText = null;
	private File cacheDir = null;
	/**
	 * Created in initData and reused by onClick, so a click relies on initData having run first.
	 */
	private DecimalFormat sizeFormat = null;
	
	private void init(){
		context = this;
		initViews();
		initData();
	}
	
	@Override
	public void initViews() {
		super.initViews();
		clearCacheLayout = (LinearLayout)findViewById(R.id.clearCache);
		sizeText = (TextView)findViewById(R.id.size);
	}
	
	@Override
	public void initData() {
		super.initData();
		header.headTitleTv.setText("设置");
		// The path joins the external storage root and the folder name with the platform
		// separator.
		cacheDir = new File(Environment.getExternalStorageDirectory()+File.separator+"mytv_mobile");
		
		if(ObjTool.isNotNull(cacheDir)){
			// "#0.##" keeps at least one integer digit and at most two decimals, so 1.5 stays
			// "1.5" and 0.126 becomes "0.13".
			sizeFormat = new DecimalFormat("#0.##");
			float size = FileTool.getFolderSize(cacheDir);
			
			// Converts bytes to megabytes in float: 3,145,728 bytes divided by 1,048,576 gives
			// 3.0, which is shown as "3MB".
			float sizeMB = size/(1024*1024);
			
			sizeText.setText(sizeFormat.format(sizeMB)+"MB");
		}
		clearCacheLayout.setOnClickListener(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_setting);
		init();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.clearCache:
				if(ObjTool.isNotNull(cacheDir)){
					AppTool.tlMsg(context, "开始清理");
					FileTool.delSDFileRecursion(cacheDir);
					// The app's folders (AppConfig's, under cacheDir) are made again, empty.
					AppConfig.init();
					AppTool.tlMsg(context, "清理成功");
					// Measured again after AppConfig.init, so the label shows what remains once
					// the folders have been recreated.
					float size = FileTool.getFolderSize(cacheDir);
					float sizeMB = size/(1024*1024);
					sizeText.setText(sizeFormat.format(sizeMB)+"MB");
				}
			break;
		}
	}
	
}
