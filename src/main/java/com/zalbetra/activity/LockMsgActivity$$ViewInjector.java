/*
 * Connects the views of LockMsgActivity's layout to its fields and sends their clicks to its
 * onViewClick method, in the form of a Butter Knife injector. inject looks up each id through the
 * Finder in the given source, casts the view to the field's type, and stores it on the target. For
 * the clickable views it also attaches a listener that passes the clicked view to
 * target.onViewClick. reset later sets the same fields back to null. inject needs the layout to be
 * in place already, because every lookup is a required one.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

/**
 * Holds no state: both methods are static and act only on the activity passed in.
 */
public class LockMsgActivity$$ViewInjector
{
  /**
   * The source is whatever the Finder searches for ids. Each call to findRequiredView fails with a
   * message built from its description string when the id is missing, so a layout without any of
   * these ids stops injection at that point.
   */
  public static void inject(ButterKnife.Finder finder, final LockMsgActivity target, Object source)
  {
    // The same view is both stored in a field and given a listener, which is why its description
    // names a field and the onViewClick method.
    View view = finder.findRequiredView(source, R.id.btnleft, "field 'btnleft' and method 'onViewClick'");
    target.btnleft = ((Button)view);
    // The anonymous listener captures the final target, so every click, whichever view it comes
    // from, reaches the one onViewClick, which tells the views apart by id.
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.onViewClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.leftlayout, "field 'leftlayout' and method 'onViewClick'");
    target.leftlayout = ((LinearLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.onViewClick(clicked);
      }
    });
    // These views are only stored, with no listener. A click on them does nothing here.
    target.tvtitle = ((TextView)finder.findRequiredView(source, R.id.tvtitle, "field 'tvtitle'"));
    target.btnright = ((Button)finder.findRequiredView(source, R.id.btnright, "field 'btnright'"));
    // R.id.btnRight and R.id.btnright are separate ids that differ only in case. This one is cast
    // to TextView and gets a click listener; the Button above gets neither.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClick'");
    target.btnRight = ((TextView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.onViewClick(clicked);
      }
    });
    target.rightlayout = ((LinearLayout)finder.findRequiredView(source, R.id.rightlayout, "field 'rightlayout'"));
    target.toolbar = ((Toolbar)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
    target.next = ((ImageView)finder.findRequiredView(source, R.id.next, "field 'next'"));
    target.tvbianhao = ((TextView)finder.findRequiredView(source, R.id.tvbianhao, "field 'tvbianhao'"));
    target.next1 = ((ImageView)finder.findRequiredView(source, R.id.next1, "field 'next1'"));
    target.tvlockname = ((TextView)finder.findRequiredView(source, R.id.tvlockname, "field 'tvlockname'"));
    target.next2 = ((ImageView)finder.findRequiredView(source, R.id.next2, "field 'next2'"));
    target.tvbrachname = ((TextView)finder.findRequiredView(source, R.id.tvbrachname, "field 'tvbrachname'"));
    view = finder.findRequiredView(source, R.id.managedzlayout, "field 'managedzlayout' and method 'onViewClick'");
    target.managedzlayout = ((RelativeLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.onViewClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.managepwdlayout, "field 'managepwdlayout' and method 'onViewClick'");
    target.managepwdlayout = ((RelativeLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.onViewClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iccardlayout, "field 'iccardlayout' and method 'onViewClick'");
    target.iccardlayout = ((RelativeLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.onViewClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.clearpwdlayout, "field 'clearpwdlayout' and method 'onViewClick'");
    target.clearpwdlayout = ((RelativeLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.onViewClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.managetimelayout, "field 'managetimelayout' and method 'onViewClick'");
    target.managetimelayout = ((RelativeLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.onViewClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.manageupdatelayout, "field 'manageupdatelayout' and method 'onViewClick'");
    target.manageupdatelayout = ((RelativeLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.onViewClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.manageocclayout, "field 'manageocclayout' and method 'onViewClick'");
    target.manageocclayout = ((RelativeLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.onViewClick(clicked);
      }
    });
    // This is the root layout of the screen, which is stored but not clickable.
    target.activityLockMsg = ((LinearLayout)finder.findRequiredView(source, R.id.activity_lock_msg, "field 'activityLockMsg'"));
  }
  
  /**
   * Clears the 21 injected fields, which lets the views be released from the activity. The
   * listeners set by inject stay on the views.
   */
  public static void reset(LockMsgActivity target)
  {
    target.btnleft = null;
    target.leftlayout = null;
    target.tvtitle = null;
    target.btnright = null;
    target.btnRight = null;
    target.rightlayout = null;
    target.toolbar = null;
    target.next = null;
    target.tvbianhao = null;
    target.next1 = null;
    target.tvlockname = null;
    target.next2 = null;
    target.tvbrachname = null;
    target.managedzlayout = null;
    target.managepwdlayout = null;
    target.iccardlayout = null;
    target.clearpwdlayout = null;
    target.managetimelayout = null;
    target.manageupdatelayout = null;
    target.manageocclayout = null;
    target.activityLockMsg = null;
  }
}
