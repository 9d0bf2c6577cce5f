/*
 * Lists a user's saved addresses, each row with a delete control. A delete click reaches
 * deleteAddress through AddressDeleteListener. That shows a progress dialog and starts a
 * NetRequestTask with the session user id and the address uoid. AddressDeleteCallback later closes
 * the dialog and shows the server message; on success it removes the row from the shared addresses
 * list and redraws. The dialog is created once and reused across deletes.
 */
package com.belvebex.zbmy.main.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.UserAddress;
import com.belvebex.zbmy.main.task.NetRequestTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.pingwu.R;

import java.util.List;

/**
 * 
 * 用户地址Adapter
 **/
public class UserAddressAdapter  extends BaseAdapter {
	/**
	 * Kept by reference. AddressDeleteCallback reads and removes from it, so the adapter's owner
	 * sees the same list.
	 */
	List<UserAddress> addresses;
	Context context;
    private ProgressDialog progressDialog;

	public UserAddressAdapter(List<UserAddress> objects ,Context context) {
		super();
		this.addresses=objects;
		this.context=context;
	}
	
	/**
	 * The dialog is shown before the task starts so that the callback's dismissProgress has
	 * something to close. Arguments go to execute as user id first, then uoid.
	 */
	final void deleteAddress(int position, String uoid) {
    	showProgress();
		new NetRequestTask(new AddressDeleteCallback(this, position)).execute(UserSession.getUserId(), uoid);	
    }
	
	protected void showProgress() {
        // Created once and reused. setCancelable(true) lets the back key close it, and
        // dismissProgress's isShowing check then skips the dismiss.
        if (progressDialog == null) {
	        progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage("数据处理中,请稍候...");
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    protected void dismissProgress() {
        // The guard makes a call do nothing when the dialog was never created or is already
        // closed.
        if (progressDialog != null && progressDialog.isShowing()) {
	        progressDialog.dismiss();
        }
    }

	@Override
	public int getCount() {
		return addresses.size();
	}

	@Override
	public Object getItem(int position) {
		return addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		AddressViewHolder holder = null;
        if (view == null) {
	        view = LayoutInflater.from(context).inflate(R.layout.item_user_address_editor, null);
	        holder = new AddressViewHolder(this);

	        holder.addressView = (TextView) view.findViewById(R.id.user_address);
	        holder.phoneView = (TextView) view.findViewById(R.id.user_phone);
	        holder.nameView = (TextView) view.findViewById(R.id.user_name);
	        holder.deleteView = (TextView) view.findViewById(R.id.delete_address);
	        view.setTag(holder);
        } else {
	        holder = (AddressViewHolder) view.getTag();
	        // Drops the listener left by the row's previous position before the new one is
	        // attached below.
	        holder.deleteView.setOnClickListener(null);
        }
        
        UserAddress ad= addresses.get(i);
        // A new listener on each bind captures the current index and address, so a delete acts on
        // the row shown at this position when it was bound.
        holder.deleteView.setOnClickListener(new AddressDeleteListener(this, i, ad));
        holder.addressView.setText(ad.address);
        holder.phoneView.setText(ad.phone);
        holder.nameView.setText(ad.name);
		return view;
	}
	

}
