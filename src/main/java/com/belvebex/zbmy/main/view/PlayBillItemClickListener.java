/*
 * Opens the replay screen for a tapped programme, passing the channel's AudioInfo and the Program
 * as serializable extras named audioInfo and program.
 */
package com.belvebex.zbmy.main.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belvebex.zbmy.main.activity.radio.AudioHuiFangBroadcastActivity;
import com.belvebex.zbmy.main.model.AudioInfo;
import com.belvebex.zbmy.main.model.AudioPlayBillList;
import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.ocean.util.TranTool;

import java.util.List;

/** A tap on a programme of the day's list replays it (AudioHuiFangBroadcastActivity) once it has ended. */
class PlayBillItemClickListener implements AdapterView.OnItemClickListener {
	final AudioPlayBillView view;
	final List<AudioPlayBillList.Program> programs;
	final AudioInfo audioInfo;

	PlayBillItemClickListener(AudioPlayBillView view, List<AudioPlayBillList.Program> programs, AudioInfo audioInfo) {
		this.view = view;
		this.programs = programs;
		this.audioInfo = audioInfo;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// getEndtime is multiplied by 1000 to compare with the millisecond client time, so an end
		// time of 1000 becomes replayable from 1000000 ms. A programme that has not yet ended does
		// nothing; positions must match the rows of programs.
		if (programs.get(position).getEndtime() * 1000 > ClientInfoProvider.getCurrentTime())
			return;
		Bundle extras = new Bundle();
		extras.putSerializable("audioInfo", audioInfo);
		extras.putSerializable("program", programs.get(position));
		TranTool.toAct(view.getContext(), AudioHuiFangBroadcastActivity.class, extras);
	}
}
