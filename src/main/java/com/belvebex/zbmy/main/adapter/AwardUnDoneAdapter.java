/*
 * Adds no behaviour: every count, item and row comes from AwardDoneAdapter, so a change there
 * changes both lists.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;

import com.belvebex.zbmy.main.model.AwardStruct;

import java.util.List;

/**
 * The user's prizes not yet received, drawn as AwardDoneAdapter draws them.
 */
public class AwardUnDoneAdapter extends AwardDoneAdapter {
	public AwardUnDoneAdapter(List<AwardStruct> awards, Context context) {
		super(awards, context);
	}
}
