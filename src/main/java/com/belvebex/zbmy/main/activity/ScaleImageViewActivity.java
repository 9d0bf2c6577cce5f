/*
 * Shows the single image named by the "imgUrl" extra in a ScaleableImageView. It loads the image
 * through the application's shared ImageLoader, using the app-wide news image options and
 * listener.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.view.ScaleableImageView;
import com.belvebex.zbmy.pingwu.R;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 手势缩放查看图片
 */
public class ScaleImageViewActivity extends BaseActivity {

    ImageLoader imageLoader;
    ScaleableImageView imageView;
    String imgUrl = "";


    void initActivity() {
        activity = this;
        pageTitle = getResources().getString(R.string.ScaleImageViewActivity);
        // Without the extra, this is null and replaces the "" default.
        imgUrl = getIntent().getStringExtra("imgUrl");
        imageView = (ScaleableImageView) findViewById(R.id.imgIv);
        // Gives the view this activity.
        imageView.setAct(this);
        CustomApplication.instance.getImageLoader().displayImage(imgUrl,
                imageView
                , CustomApplication.newsImageOptions, CustomApplication.imageListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initActivity looks up imgIv.
        setContentView(R.layout.act_scaleimageview);
        initActivity();
    }

}
