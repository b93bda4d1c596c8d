/*
 * ButterKnife binder for RenterAdapter.ViewHolder. inject fills the name and phone views from the
 * row, and findRequiredView fails when either id is missing from the layout.
 */
package com.zalbetra.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class RenterAdapter$ViewHolder$$ViewInjector {
  /**
   * Looks up the two row views of layout_renter_item and stores them in the holder.
   */
  public static void inject(ButterKnife.Finder finder, RenterAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvrentername, "field 'tvrentername'");
    target.tvrentername = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvrenterphone, "field 'tvrenterphone'");
    target.tvrenterphone = (TextView) view;
  }

  /**
   * Clears both views so the holder drops its references.
   */
  public static void reset(RenterAdapter.ViewHolder target) {
    target.tvrentername = null;
    target.tvrenterphone = null;
  }
}
