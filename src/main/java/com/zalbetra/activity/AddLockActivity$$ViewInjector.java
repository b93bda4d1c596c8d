/*
 * Binds the views of AddLockActivity's layout to its fields and sends their clicks to its
 * onViewClick method, and later clears those fields. inject looks up each id through the Finder
 * against source and casts the result to the field's declared type. For five views (btnleft,
 * leftlayout, brachlayout, uselayout, btnnext) it also attaches a listener that passes the clicked
 * View on, so onViewClick can switch on its id. reset nulls the same seventeen fields, so the
 * activity may only read them between inject and reset.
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

// Generated code from Butter Knife. Do not modify!
public class AddLockActivity$$ViewInjector {
  /**
   * Each lookup is required: if an id is absent from source, findRequiredView fails and uses the
   * quoted description to name the field and method.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.AddLockActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    // The cast fixes the view class each id must have in the layout; a view of another class fails
    // here with a ClassCastException.
    target.btnleft = (Button) view;
    // All five listeners forward to the one onViewClick, which tells the views apart only by
    // v.getId().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    // btnright and btnRight are two separate ids that differ only in case; the first is bound as a
    // Button and the second as a TextView.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvlockname, "field 'tvlockname'");
    target.tvlockname = (EditText) view;
    view = finder.findRequiredView(source, R.id.next3, "field 'next3'");
    target.next3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvbrachname, "field 'tvbrachname'");
    target.tvbrachname = (TextView) view;
    view = finder.findRequiredView(source, R.id.brachlayout, "field 'brachlayout' and method 'onViewClick'");
    target.brachlayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next4, "field 'next4'");
    target.next4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvusename, "field 'tvusename'");
    target.tvusename = (TextView) view;
    view = finder.findRequiredView(source, R.id.uselayout, "field 'uselayout' and method 'onViewClick'");
    target.uselayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnnext, "field 'btnnext' and method 'onViewClick'");
    target.btnnext = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_add_lock, "field 'activityAddLock'");
    target.activityAddLock = (LinearLayout) view;
  }

  /**
   * Drops every field reference that inject set; the click listeners stay attached to the views
   * themselves.
   */
  public static void reset(com.zalbetra.activity.AddLockActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.next = null;
    target.tvlockname = null;
    target.next3 = null;
    target.tvbrachname = null;
    target.brachlayout = null;
    target.next4 = null;
    target.tvusename = null;
    target.uselayout = null;
    target.btnnext = null;
    target.activityAddLock = null;
  }
}
