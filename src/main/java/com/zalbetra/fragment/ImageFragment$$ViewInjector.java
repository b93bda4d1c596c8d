/*
 * Binds and clears the image view of an ImageFragment: inject looks up the required imagehouse
 * view by id through the finder and casts it, and reset sets the field back to null.
 */
package com.zalbetra.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class ImageFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalbetra.fragment.ImageFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imagehouse, "field 'imagehouse'");
    target.imagehouse = (ImageView) view;
  }

  public static void reset(com.zalbetra.fragment.ImageFragment target) {
    target.imagehouse = null;
  }
}
