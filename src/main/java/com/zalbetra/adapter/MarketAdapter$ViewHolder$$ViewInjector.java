/*
 * Binds and clears the title, time and status TextViews of MarketAdapter.ViewHolder for one
 * marketing row.
 */
package com.zalbetra.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class MarketAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MarketAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView throws with the quoted field name if layout_market_item lacks the id.
    view = finder.findRequiredView(source, R.id.tvitemtitle, "field 'tvitemtitle'");
    target.tvitemtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvitemtime, "field 'tvitemtime'");
    target.tvitemtime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvitemstatus, "field 'tvitemstatus'");
    target.tvitemstatus = (TextView) view;
  }

  /**
   * Each field is set back to null, so the holder holds no view.
   */
  public static void reset(MarketAdapter.ViewHolder target) {
    target.tvitemtitle = null;
    target.tvitemtime = null;
    target.tvitemstatus = null;
  }
}
