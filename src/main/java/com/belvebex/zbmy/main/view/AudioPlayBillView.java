/*
 * Turns one day's programmes into text rows and passes the programme list and channel to a
 * PlayBillItemClickListener, which handles taps. Calling loadData again replaces both the adapter
 * and the click listener.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belvebex.zbmy.main.model.AudioInfo;
import com.belvebex.zbmy.main.model.AudioPlayBillList;
import com.ocean.util.DateTool;

import java.util.ArrayList;
import java.util.List;

/**
 * One day's programme list of a radio channel: a row "start-end name" per programme; a tap on a
 * programme that has ended replays it (AudioHuiFangBroadcastActivity).
 */
public class AudioPlayBillView extends ListView {
	public AudioPlayBillView(Context context) {
		super(context);
	}

	public void loadData(List<AudioPlayBillList.Program> programs, AudioInfo audioInfo) {
		List<String> rows = new ArrayList<String>();
		for (AudioPlayBillList.Program p : programs) {
			// Start and end times are multiplied by 1000, turning seconds into milliseconds,
			// before being formatted as HH:mm. Rows keep the order of programs, so row i is
			// program i.
			rows.add(DateTool.parseDateString(p.getStarttime() * 1000, "HH:mm") + "-"
					+ DateTool.parseDateString(p.getEndtime() * 1000, "HH:mm") + "  " + p.getProgram_name());
		}
		setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, rows));
		setOnItemClickListener(new PlayBillItemClickListener(this, programs, audioInfo));
	}
}
