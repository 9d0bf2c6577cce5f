// Stand-in for TouchGallery's UrlPagerAdapter: one zoomable TouchImageView per picture URL, loaded through the image loader when it is set up.
package com.ru.truba.touchgallery.GalleryWidget;

import android.content.Context;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ru.truba.touchgallery.TouchView.TouchImageView;

import java.util.List;

public class UrlPagerAdapter extends BasePagerAdapter {
    public UrlPagerAdapter(Context context, List<String> urls) {
        super(context, urls);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TouchImageView image = new TouchImageView(context);
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageLoader loader = ImageLoader.getInstance();
        if (loader.isInited()) loader.displayImage(resources.get(position), image);
        return image;
    }
}
