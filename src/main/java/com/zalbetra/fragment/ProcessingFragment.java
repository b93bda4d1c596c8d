/*
 * Shows the fragment_processing layout and adds no view setup or listeners beyond what
 * BaseFragment does.
 */
package com.zalbetra.fragment;

import android.view.View;

import com.zalbetra.R;
import com.zalbetra.activity.BaseFragment;

public class ProcessingFragment extends BaseFragment {


    @Override
    protected void initLayoutId() {
        layoutId = R.layout.fragment_processing;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }
}
