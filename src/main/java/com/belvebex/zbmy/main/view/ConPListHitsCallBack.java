/*
 * Completes a reported click: once the hit-count upload succeeds, the clicked item's local hits
 * count rises by one and the list adapter redraws, while a failed upload leaves the count as it
 * was.
 */
package com.belvebex.zbmy.main.view;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.ocean.net.NetCallBack;

class ConPListHitsCallBack implements NetCallBack {

    final ContentStruct struct;
    final ConPListItemClickListener itemClickListener;

    ConPListHitsCallBack(ConPListItemClickListener conPListItemClickListener,ContentStruct data) {
        this.itemClickListener=conPListItemClickListener;
        this.struct=data;
    }

    @Override
    public void onError(Object... obj) {
    }

    @Override
    public void onSuccess(Object... obj) {
        struct.hits += 1;
        itemClickListener.xConPListView.conListAdapter.notifyDataSetChanged();
    }

}
