/*
 * Binds the views of SetCheckInActivity's layout to its fields and sends clicks to its onViewClick
 * handler. inject finds each id in source through the ButterKnife finder and casts the view to the
 * field's type. For six ids (btnleft, leftlayout, btnright, starttimelayout, endtimelayout,
 * btnnext) it also attaches a listener that passes the view to target.onViewClick. reset nulls the
 * same thirteen fields.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class SetCheckInActivity$$ViewInjector {
  /**
   * Each findRequiredView throws, naming the field in the quoted text, if the id is absent from
   * source, so the layout must contain all of these ids.
   */
  public static void inject(ButterKnife.Finder finder, final SetCheckInActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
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
    // Unlike in SendLockActivity's binding, btnright gets a click listener here, while btnRight
    // below is only bound as a TextView.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright' and method 'onViewClick'");
    target.btnright = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    target.btnRight = (TextView) finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.starttime, "field 'starttime'");
    target.starttime = (TextView) view;
    // This row is cast to LinearLayout, whereas SendLockActivity casts its starttimelayout to
    // RelativeLayout; the cast must match the view type in this screen's layout or inject fails.
    view = finder.findRequiredView(source, R.id.starttimelayout, "field 'starttimelayout' and method 'onViewClick'");
    target.starttimelayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    target.endtime = (TextView) finder.findRequiredView(source, R.id.endtime, "field 'endtime'");
    view = finder.findRequiredView(source, R.id.endtimelayout, "field 'endtimelayout' and method 'onViewClick'");
    target.endtimelayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // SetCheckInActivity sends its server request from this button only once both date fields hold
    // text.
    view = finder.findRequiredView(source, R.id.btnnext, "field 'btnnext' and method 'onViewClick'");
    target.btnnext = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    target.activitySetCheckIn = (LinearLayout) finder.findRequiredView(source, R.id.activity_set_check_in, "field 'activitySetCheckIn'");
  }

  /**
   * Clears the fields that inject set; the listeners remain attached to the views and keep a
   * reference to target.
   */
  public static void reset(SetCheckInActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.starttime = null;
    target.starttimelayout = null;
    target.endtime = null;
    target.endtimelayout = null;
    target.btnnext = null;
    target.activitySetCheckIn = null;
  }
}
