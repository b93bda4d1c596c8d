/*
 * Binds the views of the house details layout to the activity's fields, wires their click
 * handling, and clears those fields again. inject looks up each id in source through the
 * ButterKnife finder, casts the result to the field's type and stores it in target. For ids whose
 * description also names a method, inject attaches a listener that forwards the click to
 * target.onViewClick, which picks the action by the view's id. reset sets every field that inject
 * assigned back to null, but it leaves the listeners on the views. inject has to run after the
 * layout exists in source, and reset only makes sense after inject.
 */
package com.zalbetra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalbetra.R;

/**
 * Holds no state; both methods are static and work only through the target passed in.
 */
public class HouseDetailsActivity$$ViewInjector {
    /**
     * target is final so the anonymous listeners can capture it. Each cast throws
     * ClassCastException if the view the layout has under that id is of a different class than the
     * field.
     */
    public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.HouseDetailsActivity target, Object source) {
        View view;
        // toolbar is the only optional lookup, and findOptionalView yields null when the layout
        // lacks R.id.toolbar. Every other lookup uses findRequiredView, which fails with the
        // quoted description when the id is missing.
        view = finder.findOptionalView(source, R.id.toolbar);
        target.toolbar = (android.support.v7.widget.Toolbar) view;
        // The listener is attached through the local view right after the cast and before the next
        // lookup reassigns view. Moving the next lookup above this call would attach the listener
        // to the wrong view.
        view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
        target.btnleft = (android.widget.Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.onViewClick(p0);
                    }
                });
        // Both the whole left layout and the left button forward here, and onViewClick finishes
        // the activity for either id.
        view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
        target.leftlayout = (android.widget.LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
        target.tvtitle = (android.widget.TextView) view;
        // btnright and btnRight are separate ids that differ only in case. btnright gets no
        // listener, while btnRight, a TextView, does, and its click opens the delete confirmation.
        view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
        target.btnright = (android.widget.Button) view;
        view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClick'");
        target.btnRight = (android.widget.TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
        target.rightlayout = (android.widget.LinearLayout) view;
        // The image pager gets no listener; the activity sets its adapter after the details reply
        // arrives.
        view = finder.findRequiredView(source, R.id.viewpageimage, "field 'viewpageimage'");
        target.viewpageimage = (android.support.v4.view.ViewPager) view;
        // These three text views each forward to onViewClick, which opens the check-in records,
        // the open records or the WMD screen depending on the id.
        view = finder.findRequiredView(source, R.id.checkinrecord, "field 'checkinrecord' and method 'onViewClick'");
        target.checkinrecord = (android.widget.TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.openrecord, "field 'openrecord' and method 'onViewClick'");
        target.openrecord = (android.widget.TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.wmd, "field 'wmd' and method 'onViewClick'");
        target.wmd = (android.widget.TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.next1, "field 'next1'");
        target.next1 = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.tvhousestatus, "field 'tvhousestatus'");
        target.tvhousestatus = (android.widget.TextView) view;
        // The listener sits on the whole status row rather than on tvhousestatus, so a tap
        // anywhere in the row opens the status popup.
        view = finder.findRequiredView(source, R.id.housestatelayout, "field 'housestatelayout' and method 'onViewClick'");
        target.housestatelayout = (android.widget.RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.onViewClick(p0);
                    }
                });
        // The two lock rows are bound without listeners; the activity shows or hides them
        // depending on how many locks the reply lists.
        view = finder.findRequiredView(source, R.id.tvsuoname1, "field 'tvsuoname1'");
        target.tvsuoname1 = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tvdl1, "field 'tvdl1'");
        target.tvdl1 = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.suo1layout, "field 'suo1layout'");
        target.suo1layout = (android.widget.RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tvsuoname2, "field 'tvsuoname2'");
        target.tvsuoname2 = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tvdl2, "field 'tvdl2'");
        target.tvdl2 = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.suo2layout, "field 'suo2layout'");
        target.suo2layout = (android.widget.RelativeLayout) view;
        // tvedit1 to tvedit4 all forward to the same method, which maps each id to its own edit
        // screen and request code.
        view = finder.findRequiredView(source, R.id.tvedit1, "field 'tvedit1' and method 'onViewClick'");
        target.tvedit1 = (android.widget.TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tvbranch, "field 'tvbranch'");
        target.tvbranch = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tvhousetype, "field 'tvhousetype'");
        target.tvhousetype = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tvprice, "field 'tvprice'");
        target.tvprice = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tvmj, "field 'tvmj'");
        target.tvmj = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tvaddress, "field 'tvaddress'");
        target.tvaddress = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tvedit2, "field 'tvedit2' and method 'onViewClick'");
        target.tvedit2 = (android.widget.TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.onViewClick(p0);
                    }
                });
        // The cast targets the app's own HorizontalListView, so the layout must use that class for
        // this id.
        view = finder.findRequiredView(source, R.id.horizontalistview, "field 'horizontalistview'");
        target.horizontalistview = (com.zalbetra.view.HorizontalListView) view;
        view = finder.findRequiredView(source, R.id.tvedit3, "field 'tvedit3' and method 'onViewClick'");
        target.tvedit3 = (android.widget.TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tvdes, "field 'tvdes'");
        target.tvdes = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tvedit4, "field 'tvedit4' and method 'onViewClick'");
        target.tvedit4 = (android.widget.TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.onViewClick(p0);
                    }
                });
        // The root layout is bound as activityHouseDetails, and the status popup is anchored to
        // the same view.
        view = finder.findRequiredView(source, R.id.activity_house_details, "field 'activityHouseDetails'");
        target.activityHouseDetails = (android.widget.RelativeLayout) view;
        // tvshare is bound without a click listener.
        view = finder.findRequiredView(source, R.id.tvshare, "field 'tvshare'");
        target.tvshare = (android.widget.TextView) view;
    }

    /**
     * Nulls each field that inject set, so the activity no longer holds the views. The listeners
     * stay attached to the views, and calling inject again rebinds everything.
     */
    public static void reset(com.zalbetra.activity.HouseDetailsActivity target) {
        target.toolbar = null;
        target.btnleft = null;
        target.leftlayout = null;
        target.tvtitle = null;
        target.btnright = null;
        target.btnRight = null;
        target.rightlayout = null;
        target.viewpageimage = null;
        target.checkinrecord = null;
        target.openrecord = null;
        target.wmd = null;
        target.next1 = null;
        target.tvhousestatus = null;
        target.housestatelayout = null;
        target.tvsuoname1 = null;
        target.tvdl1 = null;
        target.suo1layout = null;
        target.tvsuoname2 = null;
        target.tvdl2 = null;
        target.suo2layout = null;
        target.tvedit1 = null;
        target.tvbranch = null;
        target.tvhousetype = null;
        target.tvprice = null;
        target.tvmj = null;
        target.tvaddress = null;
        target.tvedit2 = null;
        target.horizontalistview = null;
        target.tvedit3 = null;
        target.tvdes = null;
        target.tvedit4 = null;
        target.activityHouseDetails = null;
        target.tvshare = null;
    }
}
