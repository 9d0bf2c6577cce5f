/*
 * Holds the title, description and time views of one DizhenListAdapter row and is stored as that
 * row view's tag.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.TextView;

class DizhenViewHolder {
    TextView titleView;
    TextView descriptionView;
    TextView timeView;
    
    final DizhenListAdapter adapter;

    DizhenViewHolder(DizhenListAdapter adapter) {
        this.adapter = adapter;
    }
}
