/*
 * Click handler for NXPeopleActivity. Every click shows the developing dialog and then returns.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.view.View;

class PeopleClickListener implements View.OnClickListener {

    final NXPeopleActivity activity;

    PeopleClickListener(NXPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDevelopingDialog();
        Bundle bundle = new Bundle();
        // The switch holds only a default branch, so no view id leads beyond the dialog.
        switch (v.getId()) {
            default:
                return;
        }
    }
}
