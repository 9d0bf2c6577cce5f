/*
 * Click handler for NXPeopleResultActivity. Only confirm_btn reacts, opening the confirmation
 * popup through PopupHelper.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.pingwu.R;

class PeopleResultClickListener implements View.OnClickListener {

    final NXPeopleResultActivity activity;

    PeopleResultClickListener(NXPeopleResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                PopupHelper.showConfirmPopup(activity.context);
                break;
        }
    }
}
