/*
 * Completes the category request for NXJPLMActivity. The loader is hidden first. If no category is
 * set yet, rawCategories is parsed into one, its name and id are copied onto the activity, the
 * label is updated and the list loads its first page.
 */
package com.belvebex.zbmy.main.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

/**
 * Class summary: 接口回调
 */
class CategoryLoadCallback implements NetCallBack {

    final NXJPLMActivity activity;

    CategoryLoadCallback(NXJPLMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... result) {
        activity.dismissLoading();
        // 解析目录
        if (!ObjTool.isNotNull(activity.category)) {
            activity.category = activity.parseCategory(activity.rawCategories);
            activity.categoryName = activity.category.getCatname();
            activity.categoryId = activity.category.getCatid();
            activity.updateCategoryLabel();
            activity.reloadList();
            activity.loadFirstPage();
        }
    }

    @Override
    public void onError(Object... result) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, "" + result[0]);
    }

}
