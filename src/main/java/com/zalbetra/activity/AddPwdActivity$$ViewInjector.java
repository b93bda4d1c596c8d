/*
 * Binds the views of the AddPwdActivity layout into the activity's fields through ButterKnife's
 * Finder, and sends clicks on five of those views to the activity's onViewClick. inject looks up
 * each view by resource id in source, casts it to the field's declared type and stores it on
 * target. reset clears the same eighteen fields. inject must run after the layout has been
 * inflated.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class AddPwdActivity$$ViewInjector {
    /**
     * source is the object the Finder searches, such as the activity or its root view.
     * findRequiredView fails when an id is absent, and the description string names the field and
     * method in that failure.
     */
    public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.AddPwdActivity target, Object source) {
        View view;
        // Each clickable view gets its own anonymous listener that forwards the clicked view, so
        // onViewClick tells the five sources apart by getId().
        view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
        target.btnleft = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
        target.leftlayout = (LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        // Views without a click handler are only cast and assigned; a layout view of another type
        // surfaces here as a ClassCastException.
        target.tvtitle = (TextView) finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
        view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
        target.btnright = (Button) view;
        // btnright and btnRight are separate ids that differ only in case, and they bind to fields
        // of different types, Button and TextView.
        view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
        target.btnRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
        target.rightlayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.next, "field 'next'");
        target.next = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tvpwd, "field 'tvpwd'");
        target.tvpwd = (EditText) view;
        view = finder.findRequiredView(source, R.id.alltime, "field 'alltime'");
        target.alltime = (ToggleButton) view;
        view = finder.findRequiredView(source, R.id.next1, "field 'next1'");
        target.next1 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tvstarttime, "field 'tvstarttime'");
        target.tvstarttime = (TextView) view;
        // The start and end date rows are clickable so that onViewClick can open the date picker
        // for the matching field.
        view = finder.findRequiredView(source, R.id.starttimelayout, "field 'starttimelayout' and method 'onViewClick'");
        target.starttimelayout = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.next2, "field 'next2'");
        target.next2 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tvendtime, "field 'tvendtime'");
        target.tvendtime = (TextView) view;
        view = finder.findRequiredView(source, R.id.endtimelayout, "field 'endtimelayout' and method 'onViewClick'");
        target.endtimelayout = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        // The confirm button's clicks go to onViewClick, which decides whether the form may be
        // submitted.
        view = finder.findRequiredView(source, R.id.btnsure, "field 'btnsure' and method 'onViewClick'");
        target.btnsure = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        // The root layout is bound last and gets no listener.
        target.activityAddCard = (LinearLayout) finder.findRequiredView(source, R.id.activity_add_card, "field 'activityAddCard'");
    }

    /**
     * Only nulls the fields; the click listeners attached in inject stay on the views.
     */
    public static void reset(com.zalbetra.activity.AddPwdActivity target) {
        target.btnleft = null;
        target.leftlayout = null;
        target.tvtitle = null;
        target.btnright = null;
        target.btnRight = null;
        target.rightlayout = null;
        target.toolbar = null;
        target.next = null;
        target.tvpwd = null;
        target.alltime = null;
        target.next1 = null;
        target.tvstarttime = null;
        target.starttimelayout = null;
        target.next2 = null;
        target.tvendtime = null;
        target.endtimelayout = null;
        target.btnsure = null;
        target.activityAddCard = null;
    }
}
