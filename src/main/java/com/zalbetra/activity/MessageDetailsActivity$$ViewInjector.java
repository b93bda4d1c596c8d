/*
 * Connects the message-details layout to MessageDetailsActivity's view fields, and disconnects it
 * again. inject looks up each view by resource id through the given ButterKnife finder, casts it
 * to the field's type and stores it in the activity. The btnleft view also gets a click listener
 * that passes the clicked view to the activity's onViewClick. reset sets every bound field back to
 * null, so inject has to run again before the fields can be used.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class MessageDetailsActivity$$ViewInjector {
  /**
   * findRequiredView throws if an id is missing from the source, and the description string names
   * the field in that error. So a layout without any one of these ids fails here, not later with a
   * null field.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.MessageDetailsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // Only btnleft gets a listener, so onViewClick only ever receives btnleft.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // The leftlayout is cast and assigned in one step because it has no listener to attach.
    target.leftlayout = (LinearLayout) finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout'");
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tvtime, "field 'tvtime'");
    target.tvtime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvdetails, "field 'tvdetails'");
    target.tvdetails = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_message_details, "field 'activityMessageDetails'");
    target.activityMessageDetails = (LinearLayout) view;
  }

  /**
   * Clears the same ten fields that inject assigns, so the activity no longer holds the views.
   */
  public static void reset(com.zalbetra.activity.MessageDetailsActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.tvtime = null;
    target.tvdetails = null;
    target.activityMessageDetails = null;
  }
}
