/*
 * Binds CodeActivity's view fields from a view source through ButterKnife's Finder and wires its
 * click handling. inject looks up each id, casts the view to the field's type and stores it in
 * target. For btnleft, leftlayout, getCode and button it also attaches a listener that passes the
 * clicked view to onViewClick. reset sets the same eleven fields back to null.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class CodeActivity$$ViewInjector {
  /**
   * source is whatever the finder searches, such as an activity or a view. findRequiredView throws
   * instead of returning null when an id is absent, and the quoted text names the field and method
   * in that error.
   */
  public static void inject(final ButterKnife.Finder finder, final com.zalbetra.activity.CodeActivity target, Object source) {
    // One local is reused for every lookup; each listener captures target rather than view, so
    // reassigning view afterwards does not change what it calls.
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // All four listeners call the same method, and onViewClick tells them apart by the id of
          // p0.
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
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    // btnright and btnRight are separate ids bound to fields of different types, Button and
    // TextView.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.editcode, "field 'editcode'");
    target.editcode = (EditText) view;
    view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClick'");
    target.getCode = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClick'");
    target.button = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_code, "field 'activityCode'");
    target.activityCode = (LinearLayout) view;
  }
  /**
   * Nulls exactly the fields inject assigns; click listeners already attached to the views are not
   * removed here.
   */
  public static void reset(com.zalbetra.activity.CodeActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.editcode = null;
    target.getCode = null;
    target.button = null;
    target.activityCode = null;
  }
}
