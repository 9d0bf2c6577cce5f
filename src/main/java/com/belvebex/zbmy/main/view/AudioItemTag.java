/*
 * Per-item data stored as a view tag for ColumnItemViewChannelAudio items: the item's index, a
 * span value and its play bill, which AudioItemClickListener reads back on click. The owner is
 * fixed at construction, and the other three fields have setters so a tag can be pointed at new
 * data.
 */
package com.belvebex.zbmy.main.view;

import com.belvebex.zbmy.main.model.AudioPlayBillList;

class AudioItemTag {
	final ColumnItemViewChannelAudio owner;
	private int position;
	private int span;
	private AudioPlayBillList playBill;
	
	public AudioItemTag(ColumnItemViewChannelAudio owner,int position,int span,AudioPlayBillList playBill){
		this.owner = owner;
		this.position = position;
		this.span = span;
		this.playBill = playBill;
	}

	public int getSpan() {
		return span;
	}

	public void setSpan(int span) {
		this.span = span;
	}

	public void setPlayBill(AudioPlayBillList playBill) {
		this.playBill = playBill;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public AudioPlayBillList getPlayBill() {
		return playBill;
	}

	
}
