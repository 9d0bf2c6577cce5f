package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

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
		fill(bills, span, new AudioItemClickListener(this));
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
