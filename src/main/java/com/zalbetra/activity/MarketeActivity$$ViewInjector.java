/*
 * Binds MarketeActivity's layout views to its fields and sends clicks to its handler. inject looks
 * up each view by id in source, casts it to the field's type and stores it. Clicks on btnleft,
 * leftlayout, btnright, btnRight and btncreate are forwarded to onViewClick, and reset clears
 * every bound field.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;
import com.zalbetra.view.swipe.SwipeMenuListView;

public class MarketeActivity$$ViewInjector {
  /**
   * findRequiredView throws when an id is missing from source, using the quoted text to name the
   * field or method that needed it. Every view here is required, so a layout missing any one of
   * them fails during injection.
   */
  public static void inject(ButterKnife.Finder finder, final MarketeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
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
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright' and method 'onViewClick'");
    target.btnright = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // Unlike btnright, this TextView with an id that differs only in case also gets a listener.
    // onViewClick tells the two apart by getId.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClick'");
    target.btnRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.activity_markete, "field 'activityMarkete'");
    target.activityMarkete = (LinearLayout) view;
    // The create button shares the same handler, which starts CreateActivity in create mode.
    view = finder.findRequiredView(source, R.id.btncreate, "field 'btncreate' and method 'onViewClick'");
    target.btncreate = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // The swipe list gets no listener here; MarketeActivity attaches its item click listener
    // itself.
    view = finder.findRequiredView(source, R.id.marketlistview, "field 'marketlistview'");
    target.marketlistview = (SwipeMenuListView) view;
    view = finder.findRequiredView(source, R.id.tipslayout, "field 'tipslayout'");
    target.tipslayout = (LinearLayout) view;
  }

  /**
   * Nulls every field that inject set, so the activity stops holding the views.
   */
  public static void reset(MarketeActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.activityMarkete = null;
    target.btncreate = null;
    target.marketlistview = null;
    target.tipslayout = null;
  }
}
