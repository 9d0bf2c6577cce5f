/*
 * Network callback that stores ShakeFragment's notices and shows all their titles as one line of
 * text in noticeView; errors are shown through AppTool.tsMsg.
 */
package com.belvebex.zbmy.main.activity.home;

import com.belvebex.zbmy.main.model.Notice;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.Iterator;
import java.util.List;

class ShakeNoticeCallBack implements NetCallBack {
    final ShakeFragment fragment;

    ShakeNoticeCallBack(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... params) {
        // params[0] is turned into text by string concatenation, so a null first argument shows as
        // "null".
        AppTool.tsMsg(fragment.context, "" + params[0]);
    }

    @Override
    public void onSuccess(Object... params) {
        if (ObjTool.isNotNull(params)) {
            fragment.notices = (List) params[0];
            StringBuilder builder = new StringBuilder();
            for (Iterator iterator = fragment.notices.iterator(); iterator.hasNext();) {
                Notice notice = (Notice) iterator.next();
                builder.append(notice.fra_title).append(";　　");
            }
            fragment.noticeView.setText(builder.toString());
        }
    }
}
