/*
 * Field holder created for each new cell by FmChannelGridAdapter, which passes itself as the final
 * adapter reference.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.TextView;

/**
 * Holds one channel row's two text views. It is stored as the row tag.
 */
class FmChannelGridViewHolder {
    TextView nameView;
    TextView shortNameView;
    final FmChannelGridAdapter adapter;

    FmChannelGridViewHolder(FmChannelGridAdapter adapter) {
        this.adapter = adapter;
    }
}
