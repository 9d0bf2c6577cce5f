/*
 * Click handler for VetItemMenu entries. It reads the VetItemTag from the clicked view. Only when
 * the tag's position differs from CURRENT_POS does it move the selection and notify
 * onItemSelectedListener with the view and the tag's bill.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;

class VetItemClickListener implements View.OnClickListener {

	final VetItemMenu menu;

	VetItemClickListener(VetItemMenu menu){
		this.menu=menu;
	}

	@Override
	public void onClick(View v) {
		VetItemTag tag = (VetItemTag) v.getTag();
		if(tag.getPosition() !=menu. CURRENT_POS){
			menu.setCurrentPos(tag.getPosition());//改变选中位置
			menu.onItemSelectedListener.onItemSelected(v, tag.getBill(), menu.CURRENT_POS);
		}
	}
}
