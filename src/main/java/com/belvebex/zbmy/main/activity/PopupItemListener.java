package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowLists;

class PopupItemListener implements PopupWindowLists.PopupListLintener {

    PopupItemListener(NXShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void selectItem(int index) {
        // Index 0 opens a fixed web page and index 1 the game rules. Any other index does
        // nothing.
        if (index == 0) {
            PopupHelper.openUrl(activity.context, "http://www.portal.example/index.php?m=formguide&c=index&a=show&formid=64&siteid=1", "\u5546\u5BB6\u52A0\u5165", null);
        } else if (index == 1) {
            activity.openGameRules();
        }
    }

    final NXShakeActivity activity;
}
