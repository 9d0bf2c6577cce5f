/*
 * Opens the tapped home bottom-list item through PopupHelper with fixed label strings.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;
import android.widget.AdapterView;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.util.parser.PopupHelper;

class HomeItemClickListener implements AdapterView.OnItemClickListener {

    final XHomeViewNew xHomeViewNew;

    HomeItemClickListener(XHomeViewNew xHomeViewNew) {
        this.xHomeViewNew=xHomeViewNew;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Position indexes allBtmConList directly with no one-row offset, unlike the ConP list
        // listeners.
        ContentStruct data = xHomeViewNew.allBtmConList.get(position);
        PopupHelper.openContent(xHomeViewNew.context, data,"眼界_要闻","列表");
    }
}
