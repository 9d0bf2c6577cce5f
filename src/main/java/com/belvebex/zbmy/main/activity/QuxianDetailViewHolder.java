/*
 * Holds the views of one view_quxian_item row for QuxianDetailAdapter. The icon (R.id.iv) and
 * title (R.id.tv) are looked up once at construction, so binds reuse them.
 */
package com.belvebex.zbmy.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.zbmy.pingwu.R;

class QuxianDetailViewHolder extends RecyclerView.ViewHolder {
    final QuxianDetailAdapter adapter;

    /**
     * Hides the inherited itemView field of the same name and is set to the same view.
     */
    public View itemView;

    public ImageView icon;

    public TextView title;

    public QuxianDetailViewHolder(QuxianDetailAdapter adapter, View itemview) {
        super(itemview);
        this.adapter = adapter;
        itemView = itemview;
        icon = (ImageView) itemview.findViewById(R.id.iv);
        title = (TextView) itemview.findViewById(R.id.tv);
    }
}
