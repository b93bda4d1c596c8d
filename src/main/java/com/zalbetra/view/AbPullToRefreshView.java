/*
 * Lays out a header TextView (child 0, added in the constructor) above the top edge and the
 * wrapped list (child 1) filling the view. A downward drag is taken from the list only while the
 * list is at its top. The whole view then scrolls up to reveal the header, at half the finger's
 * travel. refreshing blocks further drags until the listener's work ends with
 * onHeaderRefreshFinish.
 */
package com.zalbetra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalbetra.R;

/**
 * Wraps one list: pulling it down past its top shows a header and, released far enough,
 * calls onHeaderRefresh until onHeaderRefreshFinish closes the header. No load-more footer.
 */
public class AbPullToRefreshView extends ViewGroup {

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(AbPullToRefreshView view);
    }

    private TextView header;
    private int headerHeight, touchSlop;
    private float downY;
    /**
     * Stays true from a successful release until onHeaderRefreshFinish. While it is set, drags
     * neither move the view nor get intercepted.
     */
    private boolean refreshing;
    private OnHeaderRefreshListener listener;

    public AbPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 50dp in pixels, for example 100 px at density 2. It is both the header's height and the
        // pull distance that triggers a refresh.
        headerHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setText(R.string.view_pull_refresh);
        addView(header);
    }

    public void setLoadMoreEnable(boolean enable) {
        // Only header refresh exists; callers always turn load-more off.
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * This must be called after each onHeaderRefresh, or the view stays pinned open and ignores
     * pulls.
     */
    public void onHeaderRefreshFinish() {
        refreshing = false;
        header.setText(R.string.view_pull_refresh);
        scrollTo(0, 0);
    }

    public void onFooterLoadFinish() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(w, h);
        for (int i = 0; i < getChildCount(); i++) {
            // Child 0 is the header and is measured at headerHeight. Every later child gets the
            // full size.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(i == 0 ? headerHeight : h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The header sits in negative coordinates, so it shows only when the view is scrolled to a
        // negative Y.
        header.layout(0, -headerHeight, r - l, 0);
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // downY is recorded here because the list may consume ACTION_DOWN, and onTouchEvent would
        // then never see it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && !refreshing && getChildCount() > 1) {
            View content = getChildAt(1);
            // The drag is taken over only when the finger has moved down more than the touch slop
            // and the list cannot scroll further up.
            return ev.getY() - downY > touchSlop && !content.canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing) {
                    // Half the finger's travel, clamped at 0. For example, a 250 px drag gives an
                    // offset of 125, which is at least a 100 px header, so the text switches to
                    // "release".
                    int offset = (int) Math.max(0, (ev.getY() - downY) / 2);
                    scrollTo(0, -offset);
                    header.setText(offset >= headerHeight ? R.string.view_release_refresh : R.string.view_pull_refresh);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The current scroll decides the outcome at release. At least headerHeight pins
                // the header open and starts the refresh; anything less snaps back to 0.
                if (!refreshing && -getScrollY() >= headerHeight) {
                    refreshing = true;
                    header.setText(R.string.view_refreshing);
                    scrollTo(0, -headerHeight);
                    if (listener != null) {
                        listener.onHeaderRefresh(this);
                    }
                } else if (!refreshing) {
                    scrollTo(0, 0);
                }
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture once it has a DOWN.
        return true;
    }
}
