/*
 * Submit handler for VoteControls. If a listener is set, ismultiple "0" submits getRadioData. Any
 * other value, including null, submits getCheckData.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;

class VoteSubmitClickListener implements View.OnClickListener {

	final VoteControls voteControls;
	VoteSubmitClickListener(VoteControls voteControls){
		this.voteControls=voteControls;
	}
	@Override
	public void onClick(View v) {
		// 单选回调
		if (voteControls.mLinstener != null) {
			if ("0".equals(voteControls.ismultiple)) {
				voteControls.mLinstener.onSubmitClick(voteControls.getRadioData());
			} else {
				// 多选回调
				voteControls.mLinstener.onSubmitClick(voteControls.getCheckData());
			}
		}
	}
}
