/*
 * Binds the add-employee screen's views to AddEmployeeActivity's fields and wires up click
 * handling. inject looks up each id in source through the ButterKnife Finder, casts the view to
 * the field's widget type and stores it on target. Five of the views (btnleft, leftlayout,
 * btnRight, postlayout, selectall) also get a listener that passes the clicked view to
 * target.onViewClick, which tells them apart by id. reset clears the same fields again, so inject
 * must run before the activity reads any of them.
 */
package com.zalbetra.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class AddEmployeeActivity$$ViewInjector {
    /**
     * findRequiredView fails with an error quoting the description string when the id is absent
     * from source, so every id below must exist in the layout. The casts also fail if the layout
     * declares a different widget class. The single local view is reused for each lookup, and each
     * listener captures target, which is why it is final.
     */
    public static void inject(ButterKnife.Finder finder, final AddEmployeeActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
        target.btnleft = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        // leftlayout and btnleft both reach the same case in onViewClick, so tapping either one
        // closes the screen.
        view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
        target.leftlayout = (android.widget.LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
        target.tvtitle = (android.widget.TextView) view;
        // btnright and btnRight are separate ids that differ only in case. btnright is kept as a
        // Button with no listener, while btnRight is cast to TextView and is the one that receives
        // clicks.
        view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
        target.btnright = (android.widget.Button) view;
        view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClick'");
        target.btnRight = (android.widget.TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
        target.rightlayout = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (android.support.v7.widget.Toolbar) view;
        view = finder.findRequiredView(source, R.id.next, "field 'next'");
        target.next = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.tvaccount, "field 'tvaccount'");
        target.tvaccount = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.next1, "field 'next1'");
        target.next1 = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.tvname, "field 'tvname'");
        target.tvname = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.next2, "field 'next2'");
        target.next2 = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.tvphone, "field 'tvphone'");
        target.tvphone = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.brachnamelayout, "field 'brachnamelayout'");
        target.brachnamelayout = (android.widget.RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.next3, "field 'next3'");
        target.next3 = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.tvpostname, "field 'tvpostname'");
        target.tvpostname = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.postlayout, "field 'postlayout' and method 'onViewClick'");
        target.postlayout = (android.widget.RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.branchnamelistview, "field 'branchnamelistview'");
        target.branchnamelistview = (android.widget.ListView) view;
        // The id activity_add_employee is stored under the field name activityAddEmployee, so the
        // description string names the field rather than the id.
        view = finder.findRequiredView(source, R.id.activity_add_employee, "field 'activityAddEmployee'");
        target.activityAddEmployee = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.selectall, "field 'selectall' and method 'onViewClick'");
        target.selectall = (android.widget.TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.next4, "field 'next4'");
        target.next4 = (android.widget.ImageView) view;
    }

    /**
     * Sets all 21 fields filled by inject back to null. The click listeners stay attached to the
     * views themselves, and reads of these fields through target see null until inject runs again.
     */
    public static void reset(AddEmployeeActivity target) {
        target.btnleft = null;
        target.leftlayout = null;
        target.tvtitle = null;
        target.btnright = null;
        target.btnRight = null;
        target.rightlayout = null;
        target.toolbar = null;
        target.next = null;
        target.tvaccount = null;
        target.next1 = null;
        target.tvname = null;
        target.next2 = null;
        target.tvphone = null;
        target.brachnamelayout = null;
        target.next3 = null;
        target.tvpostname = null;
        target.postlayout = null;
        target.branchnamelistview = null;
        target.activityAddEmployee = null;
        target.selectall = null;
        target.next4 = null;
    }
}
