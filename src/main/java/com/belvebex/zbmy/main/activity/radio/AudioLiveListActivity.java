/*
 * Shows the radio channels of one category: the title extra becomes the page name and header
 * title, and the catId extra goes to the layout's AudioChannelView, which loads the list.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.os.Bundle;
import android.view.View;

import com.belvebex.zbmy.main.activity.BaseActivity;
import com.belvebex.zbmy.main.view.AudioChannelView;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;

/**
 * 电台直播列表: the radio channels of the category "catId" under the title "title" (the screen
 * form of LiveRadioFragment).
 */
public class AudioLiveListActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_audio_live_list);
		initViews();
		initData();
	}

	@Override
	protected void initData() {
		String title = (String) getIntent().getSerializableExtra("title");
		// A title that fails ObjTool's check falls back to 电台直播.
		pageName = ObjTool.isNotNull(title) ? title : "电台直播";
		header.headTitleTv.setText(pageName);
		header.headRightTv.setVisibility(View.GONE);
		((AudioChannelView) findViewById(R.id.audioChannelView)).loadLiveData((String) getIntent().getSerializableExtra("catId"));
	}
}
