/*
 * Binds CompanyActivity's views with ButterKnife. inject looks up each of the 27 views by id in
 * the given source, casts it to the field's type and stores it on the target. For 11 of them it
 * also sets a click listener that forwards to target.onViewClick, which then branches on the
 * clicked view's id. reset sets those same 27 fields back to null but leaves the listeners, and
 * their hold on the target, in place. inject has to run before the activity reads any of these
 * fields.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

/**
 * View injector for CompanyActivity.
 */
public class CompanyActivity$$ViewInjector {

    /**
     * Inject.
     *
     * @param finder the finder
     * @param target the target
     * @param source the source
     */
    public static void inject(ButterKnife.Finder finder, final CompanyActivity target, Object source) {
        // A single local is reused for every lookup. findRequiredView fails with the given
        // description when an id is absent from the source, so a layout lacking any one of these
        // ids stops injection at that view and leaves every later field unset.
        View view;
        view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
        // The cast throws a ClassCastException if the layout declares a different widget type for
        // this id; the same holds for every cast below.
        target.btnleft = (Button) view;
        // Every listener here passes the clicked view to the same onViewClick, so the action is
        // chosen there by id; for this button and for leftlayout that action is finish().
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
        target.leftlayout = (LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        // Views bound without a listener, such as this title, are only read or written by the
        // activity's own methods.
        view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
        target.tvtitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.btnright, "field 'btnright' and method 'onViewClick'");
        target.btnright = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        // btnRight and btnright are separate ids that differ only in case; this one is bound as a
        // TextView and gets no click listener.
        view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
        target.btnRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
        target.rightlayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.next, "field 'next'");
        target.next = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tvcompanyname, "field 'tvcompanyname'");
        target.tvcompanyname = (TextView) view;
        // The name, boss, boss phone and company phone rows each open an input dialog in
        // onViewClick, while the address row further down opens an address picker instead.
        view = finder.findRequiredView(source, R.id.companynamelayout, "field 'companynamelayout' and method 'onViewClick'");
        target.companynamelayout = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.next2, "field 'next2'");
        target.next2 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tvcompanyboss, "field 'tvcompanyboss'");
        target.tvcompanyboss = (TextView) view;
        view = finder.findRequiredView(source, R.id.companybosslayout, "field 'companybosslayout' and method 'onViewClick'");
        target.companybosslayout = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.next3, "field 'next3'");
        target.next3 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tvcompanybossphone, "field 'tvcompanybossphone'");
        target.tvcompanybossphone = (TextView) view;
        view = finder.findRequiredView(source, R.id.companybossphonelayout, "field 'companybossphonelayout' and method 'onViewClick'");
        target.companybossphonelayout = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.next4, "field 'next4'");
        target.next4 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tvcompanyphone, "field 'tvcompanyphone'");
        target.tvcompanyphone = (TextView) view;
        view = finder.findRequiredView(source, R.id.companyphonelayout, "field 'companyphonelayout' and method 'onViewClick'");
        target.companyphonelayout = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.next5, "field 'next5'");
        target.next5 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tvcompanyaddress, "field 'tvcompanyaddress'");
        target.tvcompanyaddress = (TextView) view;
        view = finder.findRequiredView(source, R.id.companyaddresslayout, "field 'companyaddresslayout' and method 'onViewClick'");
        target.companyaddresslayout = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.next6, "field 'next6'");
        target.next6 = (ImageView) view;
        // tootherlayout and delcomlayout both lead to CodeActivity, with type 0 and 1
        // respectively; only the result for type 1 goes on to a delete request.
        view = finder.findRequiredView(source, R.id.tootherlayout, "field 'tootherlayout' and method 'onViewClick'");
        target.tootherlayout = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.delcomlayout, "field 'delcomlayout' and method 'onViewClick'");
        target.delcomlayout = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        // The root layout with id activity_company is stored under the differently spelled field
        // activityCompany, so a search for the id alone won't find the field.
        view = finder.findRequiredView(source, R.id.activity_company, "field 'activityCompany'");
        target.activityCompany = (LinearLayout) view;
        // A click on the add button only sends a request when all five filled-field flags in the
        // activity are true; otherwise onViewClick ignores it.
        view = finder.findRequiredView(source, R.id.btnaddcompany, "field 'btnaddcompany' and method 'onViewClick'");
        target.btnaddcompany = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
    }

    /**
     * Reset.
     *
     * @param target the target
     */
    public static void reset(CompanyActivity target) {
        // Clears exactly the fields inject assigned, in the same order; the click listeners set
        // above stay on the views and still point at this target.
        target.btnleft = null;
        target.leftlayout = null;
        target.tvtitle = null;
        target.btnright = null;
        target.btnRight = null;
        target.rightlayout = null;
        target.toolbar = null;
        target.next = null;
        target.tvcompanyname = null;
        target.companynamelayout = null;
        target.next2 = null;
        target.tvcompanyboss = null;
        target.companybosslayout = null;
        target.next3 = null;
        target.tvcompanybossphone = null;
        target.companybossphonelayout = null;
        target.next4 = null;
        target.tvcompanyphone = null;
        target.companyphonelayout = null;
        target.next5 = null;
        target.tvcompanyaddress = null;
        target.companyaddresslayout = null;
        target.next6 = null;
        target.tootherlayout = null;
        target.delcomlayout = null;
        target.activityCompany = null;
        target.btnaddcompany = null;
    }
}
