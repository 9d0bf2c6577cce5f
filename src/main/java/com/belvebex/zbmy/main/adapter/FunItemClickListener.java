/*
 * One click handler shared by the play buttons of FunListAdapter rows. It reads the row index from
 * the clicked view's tag, looks up that ContentStruct in the adapter's list, and opens it through
 * PopupHelper.
 */
package com.belvebex.zbmy.main.adapter;

import android.view.View;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.util.parser.PopupHelper;

class FunItemClickListener implements View.OnClickListener {
    final FunListAdapter owner;

    FunItemClickListener(FunListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
    	// 标签中存放的是条目位置
		int i = (Integer) view.getTag();
		ContentStruct content = owner.contents.get(i);
		PopupHelper.openContent(
				owner.context, content, "眼界_要闻", "列表");
    }
}
