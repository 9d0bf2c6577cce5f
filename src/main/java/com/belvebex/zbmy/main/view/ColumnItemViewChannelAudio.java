/*
 * Programme-day strip built on ColumnStrip. Tabs are tagged with AudioItemTag and all go to one
 * AudioItemClickListener, which reaches the listener stored by initColumn. The arrows stay hidden.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.AudioPlayBillList;

import java.util.List;

/**
 * Tab strip of a radio channel's programme days (week over date).
 */
public class ColumnItemViewChannelAudio extends ColumnStrip<AudioPlayBillList> {
	public interface OnItemSelectedListener {
		void onItemSelected(View view, AudioPlayBillList bill, int position);
	}

	OnItemSelectedListener onItemSelectedListener;

	public ColumnItemViewChannelAudio(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initColumn(List<AudioPlayBillList> bills, int span, OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
		// Every child of container is a TextView created by fill, so the cast below holds.
		fill(bills, span, new AudioItemClickListener(this));
		// At the default size a date fills its fifth of the strip and runs into the next day's.
		for (int i = 0; i < container.getChildCount(); i++)
			((TextView) container.getChildAt(i)).setTextSize(12);
	}

	@Override
	Object tag(int position, int span, AudioPlayBillList item) {
		return new AudioItemTag(this, position, span, item);
	}

	@Override
	String label(AudioPlayBillList item) {
		return item.getWeek() + "\n" + item.getPlaydate();
	}
}
