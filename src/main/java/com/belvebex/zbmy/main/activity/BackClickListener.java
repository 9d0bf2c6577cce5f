/*
 * Click handler that closes the owning RecommendActivity by calling finish on it, whichever view
 * was clicked.
 */
package com.belvebex.zbmy.main.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final RecommendActivity activity;

	BackClickListener(RecommendActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
