/*
 * Handles the hot-keyword reply for SearchValueFragment by adding the words to the app-wide
 * AppConfig.hotKeywords list and showing that list.
 */
package com.belvebex.zbmy.main.activity.home;

import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class HotSearchCallback implements NetCallBack {
    final SearchValueFragment fragment;

    HotSearchCallback(SearchValueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... params) {
        // Progress is dismissed first on both paths.
        fragment.dismissProgress();
        // The first parameter is shown as text; a null becomes "null" through the string
        // concatenation.
        AppTool.tsMsg(fragment.context, "" + params[0]);
    }

    @Override
    public void onSuccess(Object... params) {
        fragment.dismissProgress();
        if (ObjTool.isNotNull(params)) {
            // params[0] must be a ContentStruct; its content field holds the keywords.
            ContentStruct contentStruct = (ContentStruct) params[0];
            String content = contentStruct.content;
            if (ObjTool.isNotNull(content)) {
                // Content is a '#'-separated keyword list: "a#b" adds "a" and "b". Words are
                // appended to the shared list rather than replacing it, so a repeated response
                // adds them again.
                String[] words = content.split("#");
                for (String word : words) {
                    AppConfig.hotKeywords.add(word);
                }
            }
            // The shared list is shown even when content was empty.
            fragment.showResults(AppConfig.hotKeywords);
        }
    }
}
