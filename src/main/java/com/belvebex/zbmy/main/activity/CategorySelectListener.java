/*
 * Switches NXCZGActivity between its two commodity tabs. It records the tapped position, clears
 * currentCommodities and redraws the tab. For position 0 or 1 it then reuses the cached game or
 * gold list if one is present; if not, it shows the loader and requests that tab's commodities
 * through refreshCallBack.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.view.ColumnItemView;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

/**
 * Class summary: 切换商品分类
 */
public class CategorySelectListener implements ColumnItemView.OnItemSelectedListener {

    final NXCZGActivity activity;

    public CategorySelectListener(NXCZGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(View itemView, CategoryStruct category, int position) {
        activity.columnIndex = position;
        activity.currentCommodities = new ArrayList<>();
        // switchTab first runs with currentCommodities empty, and for a cached tab it runs again
        // after the cached list is assigned. Positions other than 0 and 1 get only this cleared
        // list and this single call.
        activity.switchTab(activity.columnIndex);

        if(activity.columnIndex == 0){
            if(ObjTool.isNotNull(activity.gameCommodities)){
                activity.currentCommodities = activity.gameCommodities;
                activity.switchTab(activity.columnIndex);
            }else
            {
                activity.showLoading();
                activity.requestCommodities(activity.refreshCallBack,activity.columnIndex);
            }
        }
        if(activity.columnIndex == 1){
            if(ObjTool.isNotNull(activity.goldCommodities)){
                activity.currentCommodities = activity.goldCommodities;
                activity.switchTab(activity.columnIndex);
            }else{
                activity.showLoading();
                activity.requestCommodities(activity.refreshCallBack,activity.columnIndex);
            }
        }

    }

}
