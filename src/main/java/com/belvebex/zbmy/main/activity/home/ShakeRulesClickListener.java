/*
 * Click handler that opens TxtImgNewActivity with a bundle holding a fixed catID, a fixed page
 * title and ShakeFragment's pageName as mLabel.
 */
package com.belvebex.zbmy.main.activity.home;

import android.os.Bundle;
import android.view.View;

import com.belvebex.zbmy.main.activity.TxtImgNewActivity;
import com.ocean.util.TranTool;

class ShakeRulesClickListener implements View.OnClickListener {
    final ShakeFragment fragment;

    ShakeRulesClickListener(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("catID", "142");
        // The title string labels the opened page as the game rules.
        bundle.putString("title", "游戏规则");
        bundle.putString("mLabel", fragment.pageName);
        TranTool.toAct(fragment.context, TxtImgNewActivity.class, bundle);
    }
}
