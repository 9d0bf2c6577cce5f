/*
 * Opens the tapped row's content through PopupHelper, passing the list view's mLabel and wCat
 * along with the item.
 */
package com.belvebex.zbmy.main.view;

import android.view.View;
import android.widget.AdapterView;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.util.parser.PopupHelper;

class ConPCLHListItemClickListener implements AdapterView.OnItemClickListener {

    final XConPCLHListView xConPCLHListView;

    ConPCLHListItemClickListener(XConPCLHListView xConPCLHListView) {
        this.xConPCLHListView=xConPCLHListView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter position is shifted down by one before indexing conList, so the row at
        // position 1 opens conList entry 0.
        ContentStruct data = xConPCLHListView.conList.get(position - 1);
        PopupHelper.openContent(xConPCLHListView.mContext, data, xConPCLHListView.mLabel,xConPCLHListView.wCat);
    }

}
