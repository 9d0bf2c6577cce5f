/*
 * Routes clicks in BarCodeActivity. The header's left button closes the activity. The go button
 * opens activity.url through PopupHelper.openUrl, and the fourth argument is chosen from the url's
 * domain and the login state.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.util.parser.PopupHelper;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

class BarCodeClickListener implements View.OnClickListener {
    final BarCodeActivity activity;

    BarCodeClickListener(BarCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headLeft:
                activity.finish();
                break;
            case R.id.go_tv:

                // The domain is lowercased before matching, so a host such as "news.CDITV.cn" also
                // takes the cditv branch.
                String domainName = StringTool.getDomainName(activity.url);
                // If no domain can be extracted, the url still opens, with an empty fourth
                // argument.
                if (!ObjTool.isNotNull(domainName)) {
                    PopupHelper.openUrl(activity.context, activity.url, "", "");
                } else if (domainName.toLowerCase().contains("cditv")) {
                    // cditv pages get the bound user id when there is one
                    if (UserSession.isLoggedIn()) {
                        // A logged-in user's id is passed; otherwise an empty string, unlike the
                        // null used for other domains.
                        PopupHelper.openUrl(activity.context, activity.url, "",
                                UserSession.getUserId());
                    } else {
                        PopupHelper.openUrl(activity.context, activity.url, "",
                                "");
                    }
                } else {
                    // Every other domain opens with no user id added.
                    PopupHelper.openUrl(activity.context, activity.url, "", null);
                }
                break;
        }
    }
}
