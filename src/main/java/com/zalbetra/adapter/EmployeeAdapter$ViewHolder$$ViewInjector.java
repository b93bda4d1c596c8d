/*
 * Binds the name, phone and post TextViews of an employee row into EmployeeAdapter.ViewHolder, and
 * clears them.
 */
package com.zalbetra.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class EmployeeAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, EmployeeAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView throws, naming the field, if layout_employee_item lacks the id.
    view = finder.findRequiredView(source, R.id.tvitemname, "field 'tvitemname'");
    target.tvitemname = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvitemphone, "field 'tvitemphone'");
    target.tvitemphone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvitempost, "field 'tvitempost'");
    target.tvitempost = (TextView) view;
  }

  /**
   * Setting the fields to null releases the row's views from the holder.
   */
  public static void reset(EmployeeAdapter.ViewHolder target) {
    target.tvitemname = null;
    target.tvitemphone = null;
    target.tvitempost = null;
  }
}
