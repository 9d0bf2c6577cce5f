/*
 * Fills ZbChannelView_jt's list once its data arrives. The view's type decides how obj[0] is read:
 * type 0 treats it as categories shown with CategoryListAdapter, and any other type as content
 * items shown with ContentGridAdapter and a one-pixel line divider. On error the loading view
 * hides and the first value is shown as a toast.
 */
package com.belvebex.zbmy.main.view;

import com.belvebex.zbmy.main.adapter.CategoryListAdapter;
import com.belvebex.zbmy.main.adapter.ContentGridAdapter;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class ZbChannelJtCallBack implements NetCallBack {

    final ZbChannelView_jt zbChannelViewJt;

    ZbChannelJtCallBack(ZbChannelView_jt zbChannelViewJt) {
        this.zbChannelViewJt=zbChannelViewJt;
    }

    @Override
    public void onError(Object... obj) {
        zbChannelViewJt.disLoading(zbChannelViewJt.loadingView);
        AppTool.tsMsg(zbChannelViewJt.context, obj[0] + "");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object... obj) {
        zbChannelViewJt.disLoading(zbChannelViewJt.loadingView);
        if (ObjTool.isNotNull(obj)) {
            // Because of erasure these casts check only that obj[0] is an ArrayList; a list of the
            // wrong element type passes here and fails later, when an element is read as the
            // expected class.
            if(zbChannelViewJt.type==0){
                zbChannelViewJt.categoryList = (ArrayList<CategoryStruct>) obj[0];
                zbChannelViewJt.categoryListAdapter = new CategoryListAdapter(zbChannelViewJt.categoryList, zbChannelViewJt.context,zbChannelViewJt.mLabel);
                zbChannelViewJt.conListView.setAdapter(zbChannelViewJt.categoryListAdapter);
            }else{
                // The divider drawable and height are set only for content lists; a category list
                // keeps the ListView's existing divider.
                zbChannelViewJt.conListView.setDivider(zbChannelViewJt.getResources().getDrawable(R.drawable.tv_list_line));
                zbChannelViewJt.conListView.setDividerHeight(1);
                zbChannelViewJt.contentList = (ArrayList<ContentStruct>) obj[0];
                zbChannelViewJt.contentListAdapter = new ContentGridAdapter(zbChannelViewJt.contentList, zbChannelViewJt.context,zbChannelViewJt.mLabel);
                zbChannelViewJt.conListView.setAdapter(zbChannelViewJt.contentListAdapter);

            }
            // Set after either adapter. The listener picks categoryList or contentList by the same type
            // test, so each list must match its adapter.
            zbChannelViewJt.conListView.setOnItemClickListener(new ZbChannelJtItemClickListener(this));
        }
    }

}
