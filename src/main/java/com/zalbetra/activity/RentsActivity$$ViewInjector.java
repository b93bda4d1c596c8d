/*
 * Binds the rents screen's title bar, tab strip, pager and root views to the fields of a
 * RentsActivity. Clicks from btnleft, leftlayout and titlelayout are sent to its onViewClick.
 * inject looks up each id with the ButterKnife Finder, casts it and stores it, adding a forwarding
 * listener where a click method is bound. reset nulls all eight fields.
 */
package com.zalbetra.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;
import com.zalbetra.view.SlidingTabLayout;

public class RentsActivity$$ViewInjector {
  /**
   * Each lookup reuses the single view local, so every listener is attached right after its own
   * findRequiredView call.
   */
  public static void inject(ButterKnife.Finder finder,final RentsActivity target, Object source) {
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
    view = finder.findRequiredView(source, R.id.slidinglayout, "field 'slidinglayout'");
    target.slidinglayout = (SlidingTabLayout) view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.activity_rents, "field 'activityRents'");
    target.activityRents = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.sjimage, "field 'sjimage'");
    target.sjimage = (ImageView) view;
    // The title row is clickable, but onViewClick currently does nothing for its id.
    view = finder.findRequiredView(source, R.id.titlelayout, "field 'titlelayout' and method 'onViewClick'");
    target.titlelayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
  }

  /**
   * Nulls the same eight fields inject set; keep the two lists in step when adding a view.
   */
  public static void reset(RentsActivity target) {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.slidinglayout = null;
    target.viewpager = null;
    target.activityRents = null;
    target.sjimage = null;
    target.titlelayout = null;
  }
}
