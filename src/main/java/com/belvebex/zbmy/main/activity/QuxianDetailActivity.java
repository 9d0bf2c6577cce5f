/*
 * Shows the menu grid for one district and loads its items with QuxianDetailTask, using the
 * "typeValue" extra. While the screen is open, it switches the global CustomApplication.countyFlag
 * to the code for that district. onCreate finds the views, starts the task with
 * QuxianDetailCallback, and then calls setAreaCode. setAreaCode saves the previous flag, and
 * finish writes it back. Three type values map to the codes 1, 2 and 3.
 */
package com.belvebex.zbmy.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrirex.protollib.model.OnClickInfo;
import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.main.task.QuxianDetailTask;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

/**
 * 地方区县页面
 */
public class QuxianDetailActivity extends Activity {

    private TextView titleTv;//标题
    private TextView leftBtn;//返回按钮

    RecyclerView recyclerView;
    ProgressBar progressBar;

    List<LeftMenu> menuList;

    private String typeValue;

    private String name;

    OnClickInfo clickInfo;
    /**
     * 临时保存当前区县码
     */
    private int savedAreaCode;



    private void initViews(){
        clickInfo = new OnClickInfo();
        Intent intent = getIntent();
        typeValue = intent.getStringExtra("typeValue");
        name = intent.getStringExtra("name");

        titleTv = (TextView)findViewById(R.id.headTitle);
        leftBtn = (TextView)findViewById(R.id.headLeft);
        titleTv.setText(name);
        leftBtn.setBackgroundResource(R.drawable.back_btn_selector);

        leftBtn.setOnClickListener(new QuxianDetailBackClickListener(this));

        //内容部分
        progressBar = (ProgressBar) findViewById(R.id.pb);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false));

    }

    private void loadData() {

        QuxianDetailCallback callback = new QuxianDetailCallback(this);
        QuxianDetailTask task = new QuxianDetailTask(callback,typeValue);
        // Results arrive through QuxianDetailCallback, which holds this activity.
        task.execute();
    }

    private void setAreaCode(){
        // The old value is saved even when typeValue matches none of the cases, so restoring it
        // later writes back the same value.
        savedAreaCode = CustomApplication.countyFlag;
        // Maps the type to a county code, for example "zizhou" to 2. Any other value leaves the
        // flag unchanged.
        if("mianyang".equals(typeValue)){
            CustomApplication.countyFlag = 1;
            Log.e("--当前区县码--",CustomApplication.countyFlag+"");
        }else if("zizhou".equals(typeValue)){
            CustomApplication.countyFlag = 2;
            Log.e("--当前区县码--",CustomApplication.countyFlag+"");
        }else if("pingwu".equals(typeValue)){
            CustomApplication.countyFlag = 3;
            Log.e("--当前区县码--",CustomApplication.countyFlag+"");
        }

    }
    private void restoreAreaCode(){
        CustomApplication.countyFlag = savedAreaCode;
        Log.e("--当前区县码--",CustomApplication.countyFlag+"");
    }


    /**
     * The flag is restored here, so it is reset whenever the screen closes through finish.
     */
    @Override
    public void finish() {
        restoreAreaCode();
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quxian_detail);
        initViews();
        loadData();
        // The flag is switched after the task has already been started.
        setAreaCode();

    }
}
