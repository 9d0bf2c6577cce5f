/*
 * Exposes two methods to JavaScript in a WebView. showImage opens the download gallery at the
 * tapped image, using the activity's imageUrls as the list. closeApp finishes the host activity.
 */
package com.belvebex.zbmy.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.io.Serializable;

public class ImageJsBridge {
    private Activity hostActivity;
    final TxtImgActivity activity;

    public ImageJsBridge(TxtImgActivity activity,Activity hostActivity)
    {
        this.activity = activity;
        this.hostActivity=hostActivity;
    }


    @JavascriptInterface
    /**   * 显示图片   */
    public void showImage(String url) {
        //这里调起图片滑动视图
        if(ObjTool.isNotNull(url)&&ObjTool.isNotNull(activity.imageUrls))
        {
            // The search compares trimmed strings and keeps the first hit, so ' a.jpg ' matches a
            // list entry 'a.jpg'. index stays -1 when nothing matches, and then nothing opens.
            int index=-1;
            for(int i=0;i<activity.imageUrls.size();i++)
            {
                if(url.trim().equals(((String) activity.imageUrls.get(i)).trim()))
                {
                    index=i;
                    break;
                }
            }
            if(index>-1)
            {
                Bundle bundle=new Bundle();
                bundle.putSerializable("imageUrls", (Serializable) activity.imageUrls);
                bundle.putInt("index", index);
                TranTool.toAct(activity.context, PicsWatchGalleryDowloadActivity.class, bundle);
            }
        }else
        {
            // This message appears only when url or imageUrls fails the isNotNull check. A url
            // that is simply absent from the list shows nothing.
            AppTool.tlMsg(activity.context, "该页面没有图片");
        }

    }

    @JavascriptInterface
    public void closeApp() {
        hostActivity.finish();
    }
}
