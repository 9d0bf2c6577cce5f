/*
 * JavaScript bridge for the newer text-and-image page. openScaleImage opens one picture in the
 * scaled image viewer. openPicGallery parses a packed string into a picture list and opens the
 * gallery at a chosen position.
 */
package com.belvebex.zbmy.main.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.belvebex.zbmy.main.model.PicStruct;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.ArrayList;

public class ImageOpener {
    final TxtImgNewActivity activity;
    private Context context;

    public ImageOpener(TxtImgNewActivity activity,Context context)
    {
        this.activity = activity;
        this.context=context;
    }


    /*
     * 开启大图查看器
     */
    @JavascriptInterface
    public void openScaleImage(String string) {
        // Only strings that StringTool.isPic accepts open the viewer, and any other string is
        // ignored without a message.
        if (StringTool.isPic(string)) {
            Intent intent = new Intent(activity.context, ScaleImageViewActivity.class);
            intent.putExtra("imgUrl", string);
            activity.context.startActivity(intent);
        }
    }

    /*
     * 开启 gallery查看器
     */
    @JavascriptInterface
    public void openPicGallery(String array, String selectPos) {
        if (ObjTool.isNotNull(array)) {
            ArrayList<PicStruct> imgList = new ArrayList<PicStruct>();

            // Entries are separated by ';;' and each entry splits on '@' into the two PicStruct
            // arguments. For example, 'a.jpg@one;;b.jpg@two' yields two pictures. Each entry must
            // contain an '@'.
            String[] gallery = array.split(";;");
            for (int i = 0; i < gallery.length; i++) {
                String[] strings = gallery[i].split("@");
                imgList.add(new PicStruct(strings[0], strings[1]));
            }
            Intent intent = new Intent(activity.context,
                    PicsWatchGalleryActivity.class);
            intent.putExtra("img_list", (ArrayList<PicStruct>) imgList);
            // selectPos must be a decimal integer string, and it becomes the gallery's starting
            // position.
            intent.putExtra("dselectPos", Integer.parseInt(selectPos));
            activity.context.startActivity(intent);
        }
    }
}
