// Stand-in for Android-PullToRefresh's PullToRefreshBase: wraps a scrolling view and turns a pull at its top or bottom into the app's refresh callbacks.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    /** Which pulls are reported: none, only down (from the start), or down and up. */
    public enum Mode { DISABLED, PULL_FROM_START, BOTH }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView header, footer;
    private final int slop;
    private boolean built;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> listener;
    private OnRefreshListener2<T> listener2;
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = label(context, "正在刷新…");
        footer = label(context, "正在加载…");
        refreshableView = createRefreshableView(context);
        placeHeader(header);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer);
        built = true;
    }

    private static TextView label(Context context, String text) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, 20, 0, 20);
        t.setVisibility(GONE);
        return t;
    }

    protected abstract T createRefreshableView(Context context);

    /** Puts the pull header above the view; the list variant makes it the list's first row. */
    void placeHeader(View header) {
        addView(header);
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> l) {
        listener = l;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> l) {
        listener2 = l;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return label -> header.setText("正在刷新…\n最后更新：" + label);
    }

    /** Hides the refreshing / loading line once the data has come. */
    public final void onRefreshComplete() {
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    /**
     * Every pull ends here (touch detection, or code and tests): fromStart = pulled down at the top,
     * otherwise pulled up at the bottom. Reports it to the listener if the mode allows it.
     */
    public final void pull(boolean fromStart) {
        if (mode == Mode.DISABLED || !fromStart && mode != Mode.BOTH) return;
        (fromStart ? header : footer).setVisibility(VISIBLE);
        if (listener2 != null) {
            if (fromStart) listener2.onPullDownToRefresh(this);
            else listener2.onPullUpToRefresh(this);
        } else if (listener != null) {
            listener.onRefresh(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        if (e.getActionMasked() != MotionEvent.ACTION_MOVE || mode == Mode.DISABLED) return false;
        float dy = e.getY() - downY;
        return dy > slop && !refreshableView.canScrollVertically(-1)
                || dy < -slop && mode == Mode.BOTH && !refreshableView.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = e.getY() - downY;
        if (e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) > 4 * slop) pull(dy > 0);
        return true;
    }

    /** Children written inside the tag in XML go into the wrapped scroll view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (built && refreshableView instanceof ViewGroup && !(refreshableView instanceof AdapterView)) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }
}
