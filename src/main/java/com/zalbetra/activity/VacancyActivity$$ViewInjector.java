/*
 * Binds the views of VacancyActivity's layout to its fields and wires click handling, using
 * ButterKnife's Finder to look up each view by resource id in the given source. inject walks
 * fourteen ids in a fixed sequence and casts each found view to its field's type. It gives four of
 * them a listener that forwards to VacancyActivity.onViewClick, and reset sets the same fourteen
 * fields back to null. inject must run before the activity reads any of these fields, because they
 * hold null until then.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;
import com.zalbetra.view.swipe.SwipeMenuListView;

public class VacancyActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final VacancyActivity target, Object source) {
        View view;
        // findRequiredView throws an exception naming this description if the layout has no view
        // with the id, so every id here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
        // The cast throws ClassCastException if the layout declares a different widget type, so
        // field types and layout tags must agree.
        target.btnleft = (Button) view;
        // target is declared final so these anonymous listeners can capture it; each listener
        // passes the clicked view on, and onViewClick picks the action from that view's id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
        target.leftlayout = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
        target.tvtitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
        target.btnright = (Button) view;
        // btnRight differs from btnright only by letter case and is a separate id and field; this
        // one is a TextView and gets a click listener, while btnright gets none.
        view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClick'");
        target.btnRight = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
        target.rightlayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.activity_vacancy, "field 'activityVacancy'");
        target.activityVacancy = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tvtotalnums, "field 'tvtotalnums'");
        target.tvtotalnums = (TextView) view;
        view = finder.findRequiredView(source, R.id.numlayout, "field 'numlayout'");
        target.numlayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tvemptynums, "field 'tvemptynums'");
        target.tvemptynums = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvpercent, "field 'tvpercent'");
        target.tvpercent = (TextView) view;
        view = finder.findRequiredView(source, R.id.rangelistview, "field 'rangelistview'");
        target.rangelistview = (SwipeMenuListView) view;
        view = finder.findRequiredView(source, R.id.ratelayout, "field 'ratelayout' and method 'onViewClick'");
        target.ratelayout = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
    }

    /**
     * Sets to null exactly the fields that inject assigned and leaves the click listeners on the
     * views untouched.
     */
    public static void reset(VacancyActivity target) {
        target.btnleft = null;
        target.leftlayout = null;
        target.tvtitle = null;
        target.btnright = null;
        target.btnRight = null;
        target.rightlayout = null;
        target.toolbar = null;
        target.activityVacancy = null;
        target.tvtotalnums = null;
        target.numlayout = null;
        target.tvemptynums = null;
        target.tvpercent = null;
        target.rangelistview = null;
        target.ratelayout = null;
    }
}
