package com.zalbetra.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

/**
 * Binds the lock name, password value and reveal button of a child row into
 * MyPwdAdapter.ChildHolder, and clears them.
 */
public class MyPwdAdapter$ChildHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MyPwdAdapter.ChildHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvpwdlockname, "field 'tvpwdlockname'");
        target.tvpwdlockname = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvpwdvalue, "field 'tvpwdvalue'");
        target.tvpwdvalue = (TextView) view;
        // The view is cast to Button, so btnlook must be a Button in layout_pwd_child; a missing
        // id throws with the field named.
        view = finder.findRequiredView(source, R.id.btnlook, "field 'btnlook'");
        target.btnlook = (Button) view;
    }

    /**
     * Nulls all three fields so the holder lets go of the child row's views.
     */
    public static void reset(MyPwdAdapter.ChildHolder target) {
        target.tvpwdlockname = null;
        target.tvpwdvalue = null;
        target.btnlook = null;
    }
}
