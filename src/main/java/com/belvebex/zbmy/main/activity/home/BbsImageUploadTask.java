/*
 * Runs the shared upload and then reads the reply differently from the parent task.
 */
package com.belvebex.zbmy.main.activity.home;

import com.belvebex.zbmy.main.model.UploadWebImgBean;
import com.belvebex.zbmy.main.task.UploadTask;
import com.belvebex.zbmy.main.util.parser.JsonUtil;
import com.ocean.net.NetCallBack;

import org.json.JSONObject;

/** The forum's picture upload: reports the stored picture's big and thumb addresses, not only its URL. */
class BbsImageUploadTask extends UploadTask {

    BbsImageUploadTask(NetCallBack callBack) {
        super(callBack);
    }

    @Override
    protected Object call(Object... p) throws Exception {
        // The parent call's result is dropped. Its reply text, kept in raw, is parsed here: the
        // "data" object becomes an UploadWebImgBean, so the callback gets both picture addresses.
        super.call(p);
        return JsonUtil.parseModel(new JSONObject(raw).getJSONObject("data").toString(), UploadWebImgBean.class);
    }
}
