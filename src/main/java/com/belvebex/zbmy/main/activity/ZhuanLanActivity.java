/*
 * Hosts ZhuanlanFragment under a simple header. The left button closes the screen, and the title
 * is the "title" extra.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belvebex.zbmy.main.activity.fragment.ZhuanlanFragment;
import com.belvebex.zbmy.pingwu.R;

/**
 * Columns ("专栏"): the grid of child categories of the "catId" extra, under the "title" extra;
 * the grid is ZhuanlanFragment's.
 */
public class ZhuanLanActivity extends BaseFragmengActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_zhuanlan_frame);
		TextView left = (TextView) findViewById(R.id.headLeft);
		left.setOnClickListener(new ZhuanLanBackListener(this));
		((TextView) findViewById(R.id.headTitle)).setText(getIntent().getStringExtra("title"));
		// After a recreation the FragmentManager restores the existing fragment, so a new one is
		// added only on the first creation; otherwise two grids would stack in zl_frame.
		if (savedInstanceState == null) {
			ZhuanlanFragment fragment = new ZhuanlanFragment();
			// The fragment gets all intent extras as its arguments, including catId.
			fragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().replace(R.id.zl_frame, fragment).commit();
		}
	}
}
