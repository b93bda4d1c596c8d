/*
 * Binds HouseActivity's views by id and wires its click handlers. inject looks up each required
 * view in source and casts it into the matching field of target. For the four clickable controls
 * it also installs a listener that forwards the clicked view to target.onViewClick, which tells
 * them apart by id. reset clears the same ten fields. inject needs the layout holding these ids to
 * exist first, since every lookup is required.
 */
package com.zalbetra.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;
import com.zalbetra.view.SlidingTabLayout;

public class HouseActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails if the id is absent, and its text names the field, plus the
   * handler where one is wired, for that error. A view whose class differs from the field's type
   * fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final HouseActivity target, Object source) {
    View view;
    // btnleft, leftlayout, btnsearch and btnright share one target handler; the listener passes
    // p0, the clicked view, so the handler's id switch picks the action.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnsearch, "field 'btnsearch' and method 'onViewClick'");
    target.btnsearch = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright' and method 'onViewClick'");
    target.btnright = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClick(p0);
        }
      });
    // rightlayout and the views after it only get their fields set, with no listener.
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.slidinglayout, "field 'slidinglayout'");
    target.slidinglayout = (SlidingTabLayout) view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.activity_house, "field 'activityHouse'");
    target.activityHouse = (LinearLayout) view;
  }

  /**
   * Nulls exactly the fields inject assigned; the listeners already set on the views are not
   * removed here.
   */
  public static void reset(HouseActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnsearch = null;
    target.btnright = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.slidinglayout = null;
    target.viewpager = null;
    target.activityHouse = null;
  }
}
