package com.zalbetra.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zalbetra.R;

/**
 * Binds locklistview. findRequiredView fails if the layout has no R.id.locklistview, and reset
 * nulls the field again.
 */
public class LockFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.fragment.LockFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.locklistview, "field 'locklistview'");
    target.locklistview = (ListView) view;
  }

  public static void reset(com.zalbetra.fragment.LockFragment target) {
    target.locklistview = null;
  }
}
