/*
 * Callback for the request behind registrationInfo. An error stores the message text and redraws.
 * A non-null result stores the info and its message, calls updateRegistration() and redraws.
 */
package com.belvebex.zbmy.main.activity;

import com.belvebex.zbmy.main.model.RegistrationInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

class UserCenterRegistrationCallback implements NetCallBack {

    final NXUserCenterActivity activity;

    UserCenterRegistrationCallback(NXUserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... objects) {
        activity.registrationMessage = objects[0] + "";
        activity.refreshView();
    }

    @Override
    public void onSuccess(Object... objects) {
        // A null result leaves the previous info and message in place and skips the redraw.
        if (ObjTool.isNotNull(objects[0])) {
            activity.registrationInfo = (RegistrationInfo) objects[0];
            activity.registrationMessage = activity.registrationInfo.message;
            activity.updateRegistration();
            activity.refreshView();
        }
    }
}
