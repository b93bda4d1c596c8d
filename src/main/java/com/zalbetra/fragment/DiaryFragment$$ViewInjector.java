/*
 * Binds DiaryFragment's single list view: inject looks up R.id.msglistview in the source and casts
 * it to SwipeMenuListView, and reset sets that field back to null.
 */
package com.zalbetra.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalbetra.R;
import com.zalbetra.view.swipe.SwipeMenuListView;

public class DiaryFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DiaryFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.msglistview, "field 'msglistview'");
    target.msglistview = (SwipeMenuListView) view;
  }

  public static void reset(DiaryFragment target) {
    target.msglistview = null;
  }
}
