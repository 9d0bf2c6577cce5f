/*
 * Handles the two buttons of BbsFragment's image dialog. Both close the dialog first. The gallery
 * button starts a pick intent for images with REQUEST_GALLERY. The camera button prepares
 * AVATAR_PATH, removes the earlier photo and crop files, and starts a capture intent with
 * REQUEST_CAMERA that writes to AVATAR_PATH plus HEAD_NAME.
 */
package com.belvebex.zbmy.main.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.FileTool;

import java.io.File;

class BbsImageChooseListener implements View.OnClickListener {

    final BbsFragment bbsFragment;

    BbsImageChooseListener(BbsFragment bbsFragment) {
        this.bbsFragment = bbsFragment;
    }

    @Override
    public void onClick(View v) {
        // 本地文件
        if (v.getId() == R.id.local_img_btn) {
            bbsFragment.imageDialog.dismiss();
            Intent localIntent = new Intent(
                    "android.intent.action.PICK", null);
            localIntent
                    .setDataAndType(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*");
            bbsFragment.startActivityForResult(localIntent,
                    BbsFragment.REQUEST_GALLERY);

        }
        // 照相
        else if (v.getId() == R.id.photo_btn) {
            bbsFragment.imageDialog.dismiss();
            Intent intent = new Intent(
                    android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

            // The folder has to exist before the camera app can write the output file into it.
            FileTool
                    .createDirPrefixx(AppConfig.AVATAR_PATH);
            // 删除上张照片
            FileTool.delFile(AppConfig.AVATAR_PATH
                    + AppConfig.HEAD_NAME);
            FileTool
                    .delFile(AppConfig.AVATAR_PATH
                            + "temp_head_crop.png");
            // With EXTRA_OUTPUT the camera app writes the full image to this file instead of
            // returning a thumbnail in the result data.
            intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(
                            AppConfig.AVATAR_PATH,
                            AppConfig.HEAD_NAME)));
            bbsFragment.startActivityForResult(intent,
                    BbsFragment.REQUEST_CAMERA);

        }

    }
}
