package com.zalbetra.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class WEAdapter$ViewHolder$$ViewInjector {
  /**
   * Binds the five row views of layout_we_item to the holder by id.
   */
  public static void inject(ButterKnife.Finder finder, WEAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvname, "field 'tvname'");
    target.tvname = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvmeter, "field 'tvmeter'");
    target.tvmeter = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvtype, "field 'tvtype'");
    target.tvtype = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvtotal, "field 'tvtotal'");
    target.tvtotal = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvtime, "field 'tvtime'");
    target.tvtime = (TextView) view;
  }

  /**
   * Nulls the five fields so the holder drops its view references.
   */
  public static void reset(WEAdapter.ViewHolder target) {
    target.tvname = null;
    target.tvmeter = null;
    target.tvtype = null;
    target.tvtotal = null;
    target.tvtime = null;
  }
}
