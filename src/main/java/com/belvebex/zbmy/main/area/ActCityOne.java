/*
 * Lists the provinces from the string array screens_d_areas in a plain list. A tap stores the
 * tapped name in the static chosen and finishes the screen, so the pick outlives this activity for
 * the screen that opened it.
 */
package com.belvebex.zbmy.main.area;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belvebex.zbmy.main.activity.BaseActivity;
import com.belvebex.zbmy.pingwu.R;

/**
 * 选择地区: the first level of the region picker, the provinces; a tap keeps the choice in
 * {@link #chosen} for AddAddressActivity and closes. No extras.
 */
public class ActCityOne extends BaseActivity implements AdapterView.OnItemClickListener {
	/** The region picked last, or null. */
	public static String chosen;
	private String[] areas;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_city_one);
		pageName = pageTitle = "选择地区";
		initViews();
		header.headTitleTv.setText(pageTitle);
		areas = getResources().getStringArray(R.array.screens_d_areas);
		ListView list = (ListView) findViewById(R.id.city_lv);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, areas));
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes areas directly because the adapter was built from that same array, in
		// the same order.
		chosen = areas[position];
		finish();
	}
}
