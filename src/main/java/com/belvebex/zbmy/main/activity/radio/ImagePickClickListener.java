/*
 * Handles the two buttons of the picture-source popup. Each button first dismisses the popup, then
 * starts an activity for a result: the gallery picker tagged REQUEST_GALLERY, or the camera tagged
 * REQUEST_CAMERA. AudioMessageActivity receives the outcome through that request code.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.FileTool;

import java.io.File;

class ImagePickClickListener implements View.OnClickListener {

    final AudioMessageActivity activity;

    ImagePickClickListener(AudioMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Clicks on any other view are ignored, and the popup stays open.
        if (v.getId() == R.id.local_img_btn) {

            activity.pickPicPopup.dismiss();
            Intent intent1 = new Intent(Intent.ACTION_PICK, null);
            // Limits the picker to images in external media storage.
            intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
            activity.startActivityForResult(intent1, AudioMessageActivity.REQUEST_GALLERY);
        } else if (v.getId() == R.id.photo_btn) {
            activity.pickPicPopup.dismiss();
            Intent intent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            // FileTool.createDirPrefixx is called on the photo directory before the camera is
            // pointed at a file inside it.
            FileTool.createDirPrefixx(AppConfig.PHOTO_DIR);
            // 原图
            File file = new File(AppConfig.PHOTO_DIR, AppConfig.PHOTO_FILE_NAME);
            // EXTRA_OUTPUT makes the camera write the picture to this fixed path, so every capture
            // uses the same file name.
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(file));
            activity.startActivityForResult(intent, AudioMessageActivity.REQUEST_CAMERA);
        }
    }
}
