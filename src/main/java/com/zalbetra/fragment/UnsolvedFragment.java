/*
 * Shows the fragment_unsolved layout and adds no view setup or listeners beyond what BaseFragment
 * does.
 */
package com.zalbetra.fragment;

import android.view.View;

import com.zalbetra.R;
import com.zalbetra.activity.BaseFragment;

public class UnsolvedFragment extends BaseFragment {


    @Override
    protected void initLayoutId() {
        layoutId = R.layout.fragment_unsolved;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }
}
