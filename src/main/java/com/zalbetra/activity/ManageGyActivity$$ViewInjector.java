/*
 * Binds the ManageGyActivity layout's views to the activity's fields and routes clicks on six of
 * them to its onViewClick, while reset clears every bound field again. inject looks each view up
 * by id through the finder and casts it to the field's type. For the clickable ones it attaches a
 * listener that forwards the clicked view. reset sets all twelve fields to null, so the target's
 * code may use them only between inject and reset.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class ManageGyActivity$$ViewInjector
{
  /**
   * The description string passed with each id names the field, and the method where there is one,
   * so the finder can report which binding failed when the view is absent from source.
   */
  public static void inject(final ButterKnife.Finder finder, final ManageGyActivity target, Object source)
  {
    // One local is reused for every lookup, so each listener reads target rather than view, and
    // passes on the clicked view p1, whose id onViewClick switches on.
    View view;
    view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = ((Button)view);
    // btnleft and leftlayout get identical listeners, so a tap on either reaches the same finish
    // branch of onViewClick.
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
    // btnright and btnRight are separate ids bound to separate fields, and neither gets a click
    // handler from this method.
    view = finder.findRequiredView(source, R.id.btnright, "field 'btnright'");
    target.btnright = ((Button)view);
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = ((TextView)view);
    view = finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'");
    target.rightlayout = ((LinearLayout)view);
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = ((Toolbar)view);
    view = finder.findRequiredView(source, R.id.companylayout, "field 'companylayout' and method 'onViewClick'");
    target.companylayout = ((RelativeLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View p1)
      {
        target.onViewClick(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.fendianlayout, "field 'fendianlayout' and method 'onViewClick'");
    target.fendianlayout = ((RelativeLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View p1)
      {
        target.onViewClick(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.composlayout, "field 'composlayout' and method 'onViewClick'");
    target.composlayout = ((RelativeLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View p1)
      {
        target.onViewClick(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.huxinglayout, "field 'huxinglayout' and method 'onViewClick'");
    target.huxinglayout = ((RelativeLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View p1)
      {
        target.onViewClick(p1);
      }
    });
    // The layout's root view is bound last, as a plain field with no listener.
    view = finder.findRequiredView(source, R.id.activity_manage_gy, "field 'activityManageGy'");
    target.activityManageGy = ((LinearLayout)view);
  }

  /**
   * After this runs, every field injected above is null, so any later callback touching them would
   * see null until inject runs again.
   */
  public static void reset(ManageGyActivity target)
  {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.companylayout = null;
    target.fendianlayout = null;
    target.composlayout = null;
    target.huxinglayout = null;
    target.activityManageGy = null;
  }
}
