/*
 * Loads the notice list into the shake activity and shows every notice title in a single text
 * view. An error shows the first error argument as a toast.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.model.Notice;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.Iterator;
import java.util.List;

class NoticeCallback implements NetCallBack {

    NoticeCallback(NXShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... result) {
        AppTool.tsMsg(activity.context, "" + result[0]);
    }

    @Override
    public void onSuccess(Object... result) {
        if (ObjTool.isNotNull(result)) {
            // The list is kept on the activity and also joined into text. Each title is followed
            // by a semicolon and two wide spaces, so titles A and B give A, separator, B,
            // separator, with a trailing separator.
            activity.notices = (List<Notice>)result[0];
            StringBuilder text = new StringBuilder();
            for (Iterator<Notice> iterator = activity.notices.iterator(); iterator.hasNext();) {
                Notice notice = iterator.next();
                text.append(notice.fra_title).append(";\u3000\u3000");
            }
            activity.noticeText.setText(text.toString());
        }
    }

    final NXShakeActivity activity;
}
