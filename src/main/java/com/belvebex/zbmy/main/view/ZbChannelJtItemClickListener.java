/*
 * Routes a tap on ZbChannelView_jt's list by the view's type, reaching the view through the
 * callback that created this listener.
 */
package com.belvebex.zbmy.main.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belvebex.zbmy.main.activity.JTActivityFirst;
import com.belvebex.zbmy.main.activity.VideoZBActivity;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.util.TranTool;

class ZbChannelJtItemClickListener implements AdapterView.OnItemClickListener {

    final ZbChannelJtCallBack callBack;

    ZbChannelJtItemClickListener(ZbChannelJtCallBack callBack) {
        this.callBack=callBack;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (callBack.zbChannelViewJt.type == 0) {

            // Type 0 opens JTActivityFirst for the tapped category, with its catid, its name and
            // type 1 in the bundle.
            CategoryStruct struct = callBack.zbChannelViewJt.categoryList.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("catId", struct.catid);
            bundle.putString("title", struct.catname);
            bundle.putInt("type", 1);
            TranTool.toAct(callBack.zbChannelViewJt.getContext(), JTActivityFirst.class, bundle);
        } else {
            // Any other type opens VideoZBActivity through toPushAct with the item's category and
            // content ids; the keys catID and conID differ in case from the catId key above.
            ContentStruct struct = callBack.zbChannelViewJt.contentList.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("catID", struct.catid);
            bundle.putString("conID", struct.id);
            TranTool.toPushAct(callBack.zbChannelViewJt.context, VideoZBActivity.class, bundle);
        }
    }

}
