/*
 * Binds the six views of a log row into a DiaryAdapter holder by id. These are the time, details,
 * operator name and operation kind labels, the root layout whose background marks a checked entry,
 * and the layout holding the operation kind. reset sets all six fields back to null.
 */
package com.zalbetra.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class DiaryAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, DiaryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvitemtime, "field 'tvitemtime'");
    target.tvitemtime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvitemdetails, "field 'tvitemdetails'");
    target.tvitemdetails = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvoperationname, "field 'tvoperationname'");
    target.tvoperationname = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvoperation, "field 'tvoperation'");
    target.tvoperation = (TextView) view;
    view = finder.findRequiredView(source, R.id.msgitemrootlayout, "field 'msgitemrootlayout'");
    target.msgitemrootlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.showopertype, "field 'showopertype'");
    target.showopertype = (RelativeLayout) view;
  }

  /**
   * Leaves the holder with no view references; inject must run again before the holder can fill a
   * row.
   */
  public static void reset(DiaryAdapter.ViewHolder target) {
    target.tvitemtime = null;
    target.tvitemdetails = null;
    target.tvoperationname = null;
    target.tvoperation = null;
    target.msgitemrootlayout = null;
    target.showopertype = null;
  }
}
