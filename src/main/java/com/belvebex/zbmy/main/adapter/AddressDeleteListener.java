/*
 * Click handler for a row's delete view. It keeps the position and address captured when the row
 * was bound and passes them to the owning adapter's deleteAddress, sending the address's uoid.
 */
package com.belvebex.zbmy.main.adapter;

import android.view.View;

import com.belvebex.zbmy.main.model.UserAddress;

class AddressDeleteListener implements View.OnClickListener {
    final int position;
    final UserAddress address;
    final UserAddressAdapter owner;

    AddressDeleteListener(UserAddressAdapter owner, int position, UserAddress address) {
        this.owner = owner;
        this.position = position;
        this.address = address;
    }

    @Override
    public void onClick(View view) {
        owner.deleteAddress(position, address.uoid);
    }
}
