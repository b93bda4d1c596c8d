/*
 * Wires the AddHouseActivity form to its layout. inject looks up each view by id in source through
 * the ButterKnife Finder, casts it to the type of its field and stores it on target; reset later
 * sets those same fields back to null. Eight of the views also get a click listener, and each
 * listener forwards the clicked view to target.onViewClick, so that one method handles all of
 * their clicks by switching on the view id. The fields are only usable between inject and reset.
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

import butterknife.ButterKnife;

import com.zalbetra.R;

public class AddHouseActivity$$ViewInjector {
    /**
     * Binds in layout order and reuses the one local view for each lookup. source is what the
     * Finder searches; target owns the fields and also handles the clicks, since the listeners
     * capture it.
     */
    public static void inject(ButterKnife.Finder finder, final AddHouseActivity target, Object source) {
        View view;
        // findRequiredView fails with an error when the id is absent, and the quoted text names
        // the field and method in that error; the cast on the next line fails at run time if the
        // layout holds a view of another class.
        view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
        target.btnleft = (Button)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        // p0 is the view that was clicked; onViewClick tells the eight bound views
                        // apart by its id, so each of them can share the same listener body.
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
        target.leftlayout = (LinearLayout)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        // tvtitle, like most lookups below, gets no listener; a listener is attached only where
        // the description also names onViewClick.
        view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
        target.tvtitle = (TextView)view;
        view = finder.findRequiredView(source, R.id.btnright, "field 'btnright' and method 'onViewClick'");
        target.btnright = (Button)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        // btnRight and btnright are two distinct ids that differ only in case; they are bound to a
        // TextView and a Button field, and only btnright gets a click listener.
        view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
        target.btnRight = (TextView)view;
        view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
        target.rightlayout = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar)view;
        view = finder.findRequiredView(source, R.id.next, "field 'next'");
        target.next = (ImageView)view;
        view = finder.findRequiredView(source, R.id.tvhousename, "field 'tvhousename'");
        target.tvhousename = (EditText)view;
        view = finder.findRequiredView(source, R.id.next1, "field 'next1'");
        target.next1 = (ImageView)view;
        view = finder.findRequiredView(source, R.id.tvbrachname, "field 'tvbrachname'");
        target.tvbrachname = (TextView)view;
        // brachlayout is the row whose click opens the branch picker; its label tvbrachname above
        // is bound without a listener.
        view = finder.findRequiredView(source, R.id.brachlayout, "field 'brachlayout' and method 'onViewClick'");
        target.brachlayout = (RelativeLayout)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.next2, "field 'next2'");
        target.next2 = (ImageView)view;
        view = finder.findRequiredView(source, R.id.tvhousetypename, "field 'tvhousetypename'");
        target.tvhousetypename = (TextView)view;
        view = finder.findRequiredView(source, R.id.housetypelayout, "field 'housetypelayout' and method 'onViewClick'");
        target.housetypelayout = (RelativeLayout)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        // tvyuan1 is a TextView but still takes clicks, and that click opens the rent unit picker.
        view = finder.findRequiredView(source, R.id.tvyuan1, "field 'tvyuan1' and method 'onViewClick'");
        target.tvyuan1 = (TextView)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.editzj, "field 'editzj'");
        target.editzj = (EditText)view;
        view = finder.findRequiredView(source, R.id.zjlayout, "field 'zjlayout'");
        target.zjlayout = (RelativeLayout)view;
        view = finder.findRequiredView(source, R.id.tvyuan, "field 'tvyuan'");
        target.tvyuan = (TextView)view;
        view = finder.findRequiredView(source, R.id.editmj, "field 'editmj'");
        target.editmj = (EditText)view;
        view = finder.findRequiredView(source, R.id.next3, "field 'next3'");
        target.next3 = (ImageView)view;
        view = finder.findRequiredView(source, R.id.tvbrachaddress, "field 'tvbrachaddress'");
        target.tvbrachaddress = (TextView)view;
        view = finder.findRequiredView(source, R.id.brachaddresslayout, "field 'brachaddresslayout' and method 'onViewClick'");
        target.brachaddresslayout = (RelativeLayout)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.editaddress, "field 'editaddress'");
        target.editaddress = (EditText)view;
        // btnsure is the last clickable view; what its click does depends on the activity's
        // current mode, not on anything set here.
        view = finder.findRequiredView(source, R.id.btnsure, "field 'btnsure' and method 'onViewClick'");
        target.btnsure = (Button)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClick(p0);
                    }
                });
        // The root layout is bound last; the activity also looks it up by the same id to anchor
        // its popups.
        view = finder.findRequiredView(source, R.id.activity_add_house, "field 'activityAddHouse'");
        target.activityAddHouse = (LinearLayout)view;
    }

    /**
     * Sets every field bound in inject back to null, in the same order, so the activity stops
     * referring to the views. The click listeners attached in inject are not removed here and keep
     * their reference to target for as long as the views live.
     */
    public static void reset(AddHouseActivity target) {
        target.btnleft = null;
        target.leftlayout = null;
        target.tvtitle = null;
        target.btnright = null;
        target.btnRight = null;
        target.rightlayout = null;
        target.toolbar = null;
        target.next = null;
        target.tvhousename = null;
        target.next1 = null;
        target.tvbrachname = null;
        target.brachlayout = null;
        target.next2 = null;
        target.tvhousetypename = null;
        target.housetypelayout = null;
        target.tvyuan1 = null;
        target.editzj = null;
        target.zjlayout = null;
        target.tvyuan = null;
        target.editmj = null;
        target.next3 = null;
        target.tvbrachaddress = null;
        target.brachaddresslayout = null;
        target.editaddress = null;
        target.btnsure = null;
        target.activityAddHouse = null;
    }
}
