/*
 * A full-screen, focusable popup over a dimmed background that hosts an AnnounceView filled from
 * the given list of announcements. That view gets an AnnouncementFinishListener built around this
 * popup.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.view.AnnounceView;
import com.belvebex.zbmy.pingwu.R;

import java.util.ArrayList;

public class PopupWindowAnnouncemnet extends PopupWindow {
	private Activity context;
	private View mPaneView;
	AnnounceView cView;

	public PopupWindowAnnouncemnet(Activity context, ArrayList<ContentStruct> pList) {
		super(context);

		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mPaneView = inflater.inflate(R.layout.popup_announment, null);

		cView = (AnnounceView) mPaneView.findViewById(R.id.announceView);
		// Set before fillPane, so the listener is already in place while the view builds its
		// content from pList.
		cView.setFinishClickListener(new AnnouncementFinishListener(this));
		cView.fillPane(pList);
		setContentView(this.mPaneView);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0xb0000000));
	}

}
