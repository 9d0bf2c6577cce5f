/*
 * Fills a Gallery through GalleryAdapter and lays a bottom-centred row over it with one dot per
 * content item. The gallery reports both selections and clicks to this view. A selection recolours
 * the dots, and a click opens the matching content through PopupHelper.openContent. Positions are
 * taken modulo the item count, so positions past the end of the list wrap back to its start. The
 * gallery field is package-visible so AutoSwitchGallery can drive it.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.LinearLayout;

import com.belvebex.zbmy.main.adapter.GalleryAdapter;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.util.parser.PopupHelper;

import java.util.ArrayList;

/**
 * Banner of content pictures, swiped by hand and endless, with one dot per picture centred at the
 * bottom; a tap opens the content with the label and wCat given to setData.
 */
public class AutoNoSwitchCenterDotGallery extends FrameLayout implements AdapterView.OnItemSelectedListener,
		AdapterView.OnItemClickListener {
	final Gallery gallery;
	private final LinearLayout dots;
	private ArrayList<ContentStruct> contents;
	private String label, wCat;

	public AutoNoSwitchCenterDotGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		gallery = new Gallery(context);
		gallery.setSpacing(0);
		gallery.setOnItemSelectedListener(this);
		gallery.setOnItemClickListener(this);
		addView(gallery, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		dots = new LinearLayout(context);
		addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
	}

	public void setData(ArrayList<ContentStruct> contents, String label, String wCat) {
		this.contents = contents;
		this.label = label;
		this.wCat = wCat;
		dots.removeAllViews();
		// Null or empty data clears the adapter and leaves no dots. AutoSwitchGallery checks for
		// that null adapter to stop switching.
		if (contents == null || contents.isEmpty()) {
			gallery.setAdapter(null);
			return;
		}
		// Each dot is 6 dp square, converted to pixels. The margins leave 3 dp on each side and 6
		// dp below.
		int size = (int) (6 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < contents.size(); i++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.setMargins(size / 2, 0, size / 2, size);
			dots.addView(new View(getContext()), params);
		}
		gallery.setAdapter(new GalleryAdapter(contents, getContext()));
		// Called directly so the first dot lights at once, without waiting for the gallery's own
		// selection callback.
		onItemSelected(gallery, null, 0, 0);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		for (int i = 0; i < dots.getChildCount(); i++)
			dots.getChildAt(i).setBackgroundColor(i == position % dots.getChildCount() ? Color.WHITE : Color.GRAY);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The same wrap applies here: position 9 with 4 contents opens contents.get(1).
		PopupHelper.openContent(getContext(), contents.get(position % contents.size()), label, wCat);
	}
}
