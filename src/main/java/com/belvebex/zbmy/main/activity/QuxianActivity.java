/*
 * Shows a district's sub-menus as a three-column grid under a header titled with the "name" extra.
 * initViews reads the "subMenu" list and the name from the intent, wires the back button through
 * QuxianBackClickListener, and hands this activity to QuxianMenuAdapter to fill the grid.
 */
package com.belvebex.zbmy.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalrirex.protollib.model.OnClickInfo;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

/**
 * 地方区县页面
 */
public class QuxianActivity extends Activity {

    private TextView titleTv;//标题
    private TextView leftBtn;//返回按钮

    private RecyclerView recyclerView;

    List<LeftMenu> subMenus;

    private String name;

    OnClickInfo clickInfo;

    private void initViews(){
        clickInfo = new OnClickInfo();
        Intent intent = getIntent();
        // The list of sub-menus comes from the "subMenu" extra; without that extra it is null.
        subMenus = (List<LeftMenu>) intent.getSerializableExtra("subMenu");
        name = intent.getStringExtra("name");

        titleTv = (TextView)findViewById(R.id.headTitle);
        leftBtn = (TextView)findViewById(R.id.headLeft);
        titleTv.setText(name);
        leftBtn.setBackgroundResource(R.drawable.back_btn_selector);

        leftBtn.setOnClickListener(new QuxianBackClickListener(this));

        //内容部分
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        // Three columns, filled row by row from top to bottom.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(new QuxianMenuAdapter(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up the header and grid.
        setContentView(R.layout.activity_quxian);
        initViews();
    }
}
