/*
 * Places a LinearLayout of plain TextView tabs inside a horizontal scroll view. It shares one
 * page-change listener with the ViewPager, so tapping a tab sets the current page, and every page
 * change calls mark. mark colours the current tab and scrolls it toward the centre. Call either
 * setViewPager overload after the pager has its adapter and before relying on the tabs.
 */
package com.zalbetra.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbetra.R;

/**
 * Tab strip over a ViewPager: one tab per page, titled by the adapter's page titles or a given
 * array; the current tab is marked, a tap selects its page, paging moves the mark.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private ViewPager pager;
    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mark(position);
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip);
    }

    public void setViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter the array is empty, so no tabs are built.
        String[] titles = new String[adapter == null ? 0 : adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null page title becomes an empty tab label rather than the text "null".
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(viewPager, titles);
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        // The listener is removed from the previous pager before being attached to the new one.
        // This keeps exactly one pager driving the marks, and prevents a duplicate registration
        // when the same pager is set twice.
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pager = viewPager;
        pager.addOnPageChangeListener(pageListener);
        strip.removeAllViews();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            // Each click listener captures its own copy of the index, so tab i always selects page
            // i.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad / 2, pad, pad / 2);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            strip.addView(tab);
        }
        // Marks the pager's current page right away, since onPageSelected fires only on later
        // changes.
        mark(pager.getCurrentItem());
    }

    private void mark(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(getResources().getColor(i == position ? R.color.titlecolor : R.color.textcolor));
        }
        View current = strip.getChildAt(position);
        if (current != null) {
            // Centres the tab in the strip's visible area. Example: a tab at left 300 and width
            // 100, in a view 400 wide, scrolls to 300 − 150 = 150. HorizontalScrollView clamps the
            // negative targets computed for the first tabs to 0.
            smoothScrollTo(current.getLeft() - (getWidth() - current.getWidth()) / 2, 0);
        }
    }
}
