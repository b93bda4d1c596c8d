/*
 * Binds the views of the water and electricity reading screen onto an activity's fields and wires
 * its click handlers. inject finds each id in the given source through the finder, casts the view
 * to the field's declared type and stores it on the target. Four of the views also get a listener
 * that forwards the clicked view to target.onViewClick, which dispatches on the view id. reset
 * clears every field inject set, so the two are meant to be called as a pair.
 */
package com.zalbetra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class WMDActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.WMDActivity target, Object source) {
        View view;
        // findRequiredView fails at once with an exception whose message carries the quoted
        // description when the id is absent, rather than leaving a null field; a view of another
        // class fails at the cast on the next line instead.
        view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
        target.btnleft = (Button) view;
        // The target is captured as a final parameter, so the listener calls onViewClick on this
        // same activity instance; passing the clicked view along lets onViewClick tell btnleft
        // from leftlayout, btnwater and btnem.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0) {
                        target.onViewClick(p0);
                    }
                });
        // btnopertaion gets no listener here; only the four ids listed in the activity's @OnClick
        // annotation are wired.
        view = finder.findRequiredView(source, R.id.btnopertaion, "field 'btnopertaion'");
        target.btnopertaion = (Button) view;
        view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
        target.leftlayout = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
        target.btnright = (Button) view;
        // R.id.btnRight and R.id.btnright are distinct ids differing only in case; this one is
        // bound as a TextView, the other above as a Button.
        view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
        target.btnRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
        target.rightlayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
        target.tvtitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.titlelayout, "field 'titlelayout'");
        target.titlelayout = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tvwater, "field 'tvwater'");
        target.tvwater = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvwaterfeiyong, "field 'tvwaterfeiyong'");
        target.tvwaterfeiyong = (TextView) view;
        view = finder.findRequiredView(source, R.id.btnwater, "field 'btnwater' and method 'onViewClick'");
        target.btnwater = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tvwateolddate, "field 'tvwateolddate'");
        target.tvwateolddate = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvwateroldliang, "field 'tvwateroldliang'");
        target.tvwateroldliang = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvwatenewdate, "field 'tvwatenewdate'");
        target.tvwatenewdate = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvwaternewliang, "field 'tvwaternewliang'");
        target.tvwaternewliang = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvem, "field 'tvem'");
        target.tvem = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvemfeiyong, "field 'tvemfeiyong'");
        target.tvemfeiyong = (TextView) view;
        view = finder.findRequiredView(source, R.id.btnem, "field 'btnem' and method 'onViewClick'");
        target.btnem = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tvemolddate, "field 'tvemolddate'");
        target.tvemolddate = (TextView) view;
        // The electricity meter's older total is bound to tvwateremliang, which is the field the
        // activity fills from the second electricity entry.
        view = finder.findRequiredView(source, R.id.tvwateremliang, "field 'tvwateremliang'");
        target.tvwateremliang = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvemnewdate, "field 'tvemnewdate'");
        target.tvemnewdate = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvemnewliang, "field 'tvemnewliang'");
        target.tvemnewliang = (TextView) view;
        // The root layout id activity_wmd is stored under the camel-case field name activityWmd.
        view = finder.findRequiredView(source, R.id.activity_wmd, "field 'activityWmd'");
        target.activityWmd = (LinearLayout) view;
    }

    /**
     * Sets each of the 23 fields inject assigned back to null; the click listeners stay attached
     * to the views themselves, only the target's references are dropped.
     */
    public static void reset(com.zalbetra.activity.WMDActivity target) {
        target.btnleft = null;
        target.btnopertaion = null;
        target.leftlayout = null;
        target.btnright = null;
        target.btnRight = null;
        target.rightlayout = null;
        target.tvtitle = null;
        target.titlelayout = null;
        target.tvwater = null;
        target.tvwaterfeiyong = null;
        target.btnwater = null;
        target.tvwateolddate = null;
        target.tvwateroldliang = null;
        target.tvwatenewdate = null;
        target.tvwaternewliang = null;
        target.tvem = null;
        target.tvemfeiyong = null;
        target.btnem = null;
        target.tvemolddate = null;
        target.tvwateremliang = null;
        target.tvemnewdate = null;
        target.tvemnewliang = null;
        target.activityWmd = null;
    }

}
