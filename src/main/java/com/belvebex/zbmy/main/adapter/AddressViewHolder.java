/*
 * Caches the four text views of one address row, so UserAddressAdapter can rebind a recycled row
 * without looking the views up again.
 */
package com.belvebex.zbmy.main.adapter;

import android.widget.TextView;

class AddressViewHolder {
    TextView addressView;
    TextView phoneView;
    TextView nameView;
    TextView deleteView;
    final UserAddressAdapter adapter;

    AddressViewHolder(UserAddressAdapter adapter) {
        this.adapter = adapter;
    }
}
