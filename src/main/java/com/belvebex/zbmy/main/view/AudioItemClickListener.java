/*
 * Handles a click on an audio item by reading the AudioItemTag on the clicked view. Only a
 * position different from CURRENT_POS updates the selection and notifies the owner's listener with
 * the new position.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;

class AudioItemClickListener implements View.OnClickListener{
	
	final ColumnItemViewChannelAudio view ;
	
	AudioItemClickListener(ColumnItemViewChannelAudio view){
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		AudioItemTag tag = (AudioItemTag)v.getTag();
		if(tag.getPosition()!=view.CURRENT_POS){
			view.setCurrentPos(tag.getPosition());
			view.onItemSelectedListener.onItemSelected(v, tag.getPlayBill(), view.CURRENT_POS);
		}
	}
	
}
