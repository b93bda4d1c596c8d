/*
 * Binds VacancyDetailsActivity's views to its fields through ButterKnife's Finder, looking up nine
 * ids in order and casting each view to its field's type. Only btnleft and leftlayout get click
 * listeners, and both forward to onViewClick on the target. reset nulls the same nine fields. The
 * activity's fields stay null until inject has run.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;
import com.zalbetra.view.swipe.SwipeMenuListView;

public class VacancyDetailsActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final VacancyDetailsActivity target, Object source) {
        View view;
        // A missing id makes findRequiredView throw, and this text names the field and method in
        // the error message.
        view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
        target.btnleft = (Button) view;
        // The listener captures the final target and hands the clicked view on, so onViewClick
        // must recognise this view's id to act on it.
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
        // Unlike in VacancyActivity, btnRight here gets no click listener, which matches the ids
        // listed in this activity's @OnClick.
        view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
        target.btnRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
        target.rightlayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.rangedetailslistview, "field 'rangedetailslistview'");
        target.rangedetailslistview = (SwipeMenuListView) view;
        view = finder.findRequiredView(source, R.id.activity_vacancy_details, "field 'activityVacancyDetails'");
        target.activityVacancyDetails = (LinearLayout) view;
    }

    /**
     * Sets to null exactly the fields that inject assigned.
     */
    public static void reset(VacancyDetailsActivity target) {
        target.btnleft = null;
        target.leftlayout = null;
        target.tvtitle = null;
        target.btnright = null;
        target.btnRight = null;
        target.rightlayout = null;
        target.toolbar = null;
        target.rangedetailslistview = null;
        target.activityVacancyDetails = null;
    }
}
