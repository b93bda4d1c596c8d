/*
 * Binds SystemSetActivity's view fields to views looked up by id in a source, and clears them in
 * reset. inject fetches each required view, casts it to its field type and assigns it on the
 * target. Only btnleft, feedlayout, kzllayout, aboutlayout and exitlayout get click listeners, and
 * each forwards to the activity's single onViewClick, which branches on the view id. Lookups run
 * in a fixed sequence and stop at the first id missing from the layout, leaving later fields
 * unset.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class SystemSetActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SystemSetActivity target, Object source) {
    View view;
    // Views that also take a click listener are held in the local view first, because the same
    // reference is both assigned to the field and given the listener.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    // Unlike btnleft, leftlayout is bound without a listener, so on this screen only the button
    // itself triggers the back action.
    target.leftlayout = (LinearLayout) finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout'");
    target.tvtitle = (TextView) finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.btnright = (Button) finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnRight = (TextView) finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.rightlayout = (LinearLayout) finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.activitySystemSet = (LinearLayout) finder.findRequiredView(source, R.id.activity_system_set, "field 'activitySystemSet'");
    // Each of the clickable rows forwards to the same handler; adding a new clickable row means
    // both binding it here and adding a case for its id in onViewClick.
    view = finder.findRequiredView(source, R.id.feedlayout, "field 'feedlayout' and method 'onViewClick'");
    target.feedlayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    target.next = (ImageView) finder.findRequiredView(source, R.id.next, "field 'next'");
    target.tvtipstime = (TextView) finder.findRequiredView(source, R.id.tvtipstime, "field 'tvtipstime'");
    view = finder.findRequiredView(source, R.id.kzllayout, "field 'kzllayout' and method 'onViewClick'");
    target.kzllayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.aboutlayout, "field 'aboutlayout' and method 'onViewClick'");
    target.aboutlayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
    // The three toggles are bound without click listeners; the activity attaches checked-change
    // listeners to two of them on its own in initListener.
    target.sendpwd = (ToggleButton) finder.findRequiredView(source, R.id.sendpwd, "field 'sendpwd'");
    target.openaudio = (ToggleButton) finder.findRequiredView(source, R.id.openaudio, "field 'openaudio'");
    target.brate = (ToggleButton) finder.findRequiredView(source, R.id.brate, "field 'brate'");
    view = finder.findRequiredView(source, R.id.exitlayout, "field 'exitlayout' and method 'onViewClick'");
    target.exitlayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClick(p0);
        }
      });
  }

  /**
   * Nulls every field assigned in inject; none of the listeners set there are removed.
   */
  public static void reset(SystemSetActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.activitySystemSet = null;
    target.feedlayout = null;
    target.next = null;
    target.tvtipstime = null;
    target.kzllayout = null;
    target.aboutlayout = null;
    target.sendpwd = null;
    target.openaudio = null;
    target.brate = null;
    target.exitlayout = null;
  }
}
