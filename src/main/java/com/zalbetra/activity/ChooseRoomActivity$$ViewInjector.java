/*
 * Binds ChooseRoomActivity's layout views to its fields and sends clicks on btnleft, leftlayout
 * and btnright to its onViewClick. inject looks each id up in source through the finder, casts the
 * result and stores it on the target. reset sets those ten fields back to null. On this screen
 * btnright is the clickable button and the TextView btnRight gets no listener, the reverse of the
 * wiring in the check-in injector.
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

public class ChooseRoomActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.ChooseRoomActivity target, Object source) {
    View view;
    // view is reused for the lookups that need a listener. Each listener passes the clicked view
    // on, so onViewClick can switch on its id.
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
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
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    target.tvtitle = (TextView) finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    // initView gives btnright the search icon, and this listener is the path that leads to the
    // search screen.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright' and method 'onViewClick'");
    target.btnright = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // These views are bound without listeners; the tab strip and the pager are filled only after
    // the branch list loads.
    target.btnRight = (TextView) finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.rightlayout = (LinearLayout) finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.slidinglayout = (SlidingTabLayout) finder.findRequiredView(source, R.id.slidinglayout, "field 'slidinglayout'");
    target.viewpager = (ViewPager) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.activityChooseRoom = (LinearLayout) finder.findRequiredView(source, R.id.activity_choose_room, "field 'activityChooseRoom'");
  }

  /**
   * Nulls the fields in the same order inject set them; listeners already set on the views are not
   * removed.
   */
  public static void reset(com.zalbetra.activity.ChooseRoomActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.slidinglayout = null;
    target.viewpager = null;
    target.activityChooseRoom = null;
  }
}
