/*
 * Main-thread handler for FunFragment that shows cached text as a list before the network reload.
 */
package com.belvebex.zbmy.main.activity.fragment;

import android.os.Handler;
import android.os.Message;

import com.ocean.util.ObjTool;

/**
 * Receives cached list text in msg.obj and shows it. In both cases it then requests page 1 with
 * firstPageCallback.
 */
class FunFragmentHandler extends Handler {
    final FunFragment fragment;

    FunFragmentHandler(FunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (ObjTool.isNotNull(msg.obj)) {
            // parseContents may return null; the list is then left unchanged, but the header
            // refresh indicator still starts.
            fragment.contentList = fragment.loader
                    .parseContents((String) msg.obj);
            fragment.refreshView.headerRefreshing();
            if (null != fragment.contentList) {
                fragment.showList(fragment.contentList);
            }
            // Both branches reset to page 1, so the fetch asks for the first page whatever paging
            // happened before.
            fragment.pageNumber = 1;
            fragment.requestData(fragment.firstPageCallback);
        } else {
            fragment.pageNumber = 1;
            fragment.requestData(fragment.firstPageCallback);
        }
    }
}
