/*
 * Reuses the channel-choose layout as a one-column list of categories under a given parent
 * category. setCatId reads that category's cached file under CATEGORY_FILE_DIR and parses it; if
 * the parse yields data the grid is filled at once, otherwise CategoryListTask fetches it with
 * pdCallBack. The radio pane, the TV image and the cn1 view are hidden at construction, and both
 * grids share JplmTvItemClickListener.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.belvebex.zbmy.main.adapter.CategoryAdapter;
import com.belvebex.zbmy.main.task.CategoryListTask;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

import java.util.List;

public class XChannelChooseView_jplm extends BaseFrameLayout {
	String tag = "XChannelChooseView";

	RelativeLayout tvPane;// 视频栏目根
	RelativeLayout fmPane;// 广播栏目根

	GridView tvGv;// 频道
	GridView fmGv;// 栏目
	private View tvImg;

	private CategoryListTask catSimpleListTask;
	/**
	 * fillPane builds its adapter from whatever this holds when it is called.
	 */
	protected List<CategoryStruct> structs;
	CategoryAdapter tvAdapter;
	private String catId = "";

	NetCallBack pdCallBack = new JplmCategoryCallBack(this);
	OnChannelPaneClickListener paneClickListener;

	public XChannelChooseView_jplm(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public XChannelChooseView_jplm(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XChannelChooseView_jplm(Context context) {
		super(context);
		init(context);
	}

	void fillPane() {
		if (ObjTool.isNotNull(structs)) {
			tvPane.setVisibility(View.VISIBLE);
			tvAdapter = new CategoryAdapter(structs, this.context);
			tvGv.setAdapter(tvAdapter);
			tvGv.setVisibility(View.VISIBLE);
		} else {
			tvPane.setVisibility(View.GONE);
		}
	}

	private void init(Context context) {
		this.context = context;
		View contentView = LayoutInflater.from(this.context).inflate(R.layout.view_channel_choose_view, this);

		tvPane = (RelativeLayout) contentView.findViewById(R.id.tv_pane);
		fmPane = (RelativeLayout) contentView.findViewById(R.id.fm_pane);
		// Only the category grid is used, so the radio pane and the header pieces are hidden.
		fmPane.setVisibility(View.GONE);
		tvImg = findViewById(R.id.img_tv);
		tvImg.setVisibility(View.GONE);
		findViewById(R.id.cn1).setVisibility(View.GONE);

		tvGv = (GridView) contentView.findViewById(R.id.channel_gv);
		// One column turns the grid into a vertical list.
		tvGv.setNumColumns(1);
		fmGv = (GridView) contentView.findViewById(R.id.fm_gv);

		tvGv.setOnItemClickListener(new JplmTvItemClickListener(this));
		fmGv.setOnItemClickListener(new JplmTvItemClickListener(this));
	}

	public void initChooseView(String catid) {

		// Created once and kept, with no callback, only to parse cached text.
		if (!ObjTool.isNotNull(catSimpleListTask)) {
			catSimpleListTask = new CategoryListTask();
		}

		// The path is the directory constant with catid appended, so catid "12" reads
		// CATEGORY_FILE_DIR + "12".
		String data = FileTool.readFile(AppConfig.CATEGORY_FILE_DIR + catid);

		structs = catSimpleListTask.parse(data);
		if (ObjTool.isNotNull(structs)) {
			fillPane();
		} else {
			// A request is made only when the cache gives nothing usable; a cache hit sends none.
			loadJPLM(catid);
		}
	}

	public void loadJPLM(String catid) {
		// Comma-separated field names sent with the category id in the request.
		String fileds = "catid,catname,child,full_path";

		new CategoryListTask(pdCallBack).execute(catid, fileds);
	}

	public void setCatId(String catId) {
		// Stores the id and loads at once, so each call rebuilds the grid for that category.
		this.catId = catId;
		initChooseView(catId);
	}

	public void setPaneClickListener(OnChannelPaneClickListener paneClickListener) {
		this.paneClickListener = paneClickListener;
	}

	public interface OnChannelPaneClickListener {
		public void onChannelClick(CategoryStruct tvInfo);
	}

}
