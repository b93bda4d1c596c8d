/*
 * ButterKnife binder for PostAdapter.ViewHolder: inject looks up the single name TextView by id in
 * the inflated row, and reset clears it so the holder no longer keeps the view.
 */
package com.zalbetra.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class PostAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, PostAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvitemname, "field 'tvitemname'");
    target.tvitemname = (TextView) view;
  }

  public static void reset(PostAdapter.ViewHolder target) {
    target.tvitemname = null;
  }
}
