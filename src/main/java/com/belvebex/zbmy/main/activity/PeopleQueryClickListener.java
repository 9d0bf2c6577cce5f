/*
 * Click handler for NXPeopleQueryActivity that validates the input before querying.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class PeopleQueryClickListener implements View.OnClickListener {

    final NXPeopleQueryActivity activity;

    PeopleQueryClickListener(NXPeopleQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only confirm_btn is handled. validateInput returns an error message, and query runs
            // only when ObjTool.isNotNull rejects that message, meaning validation found no error.
            case R.id.confirm_btn:
                String errorMsg = activity.validateInput();
                if (ObjTool.isNotNull(errorMsg)) {
                    AppTool.tsMsg(activity.context, errorMsg);
                } else {
                    activity.query();
                }
                break;
        }
    }
}
