/*
 * Shows a focusable square popup listing timer choices from CustomApplication.timingList, with an
 * on/off switch button. init() inflates R.layout.popup_select_time_list and wires the switch,
 * list-item and touch-interceptor objects with this window. Before attaching the adapter, it marks
 * the switch selected if any timer in the shared list is already selected.
 */
package com.belvebex.zbmy.main.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belvebex.zbmy.main.adapter.TimingAdapter;
import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.PhoneUtil;

/**
 * 定时选择弹出框
 */
public class PopupWindowSelectTime extends PopupWindow {
	Button but_switch = null;// 开关

	private TimingAdapter timingListAdapte;
	private Activity context;// 上下文
	private View mPaneView; // 弹出布局
	PopupListLintener popListListener = null;// 监听器

	private ListView select_time;

	public PopupWindowSelectTime(Activity context, PopupListLintener l) {
		super(context);
		this.context = context;
		this.popListListener = l;
		init();
	}

	/**
	 * 初始化方法
	 */
	private void init() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mPaneView = inflater.inflate(R.layout.popup_select_time_list, null);

		but_switch = (Button) mPaneView.findViewById(R.id.but_switch);
		select_time = (ListView) mPaneView.findViewById(R.id.select_time);

		but_switch.setOnClickListener(new SwitchClickListener(this));

		// 设置popwindow显示内容
		setContentView(mPaneView);
		// Width and height both take 8/10 of PhoneUtil.getDMWidth, so the window is square.
		// Multiplying before dividing keeps precision in integer math: 1080 * 8 = 8640, / 10 =
		// 864, while 1079 gives 8632 / 10 = 863.
		setWidth(PhoneUtil.getDMWidth(context) * 8 / 10);
		setHeight(PhoneUtil.getDMWidth(context) * 8 / 10);
		setFocusable(true);

		// 背景设置为透明背景
		setBackgroundDrawable(new ColorDrawable(0));
		setTouchInterceptor(new SelectTimeTouchInterceptor(this));

		// 任一定时项已选中时开关置为选中
		for (int i = 0; i < CustomApplication.timingList.size(); i++) {
			// The loop stops at the first selected timer. With an empty list, or none selected,
			// the switch keeps its default unselected state.
			if (CustomApplication.timingList.get(i).isSelect()) {
				but_switch.setSelected(true);
				break;
			}
		}

		timingListAdapte = new TimingAdapter(CustomApplication.timingList,
				context);

		select_time.setAdapter(timingListAdapte);

		select_time.setOnItemClickListener(new SelectTimeItemClickListener(this));
	}

	/**
	 * 选择后的监听回调
	 */
	public static interface PopupListLintener {
		/**
		 * A nested type separate from PopupWindowLists.PopupListLintener despite the same
		 * signature, so one cannot be passed where the other is expected.
		 */
		public void selectItem(int number);
	}
}
