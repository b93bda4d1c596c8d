/*
 * Supplies only a layout id to BaseFragment and leaves view setup and listeners empty, so it shows
 * a static layout.
 */
package com.zalbetra.fragment;

import android.view.View;

import com.zalbetra.R;
import com.zalbetra.activity.BaseFragment;

public class HandOverFragment extends BaseFragment{
    @Override
    protected void initLayoutId() {
        layoutId= R.layout.fragment_hand_over;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }
}
