package com.zalbetra.view.swipe;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A SwipeMenuListView that measures to its full content height, for use inside a scrolling page.
 */
public class SwipeMenuNoScrollerListView extends SwipeMenuListView {

    public SwipeMenuNoScrollerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
