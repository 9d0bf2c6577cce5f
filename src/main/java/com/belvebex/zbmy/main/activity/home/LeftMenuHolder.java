/*
 * Holder pairing a row title TextView with its LeftFragment; the fragment is fixed at construction
 * and the view is assigned afterwards.
 */
package com.belvebex.zbmy.main.activity.home;

import android.widget.TextView;

class LeftMenuHolder {
    TextView titleView;
    final LeftFragment fragment;

    LeftMenuHolder(LeftFragment fragment) {
        this.fragment = fragment;
    }
}
