/*
 * Shows one category's content list in the main screen, with a drop-down under the header for
 * switching between its sub-categories. loadData reads catId and title from the arguments, starts
 * the sub-category fetch and calls refreshList, which puts the name in the header and the contents
 * in the list. onClick builds PopupWindowJPLMTvFm once, rooted at parentId, and reuses it. The
 * popup's CSChannelClickListener and CSDismissListener get this fragment.
 */
package com.belvebex.zbmy.main.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvebex.zbmy.main.task.CategoryListTask;
import com.belvebex.zbmy.main.view.XConPListView;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowJPLMTvFm;
import com.belvebex.zbmy.pingwu.R;

/**
 * Fragment form of NXJPLMActivity inside the main screen: the contents of category "catId"
 * (argument, titled "title"); the title drops down the sub-categories to switch to.
 */
public class CSFragment extends BaseFragment implements View.OnClickListener {
	String catName, catId;
	PopupWindowJPLMTvFm channelPopup;
	ImageView arrowIcon;
	/**
	 * Assigned only in loadData, so the drop-down stays rooted at the starting category while
	 * catId and catName change.
	 */
	private String parentId;
	private XConPListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.act_jplm, null);
		mainActivity = (MainActivity) getActivity();
		context = getActivity();
		initHeader(rootView);
		initView(rootView);
		loadData();
		return rootView;
	}

	@Override
	void initView(View view) {
		arrowIcon = (ImageView) view.findViewById(R.id.jplm_arrow);
		arrowIcon.setOnClickListener(this);
		headerHolder.headTitleTv.setOnClickListener(this);
		listView = (XConPListView) view.findViewById(R.id.xConPListView);
	}

	@Override
	void loadData() {
		Bundle args = getArguments();
		parentId = catId = args != null ? args.getString("catId") : null;
		pageName = catName = args != null ? args.getString("title") : null;
		// Without a catId argument, neither the list nor the header title is filled.
		if (catId == null) return;
		// Warms the sub-category cache the drop-down reads.
		new CategoryListTask(new CSLogCallback(this)).execute(parentId, "catid,catname,child,full_path");
		refreshList();
	}

	/** Shows the chosen category: its name in the title and its contents in the list. */
	void refreshList() {
		headerHolder.headTitleTv.setText(catName);
		// pageName is passed along with catName, so the list keeps the starting page name after a
		// switch.
		listView.initCatID(catId, pageName, catName);
	}

	/** The title and the arrow open the drop-down, or close it when shown. */
	@Override
	public void onClick(View v) {
		// The popup is created on the first tap and reused after that, so its listeners are
		// attached only once.
		if (channelPopup == null) {
			channelPopup = new PopupWindowJPLMTvFm(getActivity(), new CSChannelClickListener(this), parentId);
			channelPopup.setOnDismissListener(new CSDismissListener(this));
		}
		if (channelPopup.isShowing()) {
			channelPopup.dismiss();
		} else {
			channelPopup.showAsDropDown(headerHolder.hContainer);
		}
	}
}
