/*
 * Caches the icon and title views of one view_quxian_item row for QuxianMenuAdapter, found by
 * R.id.iv and R.id.tv at construction so that binding does no lookups.
 */
package com.belvebex.zbmy.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.zbmy.pingwu.R;

class QuxianViewHolder extends RecyclerView.ViewHolder {
    final QuxianMenuAdapter adapter;

    /**
     * Hides the inherited itemView field of the same name and holds the same view.
     */
    public View itemView;

    public ImageView icon;

    public TextView title;

    public QuxianViewHolder(QuxianMenuAdapter adapter, View itemview) {
        super(itemview);
        this.adapter = adapter;
        itemView = itemview;
        icon = (ImageView) itemview.findViewById(R.id.iv);
        title = (TextView) itemview.findViewById(R.id.tv);
    }
}
