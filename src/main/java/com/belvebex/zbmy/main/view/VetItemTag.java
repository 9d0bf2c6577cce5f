/*
 * Per-item data for a VetItemMenu entry: its position, id and PlayBillStruct. VetItemClickListener
 * reads this object from a view's tag on click. The menu reference is stored but unused by these
 * methods.
 */
package com.belvebex.zbmy.main.view;

import com.belvebex.zbmy.main.model.PlayBillStruct;

class VetItemTag {
	final VetItemMenu menu;

	int position;
	int id;
	PlayBillStruct bill;
	
	public VetItemTag(VetItemMenu menu, int position, int id,
			PlayBillStruct bill) {
		this.menu=menu;
		this.position = position;
		this.id = id;
		this.bill = bill;
	}
	
	public int getId() {
		return id;
	}


	public void setId(int id) {
		this.id = id;
	}


	public void setBill(PlayBillStruct bill) {
		this.bill = bill;
	}


	public int getPosition() {
		return position;
	}


	public void setPosition(int position) {
		this.position = position;
	}


	public PlayBillStruct getBill() {
		return bill;
	}
}
