/*
 * Fills the shake screen's notice line. On success it stores the notice list on the activity and
 * joins every title into one text, each title followed by a semicolon and two full-width spaces.
 * An error shows the message as a toast.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.model.Notice;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.Iterator;
import java.util.List;

class ShakeNoticeCallback implements NetCallBack {
    final NXXCYShakeActivity activity;

    ShakeNoticeCallback(NXXCYShakeActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onError(Object... objects) {
        AppTool.tsMsg(activity.context, objects[0] + "");
    }

    @Override
    public void onSuccess(Object... objects) {
        if (ObjTool.isNotNull(objects)) {
            activity.noticeList = (List<Notice>) objects[0];

            StringBuilder sb = new StringBuilder();
            Iterator<Notice> iterator = activity.noticeList.iterator();
            while (iterator.hasNext()) {
                Notice notice = iterator.next();
                sb.append(notice.fra_title).append(";　　");
            }

            activity.noticeView.setText(sb.toString());
        }
    }
}
