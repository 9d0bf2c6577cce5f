/*
 * Opens DizhenMapAct with the adapter's current record list, so the map shows the same records as
 * the list screen.
 */
package com.belvebex.zbmy.main.activity;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class DizhenYujingListMapClickListener implements View.OnClickListener {
	final DizhenYujingListAct activity;

	DizhenYujingListMapClickListener(DizhenYujingListAct activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent mapIntent = new Intent(activity, DizhenMapAct.class);
		// The list travels under the "list" extra; the cast throws if the adapter's list type is
		// not Serializable.
		mapIntent.putExtra("list", (Serializable) activity.adapter.getList() );
		activity.startActivity(mapIntent);
	}

}
