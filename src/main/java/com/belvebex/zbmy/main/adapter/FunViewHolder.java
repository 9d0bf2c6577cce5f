/*
 * Keeps the thumbnail, overlay, play button, title and publish-time views of one FunListAdapter
 * row, so a recycled row is rebound without new lookups.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FunViewHolder {
    public ImageView thumbView;
    public ImageView alphaView;
    public ImageView playView;
    public TextView titleView;
    public TextView inputTimeView; //发布时间
    
    final FunListAdapter adapter;

    FunViewHolder(FunListAdapter adapter) {
        this.adapter = adapter;
    }

}
