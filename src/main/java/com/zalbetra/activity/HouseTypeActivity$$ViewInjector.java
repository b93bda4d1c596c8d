package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;
import com.zalbetra.view.swipe.SwipeMenuListView;

/**
 * Binds each view field of HouseTypeActivity from its id. findRequiredView fails if the layout
 * lacks one of these ids.
 */
public class HouseTypeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.activity.HouseTypeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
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
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = (TextView) view;
    // Unlike the record screen, btnright gets a listener here because onViewClick handles it; the
    // tap leads to the add dialog.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright' and method 'onViewClick'");
    target.btnright = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    // btnRight, with a capital R, is a separate TextView from btnright and gets no listener.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.housttypelistview, "field 'housttypelistview'");
    target.housttypelistview = (SwipeMenuListView) view;
    view = finder.findRequiredView(source, R.id.activity_house_type, "field 'activityHouseType'");
    target.activityHouseType = (LinearLayout) view;
  }

  /**
   * Nulls every bound field; any view access afterwards throws.
   */
  public static void reset(com.zalbetra.activity.HouseTypeActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.housttypelistview = null;
    target.activityHouseType = null;
  }
}
