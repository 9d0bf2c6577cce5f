package com.belvebex.zbmy.main.adapter;

import android.widget.TextView;

/**
 * Holds one channel row's two text views. It is stored as the row tag.
 */
class TvChannelViewHolder {
    TextView nameView;
    TextView shortNameView;
    final TvChannelAdapter adapter;

    TvChannelViewHolder(TvChannelAdapter adapter) {
        this.adapter = adapter;
    }
}
