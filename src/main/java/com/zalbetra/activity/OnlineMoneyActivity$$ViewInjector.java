/*
 * Binds the views of OnlineMoneyActivity's layout to its fields and sends taps on the two back
 * controls to its onViewClick. inject looks up each view by resource id in source and casts it to
 * the field's declared type. reset sets the same nine fields back to null. inject needs the layout
 * to be in place already, because every lookup is required.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class OnlineMoneyActivity$$ViewInjector
{
    /**
     * findRequiredView fails when an id is absent, and the failure message carries the given
     * description. Lookups run in field order, so a missing view stops injection there and later
     * fields stay untouched.
     */
    public static void inject(ButterKnife.Finder finder, final OnlineMoneyActivity target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
        target.btnleft = (Button) view;
        // The listener captures target, which is why target is final. It forwards the tapped view,
        // so onViewClick can tell btnleft from leftlayout by id.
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
        // btnright and btnRight are separate ids that differ only in case: the first is a Button
        // and the second a TextView.
        target.btnRight = (TextView) finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
        target.rightlayout = (LinearLayout) finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
        target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.activityOnlineMoney = (LinearLayout) finder.findRequiredView(source, R.id.activity_online_money, "field 'activityOnlineMoney'");
        target.szdtatus = (ToggleButton) finder.findRequiredView(source, R.id.szdtatus, "field 'szdtatus'");
    }

    /**
     * Clears every field that inject assigns, but the click listeners that inject installed stay
     * on the views.
     */
    public static void reset(OnlineMoneyActivity target) {
        target.btnleft = null;
        target.leftlayout = null;
        target.tvtitle = null;
        target.btnright = null;
        target.btnRight = null;
        target.rightlayout = null;
        target.toolbar = null;
        target.activityOnlineMoney = null;
        target.szdtatus = null;
    }
}
