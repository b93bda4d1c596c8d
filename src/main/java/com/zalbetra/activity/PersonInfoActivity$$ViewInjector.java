/*
 * Binds the twenty views of PersonInfoActivity's layout to its fields and hooks six of them to its
 * onViewClick. inject finds each view by resource id in source and casts it to the field's type.
 * For each clickable view it installs a listener that passes the tapped view on, and reset nulls
 * the same twenty fields. Every lookup is required, so each id must be present in the inflated
 * layout.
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
import com.zalbetra.view.CircleImageView;

public class PersonInfoActivity$$ViewInjector
{
    /**
     * Lookups run in field order. The first missing id stops the method, which leaves earlier
     * fields assigned and later ones as they were.
     */
    public static void inject(ButterKnife.Finder finder, final PersonInfoActivity target, Object source)
    {
        // One local is reused for each clickable lookup, so the same reference can be stored in
        // the field and also given a listener.
        View view;
        view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
        target.btnleft = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
        target.leftlayout = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvtitle = (TextView) finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
        target.btnright = (Button) finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
        target.btnRight = (TextView) finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
        target.rightlayout = (LinearLayout) finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
        target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.next1 = (ImageView) finder.findRequiredView(source, R.id.next1, "field 'next1'");
        // The cast to the app's CircleImageView requires the layout to declare that class at this
        // id, otherwise a ClassCastException is thrown.
        target.personimage = (CircleImageView) finder.findRequiredView(source, R.id.personimage, "field 'personimage'");
        // headlayout, nicklayout, emaillayout and modifypwdlayout also call onViewClick, and the
        // activity tells them apart by the clicked view's id.
        view = finder.findRequiredView(source, R.id.headlayout, "field 'headlayout' and method 'onViewClick'");
        target.headlayout = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.next = (ImageView) finder.findRequiredView(source, R.id.next, "field 'next'");
        target.tvaccount = (TextView) finder.findRequiredView(source, R.id.tvaccount, "field 'tvaccount'");
        target.next2 = (ImageView) finder.findRequiredView(source, R.id.next2, "field 'next2'");
        target.tvnick = (TextView) finder.findRequiredView(source, R.id.tvnick, "field 'tvnick'");
        view = finder.findRequiredView(source, R.id.nicklayout, "field 'nicklayout' and method 'onViewClick'");
        target.nicklayout = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.next4 = (ImageView) finder.findRequiredView(source, R.id.next4, "field 'next4'");
        target.tvemail = (TextView) finder.findRequiredView(source, R.id.tvemail, "field 'tvemail'");
        // Each layout row gets its own anonymous listener, but all of them call the same target
        // method.
        view = finder.findRequiredView(source, R.id.emaillayout, "field 'emaillayout' and method 'onViewClick'");
        target.emaillayout = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.modifypwdlayout, "field 'modifypwdlayout' and method 'onViewClick'");
        target.modifypwdlayout = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.activityPersonInfo = (LinearLayout) finder.findRequiredView(source, R.id.activity_person_info, "field 'activityPersonInfo'");
    }

    /**
     * Only the activity's references are dropped; the listeners attached in inject remain on the
     * views.
     */
    public static void reset(PersonInfoActivity target) {
        target.btnleft = null;
        target.leftlayout = null;
        target.tvtitle = null;
        target.btnright = null;
        target.btnRight = null;
        target.rightlayout = null;
        target.toolbar = null;
        target.next1 = null;
        target.personimage = null;
        target.headlayout = null;
        target.next = null;
        target.tvaccount = null;
        target.next2 = null;
        target.tvnick = null;
        target.nicklayout = null;
        target.next4 = null;
        target.tvemail = null;
        target.emaillayout = null;
        target.modifypwdlayout = null;
        target.activityPersonInfo = null;
    }
}
