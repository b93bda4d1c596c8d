package com.zalbetra.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class OpenMessageAdapter$ViewHolder$$ViewInjector {
  /**
   * Binds the three row views of layout_open_record_item to the holder by id.
   */
  public static void inject(ButterKnife.Finder finder, OpenMessageAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvitemtime, "field 'tvitemtime'");
    target.tvitemtime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvitemdetails, "field 'tvitemdetails'");
    target.tvitemdetails = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvoperationname, "field 'tvoperationname'");
    target.tvoperationname = (TextView) view;
  }

  /**
   * Nulls the three fields so the holder drops its view references.
   */
  public static void reset(OpenMessageAdapter.ViewHolder target) {
    target.tvitemtime = null;
    target.tvitemdetails = null;
    target.tvoperationname = null;
  }
}
