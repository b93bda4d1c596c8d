/*
 * Connects CreateActivity's view fields to the views in its layout and sends their clicks to the
 * activity. inject looks up each id through the ButterKnife Finder in the given source, casts the
 * result to the field's declared type and stores it on the target. Six of these views (btnleft,
 * leftlayout, btnRight, starttimelayout, endtimelayout and btnsave) also get a listener that calls
 * target.onViewClick with the clicked view. reset sets the same 19 fields back to null, so inject
 * must run before the activity reads any of them.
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
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class CreateActivity$$ViewInjector {
  /**
   * findRequiredView fails with the quoted description if the id is absent from source, so every
   * one of these ids must exist in the layout being bound. The target parameter is final because
   * each anonymous listener captures it.
   */
  public static void inject(ButterKnife.Finder finder, final CreateActivity target, Object source) {
    // One local is reused for each lookup; each listener is attached to the view just found,
    // before the variable is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    // The click is forwarded unchanged, so onViewClick tells the sources apart by the view's id.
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
    // btnright gets no click listener, unlike btnRight below; the two ids differ only in letter
    // case.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = (Button) view;
    // This id is bound as a TextView, not a Button, and onViewClick handles its clicks as the
    // delete action.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClick'");
    target.btnRight = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.starttime, "field 'starttime'");
    target.starttime = (TextView) view;
    // Clicks on the whole start-time row are sent to onViewClick, not clicks on the inner
    // starttime text.
    view = finder.findRequiredView(source, R.id.starttimelayout, "field 'starttimelayout' and method 'onViewClick'");
    target.starttimelayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.endtime, "field 'endtime'");
    target.endtime = (TextView) view;
    view = finder.findRequiredView(source, R.id.endtimelayout, "field 'endtimelayout' and method 'onViewClick'");
    target.endtimelayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvbrachname, "field 'tvbrachname'");
    target.tvbrachname = (EditText) view;
    view = finder.findRequiredView(source, R.id.brachnamelayout, "field 'brachnamelayout'");
    target.brachnamelayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.editgz, "field 'editgz'");
    target.editgz = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvnum, "field 'tvnum'");
    target.tvnum = (TextView) view;
    view = finder.findRequiredView(source, R.id.huodongstatus, "field 'huodongstatus'");
    target.huodongstatus = (ToggleButton) view;
    view = finder.findRequiredView(source, R.id.btnsave, "field 'btnsave' and method 'onViewClick'");
    target.btnsave = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // The root layout is bound last; binding order does not matter because each lookup is
    // independent.
    view = finder.findRequiredView(source, R.id.activity_create, "field 'activityCreate'");
    target.activityCreate = (LinearLayout) view;
  }

  /**
   * Clears each bound view reference. Listeners already set on the views are not removed here.
   */
  public static void reset(CreateActivity target) {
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
    target.next = null;
    target.tvbrachname = null;
    target.brachnamelayout = null;
    target.editgz = null;
    target.tvnum = null;
    target.huodongstatus = null;
    target.btnsave = null;
    target.activityCreate = null;
  }
}
