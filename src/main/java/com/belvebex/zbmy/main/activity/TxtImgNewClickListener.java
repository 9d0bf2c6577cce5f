/*
 * Click handler that calls the new text-and-image activity's goBack, whatever view was clicked.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

class TxtImgNewClickListener implements View.OnClickListener
{
	final TxtImgNewActivity activity;

	TxtImgNewClickListener(TxtImgNewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.goBack();
	}
}
