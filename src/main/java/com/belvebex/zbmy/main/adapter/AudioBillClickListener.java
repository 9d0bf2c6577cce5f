/*
 * Opens AudioBillListActivity for one audio item on click, handing TranTool.toAct a Bundle that
 * carries the AudioInfo under the "audioInfo" key.
 */
package com.belvebex.zbmy.main.adapter;

import android.os.Bundle;
import android.view.View;

import com.belvebex.zbmy.main.activity.radio.AudioBillListActivity;
import com.belvebex.zbmy.main.model.AudioInfo;
import com.ocean.util.TranTool;

class AudioBillClickListener implements View.OnClickListener {

	final AudioListAdapter adapter;
	final AudioInfo audioInfo;

	AudioBillClickListener(AudioListAdapter adapter, AudioInfo audioInfo) {
		super();
		this.adapter = adapter;
		this.audioInfo = audioInfo;
	}

	@Override
	public void onClick(View view) {
		// AudioInfo goes in serialized, so the receiver gets a copy and not this object.
		Bundle argsBundle = new Bundle();
		argsBundle.putSerializable("audioInfo", audioInfo);
		TranTool.toAct(adapter.context,
				AudioBillListActivity.class, argsBundle);
		
	}

}
