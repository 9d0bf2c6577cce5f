/*
 * Opens a tapped XConPListView row and counts the click, either locally or through the server,
 * depending on the item's switch type.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;
import android.widget.AdapterView;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.task.AddHitsTask;
import com.belvebex.zbmy.main.util.data.SwitchTypeUtil;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.util.parser.PopupHelper;

class ConPListItemClickListener implements AdapterView.OnItemClickListener {

    final XConPListView xConPListView;

    ConPListItemClickListener(XConPListView xConPListView) {
        this.xConPListView=xConPListView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are offset by one from conList, so position 1 is entry 0.
        ContentStruct data = xConPListView.conList.get(position - 1);
        PopupHelper.openContent(xConPListView.mContext, data, xConPListView.mLabel,xConPListView.wCat);
        // Local switch types bump hits at once; others send catid, id and the session user id
        // through AddHitsTask, and ConPListHitsCallBack adds one only on success.
        if (SwitchTypeUtil.isLocalSwitchType(data.getSwitch_type())) {
            data.hits += 1;
            xConPListView.conListAdapter.notifyDataSetChanged();
        } else {
            // 上报点击数，成功后本地加一
            new AddHitsTask(new ConPListHitsCallBack(this, data)).execute(
                    data.getCatid(),
                    data.getId(),
                    UserSession.getUserId()
            );
        }
    }

}
