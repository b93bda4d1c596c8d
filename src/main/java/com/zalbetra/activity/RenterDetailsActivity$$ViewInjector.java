/*
 * Binds the views of the renter details layout to the fields of a RenterDetailsActivity, and sends
 * clicks from nine of those views to its onViewClick. inject looks up each id in source through
 * the ButterKnife Finder, casts the view to the field's declared type and stores it on target. For
 * each clickable view it also attaches a listener that passes the clicked view straight on. reset
 * sets every field that inject filled back to null, so the activity no longer holds views.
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

public class RenterDetailsActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can capture it; every listener calls the same
   * target.onViewClick, which tells the views apart by getId().
   */
  public static void inject(ButterKnife.Finder finder,final RenterDetailsActivity target, Object source) {
    // One local is reused for each lookup, and each lookup overwrites it, so a listener must be
    // attached before the next findRequiredView call.
    View view;
    // findRequiredView does not return null for a missing id: ButterKnife reports the failure
    // using the quoted description, which names both the field and the click method bound to it.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // The listener holds target, so clicks still reach the activity after reset has cleared its
    // fields.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // p0 is the clicked view itself; onViewClick switches on its id, so btnleft and
          // leftlayout both end the screen.
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    // R.id.btnRight differs from R.id.btnright only in letter case and is a separate view, cast to
    // TextView rather than Button.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvzkname, "field 'tvzkname'");
    target.tvzkname = (TextView) view;
    view = finder.findRequiredView(source, R.id.next1, "field 'next1'");
    target.next1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvzkphone, "field 'tvzkphone'");
    target.tvzkphone = (TextView) view;
    // A clickable row; its id appears in the activity's @OnClick list, where it opens the phone
    // popup.
    view = finder.findRequiredView(source, R.id.zkphonelayout, "field 'zkphonelayout' and method 'onViewClick'");
    target.zkphonelayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next2, "field 'next2'");
    target.next2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvzksex, "field 'tvzksex'");
    target.tvzksex = (TextView) view;
    view = finder.findRequiredView(source, R.id.sexlayout, "field 'sexlayout' and method 'onViewClick'");
    target.sexlayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next3, "field 'next3'");
    target.next3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvbrachaddress, "field 'tvbrachaddress'");
    target.tvbrachaddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvzjtypelayout, "field 'tvzjtypelayout' and method 'onViewClick'");
    target.tvzjtypelayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next4, "field 'next4'");
    target.next4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvzjnum, "field 'tvzjnum'");
    // tvzjnum is cast to EditText because editRenter reads the ID number the user typed in it.
    target.tvzjnum = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvzjnumlayout, "field 'tvzjnumlayout' and method 'onViewClick'");
    target.tvzjnumlayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next5, "field 'next5'");
    target.next5 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvyssuolayout, "field 'tvyssuolayout' and method 'onViewClick'");
    target.tvyssuolayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next6, "field 'next6'");
    target.next6 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.checkinrecordlayout, "field 'checkinrecordlayout' and method 'onViewClick'");
    target.checkinrecordlayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // The save button; its click reaches editRenter through onViewClick.
    view = finder.findRequiredView(source, R.id.btnsure, "field 'btnsure' and method 'onViewClick'");
    target.btnsure = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // The root layout is also looked up by id in showPop as the anchor for popups.
    view = finder.findRequiredView(source, R.id.activity_renter_details, "field 'activityRenterDetails'");
    target.activityRenterDetails = (LinearLayout) view;
  }

  /**
   * Clears the same 27 fields that inject set, and in the same order; a field added to inject
   * needs a matching line here.
   */
  public static void reset(RenterDetailsActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.next = null;
    target.tvzkname = null;
    target.next1 = null;
    target.tvzkphone = null;
    target.zkphonelayout = null;
    target.next2 = null;
    target.tvzksex = null;
    target.sexlayout = null;
    target.next3 = null;
    target.tvbrachaddress = null;
    target.tvzjtypelayout = null;
    target.next4 = null;
    target.tvzjnum = null;
    target.tvzjnumlayout = null;
    target.next5 = null;
    target.tvyssuolayout = null;
    target.next6 = null;
    target.checkinrecordlayout = null;
    target.btnsure = null;
    target.activityRenterDetails = null;
  }
}
