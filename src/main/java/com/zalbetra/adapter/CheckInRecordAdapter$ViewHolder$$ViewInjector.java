/*
 * Fills and clears the two TextView fields of CheckInRecordAdapter.ViewHolder for one record row.
 */
package com.zalbetra.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class CheckInRecordAdapter$ViewHolder$$ViewInjector {
  /**
   * Looks up the two row views of layout_checkinrecord_item and stores them in the holder.
   */
  public static void inject(ButterKnife.Finder finder, CheckInRecordAdapter.ViewHolder target, Object source) {
    View view;
    // Each lookup throws an error naming the field if the row layout lacks that id.
    view = finder.findRequiredView(source, R.id.tvrecordtime, "field 'tvrecordtime'");
    target.tvrecordtime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvrecordrenter, "field 'tvrecordrenter'");
    target.tvrecordrenter = (TextView) view;
  }

  /**
   * Nulls both fields so the holder no longer refers to the row's views.
   */
  public static void reset(CheckInRecordAdapter.ViewHolder target) {
    target.tvrecordtime = null;
    target.tvrecordrenter = null;
  }
}
