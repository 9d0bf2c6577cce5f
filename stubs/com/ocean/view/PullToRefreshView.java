// Stand-in for the ocean vendor library's PullToRefreshView: a vertical LinearLayout around one content view; pulling past the top or bottom shows a header/footer bar and calls the refresh listeners.
package com.ocean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PullToRefreshView extends LinearLayout {
    public interface OnHeaderRefreshListener { void onHeaderRefresh(PullToRefreshView view); }

    public interface OnFooterRefreshListener { void onFooterRefresh(PullToRefreshView view); }

    private final TextView header, footer;
    private final int slop, threshold;
    private OnHeaderRefreshListener headerListener;
    private OnFooterRefreshListener footerListener;
    private boolean loadMoreEnabled = true, refreshing;
    private TextView pulled; // header or footer while the user pulls, else null
    private float downY;
    private int distance;

    public PullToRefreshView(Context context) { this(context, null); }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = bar(context);
        footer = bar(context);
        addView(header);
    }

    private static TextView bar(Context context) {
        TextView t = new TextView(context);
        t.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setVisibility(GONE);
        t.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return t;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = content();
        if (content != null) { // content takes the room left by the bars
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
        }
        addView(footer);
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener l) { headerListener = l; }

    public void setOnFooterRefreshListener(OnFooterRefreshListener l) { footerListener = l; }

    public void setEnablePullLoadMoreDataStatus(boolean enable) { loadMoreEnabled = enable; }

    /** Shows the header in its refreshing state (does not call the listener). */
    public void headerRefreshing() { showRefreshing(header, "正在刷新..."); }

    public void onHeaderRefreshComplete() { hide(header); }

    public void onFooterRefreshComplete() { hide(footer); }

    private View content() { return getChildCount() > 1 ? getChildAt(1) : null; }

    private void showRefreshing(TextView bar, String text) {
        refreshing = true;
        bar.setText(text);
        bar.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        bar.setVisibility(VISIBLE);
        bar.requestLayout();
    }

    private void hide(TextView bar) {
        refreshing = false;
        bar.setVisibility(GONE);
    }

    /** Starts a pull when the drag goes past the slop at an end the content cannot scroll further. */
    private boolean startPull(float dy) {
        if (refreshing || pulled != null) return pulled != null;
        View content = content();
        if (dy > slop && headerListener != null && (content == null || !content.canScrollVertically(-1))) pulled = header;
        else if (dy < -slop && loadMoreEnabled && footerListener != null && (content == null || !content.canScrollVertically(1))) pulled = footer;
        return pulled != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulled = null;
            distance = 0;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulled = null;
                distance = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!startPull(ev.getY() - downY)) return true;
                distance = (int) Math.abs(ev.getY() - downY) / 2;
                boolean ready = distance >= threshold;
                pulled.setText(pulled == header ? (ready ? "松开刷新" : "下拉刷新") : (ready ? "松开加载更多" : "上拉加载更多"));
                pulled.getLayoutParams().height = distance;
                pulled.setVisibility(VISIBLE);
                pulled.requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                TextView bar = pulled;
                pulled = null;
                if (bar == null) return true;
                if (distance < threshold || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    hide(bar);
                } else if (bar == header) {
                    headerRefreshing();
                    headerListener.onHeaderRefresh(this);
                } else {
                    showRefreshing(footer, "正在加载...");
                    footerListener.onFooterRefresh(this);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
