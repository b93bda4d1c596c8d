/*
 * Binds the views of SelectHouseActivity's layout to its fields with ButterKnife and wires up
 * click handling. inject looks up each id in source through the finder, casts the view to the
 * field's declared type and stores it on target. Four of these views (btnleft, leftlayout,
 * brachaddresslayout, btnsure) also get a listener that forwards every click to
 * target.onViewClick, which dispatches on the view id. reset nulls the same fields so the activity
 * stops holding its views. inject must run after the layout exists, because every lookup is
 * required.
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

public class SelectHouseActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a missing id makes inject fail at once with an exception
   * carrying the quoted description instead of leaving a null field. A view of the wrong class
   * fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.SelectHouseActivity target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // lookup and before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // The listener captures target, hence the final parameter, and passes the clicked view through
    // so onViewClick can tell btnleft from leftlayout by id.
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    // btnright and btnRight are distinct ids bound to different types, Button and TextView; the
    // letter case is part of the id.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvselecttype, "field 'tvselecttype'");
    target.tvselecttype = (TextView) view;
    view = finder.findRequiredView(source, R.id.brachaddresslayout, "field 'brachaddresslayout' and method 'onViewClick'");
    target.brachaddresslayout = (RelativeLayout) view;
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next1, "field 'next1'");
    target.next1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvbrachname, "field 'tvbrachname'");
    // tvbrachname and tvconnectphone are bound as EditText. The activity attaches text watchers to
    // both, so these casts must match the layout.
    target.tvbrachname = (EditText) view;
    view = finder.findRequiredView(source, R.id.personnamelayout, "field 'personnamelayout'");
    target.personnamelayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.next3, "field 'next3'");
    target.next3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvconnectphone, "field 'tvconnectphone'");
    target.tvconnectphone = (EditText) view;
    view = finder.findRequiredView(source, R.id.connectphonelayout, "field 'connectphonelayout'");
    target.connectphonelayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btngetcode, "field 'btngetcode'");
    target.btngetcode = (Button) view;
    view = finder.findRequiredView(source, R.id.showpassword, "field 'showpassword'");
    target.showpassword = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnsure, "field 'btnsure' and method 'onViewClick'");
    target.btnsure = (Button) view;
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_select_house, "field 'activitySelectHouse'");
    target.activitySelectHouse = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.getpwdlayout, "field 'getpwdlayout'");
    target.getpwdlayout = (RelativeLayout) view;
  }

  /**
   * Clears exactly the fields inject set. Listeners already attached to the views are not removed
   * here.
   */
  public static void reset(com.zalbetra.activity.SelectHouseActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.next = null;
    target.tvselecttype = null;
    target.brachaddresslayout = null;
    target.next1 = null;
    target.tvbrachname = null;
    target.personnamelayout = null;
    target.next3 = null;
    target.tvconnectphone = null;
    target.connectphonelayout = null;
    target.btngetcode = null;
    target.showpassword = null;
    target.btnsure = null;
    target.activitySelectHouse = null;
    target.getpwdlayout = null;
  }
}
