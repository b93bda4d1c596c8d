/*
 * Binds the ManageLockActivity layout's ten views to its fields and hooks four of them, btnleft,
 * leftlayout, btnsearch and btnright, to onViewClick. reset sets all ten fields back to null. Each
 * lookup goes through the finder by id and is cast to the field's type, so a view missing from
 * source stops inject at that binding.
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

public class ManageLockActivity$$ViewInjector
{
  public static void inject(final ButterKnife.Finder finder, final ManageLockActivity target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = ((Button)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View p1)
      {
        target.onViewClick(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = ((LinearLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View p1)
      {
        target.onViewClick(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'");
    target.tvtitle = ((TextView)view);
    // btnsearch and btnright share one handler; onViewClick tells them apart by the clicked view's
    // id.
    view = finder.findRequiredView(source, R.id.btnsearch, "field 'btnsearch' and method 'onViewClick'");
    target.btnsearch = ((Button)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View p1)
      {
        target.onViewClick(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright' and method 'onViewClick'");
    target.btnright = ((Button)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View p1)
      {
        target.onViewClick(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = ((LinearLayout)view);
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = ((Toolbar)view);
    // The tab strip and pager are only bound here; they are linked later, when the activity
    // receives its branch list.
    view = finder.findRequiredView(source, R.id.slidinglayout, "field 'slidinglayout'");
    target.slidinglayout = ((SlidingTabLayout)view);
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = ((ViewPager)view);
    view = finder.findRequiredView(source, R.id.activity_manage_lock, "field 'activityManageLock'");
    target.activityManageLock = ((LinearLayout)view);
  }

  /**
   * After reset, any callback still using these fields would find null.
   */
  public static void reset(ManageLockActivity target)
  {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnsearch = null;
    target.btnright = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.slidinglayout = null;
    target.viewpager = null;
    target.activityManageLock = null;
  }
}
