/*
 * Binds the views of AddGateActivity's layout to its fields and wires click handling. inject looks
 * up each required view by id in source, casts it to the field's declared type and stores it on
 * target. For five of those views it also attaches a listener that forwards the click to
 * target.onViewClick. reset later nulls the same 21 fields that inject assigned.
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

import butterknife.ButterKnife.Finder;

import com.zalbetra.R;

/**
 * Injector for com.zalbetra.activity.AddGateActivity
 */
public class AddGateActivity$$ViewInjector {
  /**
   * source must already hold the inflated layout. findRequiredView fails when an id is absent, and
   * the quoted description names the field and method in that failure.
   */
  public static void inject(final Finder finder, final com.zalbetra.activity.AddGateActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // The anonymous listener captures the final target and passes the clicked view p0 along, so
    // onViewClick can tell the callers apart by p0.getId().
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright' and method 'onViewClick'");
    target.btnright = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onViewClick(p0);
      }
    });
    // R.id.btnRight and R.id.btnright are separate ids that differ only in case, bound to a
    // TextView and a Button respectively; each cast throws ClassCastException if the layout
    // declares a different widget type.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.next3, "field 'next3'");
    target.next3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvwifiaccount, "field 'tvwifiaccount'");
    target.tvwifiaccount = (TextView) view;
    view = finder.findRequiredView(source, R.id.wifiaccount, "field 'wifiaccount'");
    target.wifiaccount = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvwifipwd, "field 'tvwifipwd'");
    target.tvwifipwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.wifipwdlayout, "field 'wifipwdlayout'");
    target.wifipwdlayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.next2, "field 'next2'");
    target.next2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvwifiname, "field 'tvwifiname'");
    target.tvwifiname = (EditText) view;
    view = finder.findRequiredView(source, R.id.wifinamelayout, "field 'wifinamelayout'");
    target.wifinamelayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.next4, "field 'next4'");
    target.next4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvwififendian, "field 'tvwififendian'");
    target.tvwififendian = (TextView) view;
    // The whole row wififdlayout is clickable, not only its text tvwififendian, so a tap anywhere
    // on the row reaches onViewClick.
    view = finder.findRequiredView(source, R.id.wififdlayout, "field 'wififdlayout' and method 'onViewClick'");
    target.wififdlayout = (RelativeLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnsure, "field 'btnsure' and method 'onViewClick'");
    target.btnsure = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onViewClick(p0);
      }
    });
    // The root layout is bound last; the activity also anchors its branch picker popup on this
    // same id.
    view = finder.findRequiredView(source, R.id.activity_add_gate, "field 'activityAddGate'");
    target.activityAddGate = (LinearLayout) view;
  }

  /**
   * Drops the references to the layout's views by nulling each field that inject set; the click
   * listeners inject attached are left on the views.
   */
  public static void reset(com.zalbetra.activity.AddGateActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.next3 = null;
    target.tvwifiaccount = null;
    target.wifiaccount = null;
    target.next = null;
    target.tvwifipwd = null;
    target.wifipwdlayout = null;
    target.next2 = null;
    target.tvwifiname = null;
    target.wifinamelayout = null;
    target.next4 = null;
    target.tvwififendian = null;
    target.wififdlayout = null;
    target.btnsure = null;
    target.activityAddGate = null;
  }
}
