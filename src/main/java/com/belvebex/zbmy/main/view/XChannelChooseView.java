/*
 * Shows a video channel grid and a radio grid, both read from the shared static
 * FmStructHolder.data. On construction it uses that data if already loaded; otherwise it fills the
 * grids from the cached TV_FM_FILE when that parses, and in either cache case also requests fresh
 * data through NoticeTask with pdCallBack. Each grid's pane is hidden when its list is absent, and
 * item clicks go to listeners built with this view.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.belvebex.zbmy.main.adapter.FmChannelGridAdapter;
import com.belvebex.zbmy.main.adapter.TvChannelGridAdapter;
import com.belvebex.zbmy.main.task.NoticeTask;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.config.FmStructHolder;
import com.belvebex.zbmy.main.model.TvInfo;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

public class XChannelChooseView extends BaseFrameLayout {
	String tag = "XChannelChooseView";

	RelativeLayout tvPane;// 视频栏目根
	RelativeLayout fmPane;// 广播栏目根

	GridView tvGv;// 频道
	GridView fmGv;// 栏目

	TvChannelGridAdapter tvAdapter;
	FmChannelGridAdapter fmAdapter;

	NetCallBack pdCallBack = new ChannelLoadCallBack(this);
	OnChannelPaneClickListener paneClickListener;

	public XChannelChooseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public XChannelChooseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XChannelChooseView(Context context) {
		super(context);
		init(context);
	}

	final void fillPane() {
		// Each list is checked on its own, so one pane can show while the other is hidden; every
		// call builds new adapters.
		if (ObjTool.isNotNull(FmStructHolder.data.tvList)) {
			tvPane.setVisibility(View.VISIBLE);
			tvAdapter = new TvChannelGridAdapter(FmStructHolder.data.tvList, this.context);
			tvGv.setAdapter(tvAdapter);
		} else {
			tvPane.setVisibility(View.GONE);
		}

		if (ObjTool.isNotNull(FmStructHolder.data.fmList)) {
			fmPane.setVisibility(View.VISIBLE);
			fmAdapter = new FmChannelGridAdapter(FmStructHolder.data.fmList, this.context);
			fmGv.setAdapter(fmAdapter);
		} else {
			fmPane.setVisibility(View.GONE);
		}
	}

	private void init(Context context) {
		// context is a field inherited from BaseFrameLayout; fillPane hands it to both adapters.
		this.context = context;
		View contentView = LayoutInflater.from(this.context).inflate(R.layout.view_channel_choose_view, this);

		tvPane = (RelativeLayout) contentView.findViewById(R.id.tv_pane);
		fmPane = (RelativeLayout) contentView.findViewById(R.id.fm_pane);

		tvGv = (GridView) contentView.findViewById(R.id.channel_gv);
		fmGv = (GridView) contentView.findViewById(R.id.fm_gv);

		tvGv.setOnItemClickListener(new TvChannelItemClickListener(this));
		fmGv.setOnItemClickListener(new FmChannelItemClickListener(this));

		// Runs last, after both grids are found, because fillPane sets their adapters.
		initChooseView();
	}

	public void initChooseView() {

		// Data already held in FmStructHolder is reused with no file read or request.
		if (ObjTool.isNotNull(FmStructHolder.data)) {
			fillPane();
		} else {
			loadTvFm();
		}
	}

	public void loadTvFm() {
		// The cached copy is parsed first so the grids can appear before the network answer
		// arrives.
		String data = FileTool.readFile(AppConfig.TV_FM_FILE);
		if (ObjTool.isNotNull(data)) {
			FmStructHolder.data = new NoticeTask().parse(data);
			if (ObjTool.isNotNull(FmStructHolder.data)) {
				fillPane();
			}
		}
		// Runs whether or not the cache parsed; the result goes to pdCallBack, which was given
		// this view.
		new NoticeTask(pdCallBack).execute("");
	}

	public void setPaneClickListener(OnChannelPaneClickListener paneClickListener) {
		this.paneClickListener = paneClickListener;
	}

	public interface OnChannelPaneClickListener {
		public void onChannelClick(TvInfo tvInfo);
	}
}
