/*
 * Binds the two texts and two buttons of a lock-password row into LockPwdAdapter.ViewHolder, and
 * clears them.
 */
package com.zalbetra.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class LockPwdAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final LockPwdAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvpwdname, "field 'tvpwdname'");
        target.tvpwdname = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvpwdtime, "field 'tvpwdtime'");
        target.tvpwdtime = (TextView) view;
        // The results are cast to Button, so these ids must be Button views in
        // layout_lock_pwd_item or the cast throws.
        view = finder.findRequiredView(source, R.id.btnpwdedit, "field 'btnpwdedit'");
        target.btnpwdedit = (Button) view;
        view = finder.findRequiredView(source, R.id.btnpwddel, "field 'btnpwddel'");
        target.btnpwddel = (Button) view;
    }

    /**
     * reset nulls all four fields, releasing the row's views.
     */
    public static void reset(LockPwdAdapter.ViewHolder target) {
        target.tvpwdname = null;
        target.tvpwdtime = null;
        target.btnpwdedit = null;
        target.btnpwddel = null;
    }
}
