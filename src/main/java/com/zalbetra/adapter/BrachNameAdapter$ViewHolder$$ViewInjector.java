/*
 * Looks up the two row views of a branch list item by id in the given source, casts them and
 * stores them in the holder's fields; reset sets both fields back to null, so the holder then
 * refers to neither view.
 */
package com.zalbetra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class BrachNameAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, BrachNameAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageselect, "field 'imageselect'");
    target.imageselect = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvbranchname, "field 'tvbranchname'");
    target.tvbranchname = (TextView) view;
  }

  public static void reset(BrachNameAdapter.ViewHolder target) {
    target.imageselect = null;
    target.tvbranchname = null;
  }
}
