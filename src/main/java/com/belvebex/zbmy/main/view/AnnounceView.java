/*
 * Shows a list of announcements as ViewPager pages, each a TextView with a bold title over an HTML
 * body. fillPane builds the pages and a matching dot row and lights the first dot. The page-change
 * and click listeners made in the constructor hold this view and use freshDot, viewPager and
 * finishListener. The list field keeps the last announcements given.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvebex.zbmy.main.adapter.ViewPagerAdapter;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged announcement box: one page per announcement with a dot row, previous/next arrows and an
 * OK button that hands over to the finish listener.
 */
public class AnnounceView extends LinearLayout {
	public interface OnFinishClickListener {
		void onChannelClick();
	}

	Context context;
	ViewPager viewPager;
	List<ContentStruct> list = new ArrayList<ContentStruct>();
	OnFinishClickListener finishListener;
	private final LinearLayout dots;

	public AnnounceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(VERTICAL);
		setBackgroundColor(Color.WHITE);
		// Inflating with this view as the parent adds the layout's children here, so the
		// findViewById calls below search inside this view.
		LayoutInflater.from(context).inflate(R.layout.view_announce, this);
		viewPager = (ViewPager) findViewById(R.id.announce_vp);
		dots = (LinearLayout) findViewById(R.id.announce_dots);
		// One listener object serves the left arrow, the right arrow and the OK button.
		OnClickListener click = new AnnounceClickListener(this);
		findViewById(R.id.tvLeft).setOnClickListener(click);
		findViewById(R.id.tvRight).setOnClickListener(click);
		findViewById(R.id.ok).setOnClickListener(click);
		viewPager.setOnPageChangeListener(new AnnouncePageChangeListener(this));
	}

	public void setFinishClickListener(OnFinishClickListener listener) {
		finishListener = listener;
	}

	public void fillPane(ArrayList<ContentStruct> announcements) {
		list = announcements;
		List<View> pages = new ArrayList<View>();
		dots.removeAllViews();
		for (ContentStruct c : announcements) {
			TextView page = new TextView(context);
			page.setPadding(30, 30, 30, 30);
			// The title and content are joined into one HTML string. When ObjTool.isNotNull
			// rejects the content, only the bold title and a line break remain.
			page.setText(Html.fromHtml("<b>" + c.getTitle() + "</b><br/>" + (ObjTool.isNotNull(c.getContent()) ? c.getContent() : "")));
			pages.add(page);
			// Each dot is 16 by 16 pixels with 8 pixels on either side. There is one dot per page,
			// so dot i belongs to page i.
			LayoutParams lp = new LayoutParams(16, 16);
			lp.setMargins(8, 0, 8, 0);
			dots.addView(new View(context), lp);
		}
		viewPager.setAdapter(new ViewPagerAdapter(pages));
		freshDot(0);
	}

	/** Highlights the dot of the page shown. */
	void freshDot(int position) {
		for (int i = 0; i < dots.getChildCount(); i++) {
			// A position outside the dot range leaves every dot grey.
			dots.getChildAt(i).setBackgroundColor(i == position ? Color.rgb(0xe6, 0x00, 0x12) : Color.LTGRAY);
		}
	}
}
