/*
 * Builds a voting panel: a layout inflated once at construction supplies the title, description,
 * hint text, option area and submit button, and setData then fills the option area with radio
 * buttons when ismultiple is "0" or with check boxes otherwise. If the user has already voted, the
 * options are drawn disabled with on or off icons taken from each option's selected flag, and the
 * submit button is hidden. getCheckData and getRadioData map checked controls back to option ids
 * by position. showResult replaces the options with one percentage bar per option.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.VoteOption;
import com.belvebex.zbmy.main.util.DimenUtil;
import com.belvebex.zbmy.pingwu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 投票界面布局
 * 
 */
public class VoteControls extends FrameLayout {
	/**
	 * Assigned only in setData, and the option-building methods create their controls with it, so
	 * they can only run after setData has stored it.
	 */
	private Context mContext;

	private View mContainerView;

	private ImageView mImageView;
	private TextView mTitleTextView;
	private TextView mContentTextView;
	public TextView tv_submit;
	private TextView mPoint;

	/**
	 * 选项栏，包括radioButton和CheckBox
	 */
	public LinearLayout mSelectView;

	// 单选框
	public RadioGroup mRadioGroup;

	/**
	 * Read during field initialization, after the FrameLayout constructor has run, so getContext()
	 * is already usable; it turns the 10dp and 5dp paddings into pixels, e.g. 10 × 2.0 = 20 px on
	 * a density-2 screen.
	 */
	float density = getContext().getResources().getDisplayMetrics().density;

	/**
	 * Kept as text only; setData places them in the multiple-choice hint.
	 */
	private String maxval;
	private String minval;
	String ismultiple;

	private String mTitle;

	private String mContent;
	// 复选框
	private List<CheckBox> mBoxList;

	// 投票选项
	private ArrayList<VoteOption> options;

	private int num = 0;

	// 投票结果进度条背景
	private int[] mProgressBarBg = new int[] { R.drawable.progressbar_bg_yellow, R.drawable.progressbar_bg_blue,
			R.drawable.progressbar_bg_red, R.drawable.progressbar_bg_green };

	// 点击事件监听接口
	public interface OnSubmitClickListener {
		void onSubmitClick(List<String> chooseList);
	}

	/**
	 * Set by setOnSubmitClickListener; it stays null until a listener is registered.
	 */
	OnSubmitClickListener mLinstener;

	public VoteControls(Context context) {
		super(context);
		initView(context);
	}

	public VoteControls(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public VoteControls(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * 获取选中的选项数据
	 */
	final List<String> getCheckData() {
		List<String> data = new ArrayList<String>();
		// Box i matches options.get(i) because initMultipleView adds one box per option in list
		// order; mBoxList is built only in the not-yet-voted branch, so that branch must have run
		// before this is called.
		for (int i = 0; i < mBoxList.size(); i++) {
			if (mBoxList.get(i).isChecked()) {
				data.add(options.get(i).getOptionid());
			}
		}
		return data;
	}

	/**
	 * 获取选中的数据
	 */
	final List<String> getRadioData() {
		List<String> data = new ArrayList<String>();
		// Relies on the group's children being exactly the RadioButtons initRadioView added, one
		// per option in order, so child i stands for options.get(i).
		for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
			if (((RadioButton) mRadioGroup.getChildAt(i)).isChecked()) {
				data.add(options.get(i).getOptionid());
			}
		}

		return data;
	}

	/**
	 * 初始化复选框布局
	 * 
	 * @param isCompleted
	 *            是否投票过了
	 */
	private void initMultipleView(boolean isCompleted) {
		// Clearing first lets setData run again without stacking old controls under new ones.
		mSelectView.removeAllViews();

		// 已经投票完成
		if (isCompleted) {
			tv_submit.setVisibility(View.GONE);
			mPoint.setText("您已投过票");
			for (VoteOption option : options) {
				CheckBox cb = new CheckBox(mContext);
				cb.setPadding((int) (10 * density), (int) (10 * density), (int) (10 * density), (int) (10 * density));
				cb.setText(option.getOption());
				cb.setTextSize(TypedValue.COMPLEX_UNIT_SP,
						DimenUtil.pxToSp(mContext, getResources().getDimensionPixelOffset(R.dimen.dp16)));
				// Selected 0 gets the off icon and any other value the on icon, showing the user's
				// earlier choice.
				if (option.getSelected() == 0)
					cb.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.duox_off));
				else
					cb.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.duox_on));

				cb.setEnabled(false);// 按钮不可用

				mSelectView.addView(cb);
			}
		} else {

			// A new list on each call, so getCheckData reads only the boxes now on screen.
			mBoxList = new ArrayList<CheckBox>();

			for (VoteOption option : options) {
				CheckBox cb = new CheckBox(mContext);
				cb.setPadding((int) (10 * density), (int) (10 * density), (int) (10 * density), (int) (10 * density));
				cb.setText(option.getOption());
				cb.setTextSize(TypedValue.COMPLEX_UNIT_SP,
						DimenUtil.pxToSp(mContext, getResources().getDimensionPixelOffset(R.dimen.dp16)));
				// The selector supplies the checked and unchecked looks for boxes the user can
				// still toggle.
				cb.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.piao_check_box_selector));
				mBoxList.add(cb);

				mSelectView.addView(cb);
			}

		}
	}

	/**
	 * 初始化单选框布局
	 */
	private void initRadioView(boolean isCompleted) {
		mSelectView.removeAllViews();
		// A fresh group is made on every call and replaces the one getRadioData reads.
		mRadioGroup = new RadioGroup(mContext);

		if (isCompleted) {
			tv_submit.setVisibility(View.GONE);
			mPoint.setText("您已投过票");
			for (VoteOption option : options) {
				RadioButton rb = new RadioButton(mContext);
				rb.setPadding((int) (10 * density), (int) (10 * density), (int) (10 * density), (int) (10 * density));
				rb.setText(option.getOption());
				rb.setTextSize(TypedValue.COMPLEX_UNIT_SP,
						DimenUtil.pxToSp(mContext, getResources().getDimensionPixelOffset(R.dimen.dp16)));

				if (option.getSelected() == 0)
					rb.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.dx_off));
				else
					rb.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.dx_on));

				rb.setEnabled(false);// 按钮不可用

				mRadioGroup.addView(rb);
			}
		} else {
			for (VoteOption option : options) {
				RadioButton rb = new RadioButton(mContext);
				rb.setPadding((int) (10 * density), (int) (10 * density), (int) (10 * density), (int) (10 * density));
				rb.setText(option.getOption());
				rb.setTextSize(TypedValue.COMPLEX_UNIT_SP,
						DimenUtil.pxToSp(mContext, getResources().getDimensionPixelOffset(R.dimen.dp16)));
				rb.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.piao_radio_button_selector));

				mRadioGroup.addView(rb);
			}
		}
		// The group is attached after it is filled and is the only child of mSelectView.
		mSelectView.addView(mRadioGroup);
	}

	private void initView(Context context) {
		// Inflating with this as root attaches the layout straight to this FrameLayout, so the
		// lookups below find its children.
		mContainerView = LayoutInflater.from(context).inflate(R.layout.vote_controls, this);
		mImageView = (ImageView) mContainerView.findViewById(R.id.image);
		mTitleTextView = (TextView) mContainerView.findViewById(R.id.title);
		mContentTextView = (TextView) mContainerView.findViewById(R.id.content);

		mSelectView = (LinearLayout) mContainerView.findViewById(R.id.select_view);
		mPoint = (TextView) mContainerView.findViewById(R.id.point);
		tv_submit = (TextView) mContainerView.findViewById(R.id.tv_submit);

		// onClick is already set here, because field initializers run before the constructor body
		// calls initView.
		tv_submit.setOnClickListener(onClick);
	}

	public void setData(Context ctx, String ismultiple, String title, String content, ArrayList<VoteOption> options,
			String maxval, String minval, boolean hasVoted) {
		this.mContext = ctx;
		this.ismultiple = ismultiple;
		this.mTitle = title;
		this.mContent = content;
		this.options = options;
		this.maxval = maxval;
		this.minval = minval;

		mTitleTextView.setText(title);
		mContentTextView.setText(content);

		// Any value other than "0" selects the check-box layout; ismultiple must not be null,
		// since equals is called on it.
		if (ismultiple.equals("0")) {
			mPoint.setText("此投票为单选");
			// The init methods run after the hint is set, so a true hasVoted overwrites it with
			// the already-voted text.
			initRadioView(hasVoted);
		} else {
			// With minval "1" and maxval "3" the hint reads 此投票为多选，请至少选择1项，最多可选3项.
			mPoint.setText("此投票为多选，请至少选择" + minval + "项，最多可选" + maxval + "项");
			initMultipleView(hasVoted);
		}

	}

	/**
	 * 设置点击监听器
	 * 
	 * @param linstener
	 */
	public void setOnSubmitClickListener(OnSubmitClickListener linstener) {
		this.mLinstener = linstener;
	}

	/**
	 * 投票事件监听器
	 */
	private View.OnClickListener onClick = new VoteSubmitClickListener(this);

	/**
	 * 展示投票结果
	 * 
	 * @param context
	 *            上下文
	 * @param list
	 *            投票数据
	 * @param title
	 *            标题
	 * @param content
	 *            说明
	 */
	public void showResult(Context context, ArrayList<VoteOption> list, String title, String content) {
		// 不显示提交按钮
		tv_submit.setVisibility(View.GONE);
		mPoint.setText("您已投过票");
		// Removes whatever option controls setData built, so the results take their place.
		mSelectView.removeAllViews();
		mTitleTextView.setText(title);
		mContentTextView.setText(content);
		int index = 0;// 进度条背景下标
		for (VoteOption result : list) {
			// index rises before it is used, so the first option gets mProgressBarBg[1], the
			// second [2], the third [3], the fourth [0], and colors repeat every four rows.
			index++;
			// Inflated with no parent, so the padding is set here in code.
			View convertView = LayoutInflater.from(context).inflate(R.layout.vote_results_layout, null);
			convertView.setPadding(0, (int) (5 * density), 0, (int) (5 * density));
			TextView mName = (TextView) convertView.findViewById(R.id.head_text_view);
			TextView mPercentage = (TextView) convertView.findViewById(R.id.percentage);
			ProgressBar mProgressBar = (ProgressBar) convertView.findViewById(R.id.progressBar1);

			mName.setText(result.getOption());
			int progress = result.get_progress();
			System.out.println("进度===========================" + progress);
			mPercentage.setText(progress + "%");
			// The value is treated as a percent: max 100, and the same number is shown with a %
			// sign; a progress of 37 fills 37 of 100.
			mProgressBar.setMax(100);
			mProgressBar.setProgress(progress);// 设置当前进度
			mProgressBar.setProgressDrawable(context.getResources().getDrawable(mProgressBarBg[index % 4]));// 设置进度条背景

			mSelectView.addView(convertView);
		}
	}

}
