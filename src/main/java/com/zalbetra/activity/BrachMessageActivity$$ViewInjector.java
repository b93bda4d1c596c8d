/*
 * Binds the branch detail screen's views to the activity's fields and routes taps on six of them
 * to its onViewClick. inject looks up each view by id through the ButterKnife finder, casts it to
 * the field's type and stores it on the target, attaching a click listener where a method is
 * named. reset clears every field again. The activity's fields are null until inject has run, so
 * nothing may read them before then.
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

public class BrachMessageActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so a layout without one of these ids fails here;
   * the description string names the field and method for that failure.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.BrachMessageActivity target, Object source) {
    // One local is reused for every lookup; each listener below is attached to the view just
    // assigned, so a lookup and its listener must stay together.
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    // The cast must match the view type in the layout; a mismatch throws ClassCastException during
    // injection.
    target.btnleft = (Button) view;
    // The listener captures the final target, so every tap reaches the activity instance being
    // injected.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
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
    // Differs from btnRight further down only by case; this one is a Button and gets a listener.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright' and method 'onViewClick'");
    target.btnright = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // Typed as TextView and given no listener, unlike btnright above.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvbrachname, "field 'tvbrachname'");
    target.tvbrachname = (TextView) view;
    view = finder.findRequiredView(source, R.id.brachnamelayout, "field 'brachnamelayout' and method 'onViewClick'");
    target.brachnamelayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next2, "field 'next2'");
    target.next2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvbrachphone, "field 'tvbrachphone'");
    target.tvbrachphone = (TextView) view;
    view = finder.findRequiredView(source, R.id.brachphonelayout, "field 'brachphonelayout' and method 'onViewClick'");
    target.brachphonelayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next3, "field 'next3'");
    target.next3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvbrachaddress, "field 'tvbrachaddress'");
    target.tvbrachaddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.brachaddresslayout, "field 'brachaddresslayout' and method 'onViewClick'");
    target.brachaddresslayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // Root layout of the screen, bound only as a field.
    view = finder.findRequiredView(source, R.id.activity_brach_message, "field 'activityBrachMessage'");
    target.activityBrachMessage = (LinearLayout) view;
  }

  /**
   * Nulls all 17 fields that inject set; the click listeners stay attached to the views
   * themselves.
   */
  public static void reset(com.zalbetra.activity.BrachMessageActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.next = null;
    target.tvbrachname = null;
    target.brachnamelayout = null;
    target.next2 = null;
    target.tvbrachphone = null;
    target.brachphonelayout = null;
    target.next3 = null;
    target.tvbrachaddress = null;
    target.brachaddresslayout = null;
    target.activityBrachMessage = null;
  }
}
