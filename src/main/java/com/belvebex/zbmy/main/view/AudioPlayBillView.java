package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belvebex.zbmy.main.activity.radio.AudioHuiFangBroadcastActivity;
import com.belvebex.zbmy.main.model.AudioInfo;
import com.belvebex.zbmy.main.model.AudioPlayBillList;
import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.ocean.util.DateTool;
import com.ocean.util.TranTool;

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

	public void loadData(final List<AudioPlayBillList.Program> programs, final AudioInfo audioInfo) {
		List<String> rows = new ArrayList<String>();
		for (AudioPlayBillList.Program p : programs) {
			rows.add(DateTool.parseDateString(p.getStarttime() * 1000, "HH:mm") + "-"
					+ DateTool.parseDateString(p.getEndtime() * 1000, "HH:mm") + "  " + p.getProgram_name());
		}
		setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, rows));
		setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (programs.get(position).getEndtime() * 1000 > ClientInfoProvider.getCurrentTime())
					return;
				Bundle extras = new Bundle();
				extras.putSerializable("audioInfo", audioInfo);
				extras.putSerializable("program", programs.get(position));
				TranTool.toAct(getContext(), AudioHuiFangBroadcastActivity.class, extras);
			}
		});
	}
}
