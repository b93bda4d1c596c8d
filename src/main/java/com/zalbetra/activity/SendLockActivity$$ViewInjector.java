/*
 * Binds the views of SendLockActivity's layout to its fields and sends clicks to its onViewClick
 * handler. inject looks up each id in source through the ButterKnife finder and casts the view to
 * the field's type. For five ids (btnleft, leftlayout, starttimelayout, endtimelayout, btnsure) it
 * also attaches a listener that passes the clicked view to target.onViewClick. reset sets the same
 * nineteen fields back to null.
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

public class SendLockActivity$$ViewInjector {
  /**
   * findRequiredView throws, with the quoted description naming the field, when the id is not
   * found in source, so every id listed here must exist in the layout; each cast also fails if the
   * view has a different class.
   */
  public static void inject(ButterKnife.Finder finder, final SendLockActivity target, Object source) {
    // One local is reused so that a listener can be attached to the view just found without
    // looking it up again.
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // The listener captures target, which is why the parameter is final; onViewClick then tells
    // the views apart by getId.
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
    target.tvtitle = (TextView) finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    // btnRight, with a capital R, is a separate id from btnright above and is cast to TextView
    // rather than Button.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tvsuoname, "field 'tvsuoname'");
    target.tvsuoname = (TextView) view;
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvaccount, "field 'tvaccount'");
    target.tvaccount = (TextView) view;
    view = finder.findRequiredView(source, R.id.keylayout, "field 'keylayout'");
    target.keylayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.next1, "field 'next1'");
    target.next1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvstarttime, "field 'tvstarttime'");
    target.tvstarttime = (TextView) view;
    // In SendLockActivity, a click here sets showType to 0 before the time picker opens, so the
    // picked time goes to tvstarttime.
    view = finder.findRequiredView(source, R.id.starttimelayout, "field 'starttimelayout' and method 'onViewClick'");
    target.starttimelayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    target.next2 = (ImageView) finder.findRequiredView(source, R.id.next2, "field 'next2'");
    view = finder.findRequiredView(source, R.id.tvendtime, "field 'tvendtime'");
    target.tvendtime = (TextView) view;
    // The matching end-time row sets showType to 1, so the picked time goes to tvendtime.
    view = finder.findRequiredView(source, R.id.endtimelayout, "field 'endtimelayout' and method 'onViewClick'");
    target.endtimelayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnsure, "field 'btnsure' and method 'onViewClick'");
    target.btnsure = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_send_lock, "field 'activitySendLock'");
    target.activitySendLock = (LinearLayout) view;
  }

  /**
   * Nulls exactly the fields that inject assigned; the click listeners stay on the views
   * themselves and still hold target.
   */
  public static void reset(SendLockActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.tvsuoname = null;
    target.next = null;
    target.tvaccount = null;
    target.keylayout = null;
    target.next1 = null;
    target.tvstarttime = null;
    target.starttimelayout = null;
    target.next2 = null;
    target.tvendtime = null;
    target.endtimelayout = null;
    target.btnsure = null;
    target.activitySendLock = null;
  }
}
