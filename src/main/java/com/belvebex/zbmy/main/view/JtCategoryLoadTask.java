/*
 * Fetches one category's content list for ZbChannelView_jt in the background and leaves the
 * outcome in the inherited state and result fields. When the response's result is "1" it parses
 * data.lists into content items; otherwise result becomes the server's data.message, and any
 * exception yields the failure state with errorMessage.
 */
package com.belvebex.zbmy.main.view;

import android.util.Log;

import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.task.NetCallTask;
import com.belvebex.zbmy.main.util.parser.JsonModelParser;
import com.ocean.net.NetCallBack;
import com.ocean.util.NetConUtil;

import org.json.JSONObject;

class JtCategoryLoadTask extends NetCallTask {

    final ZbChannelView_jt zbChannelViewJt;

    public JtCategoryLoadTask(ZbChannelView_jt zbChannelViewJt, NetCallBack c) {
        this.zbChannelViewJt=zbChannelViewJt;
        this.callBack = c;
    }


    @Override
    protected Object doInBackground(Object... params) {
        try {
            JSONObject json = new JSONObject();
            // params[0] is the category id; the request always asks for page 1 with up to 100
            // items, a fixed order flag and a fixed field list, so no paging happens here.
            json.put("catid", params[0]);
            json.put("page", "1");
            json.put("order", "n");
            json.put("pagesize", "100");
            json.put("_lk", "id,catid,title,description,keywords,inputtime,thumb_mob");
            String json_str = NetConUtil.sendPostRequestByJson(ApiUrls.CONTENT_LIST_URL, ApiUrls.buildParams(json));
            JSONObject job = new JSONObject(json_str);
            if (job.getString("result").equals("1")) {
                state = STATE_SUCCESS;
                result = JsonModelParser.parseNewContentList(job.getJSONObject("data").getJSONArray("lists"));
            } else {
                state = STATE_FAIL;
                result = job.getJSONObject("data").getString("message");
            }
        } catch (Exception e) {
            handleException(e);
            state = STATE_FAIL;
            result = errorMessage;
            Log.e(TAG, e.getMessage());
        }
        return result;
    }
}
