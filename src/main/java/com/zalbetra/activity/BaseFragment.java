/*
 * Gives fragments a fixed start-up order. A subclass sets layoutId in initLayoutId, then
 * onCreateView inflates that layout, injects its views, and calls initView and initListener in
 * that order. onDestroyView resets the injected views.
 */
package com.zalbetra.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {
    private View view;
    protected int layoutId;

    protected abstract void initView(View view);

    protected abstract void initListener();

    protected abstract void initLayoutId();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initLayoutId();
        // A layoutId of 0 yields an empty View with no injection and no init calls.
        if (layoutId == 0) {
            return new View(getContext());
        } else {
            // Inflated with no parent, so the root's XML layout params are not applied. The view
            // is kept for findViewById.
            view = inflater.inflate(layoutId, null);
            ButterKnife.inject(this, view);
            initView(view);
            initListener();
            return view;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Searches only the inflated layout, so it works only after onCreateView has inflated one.
     */
    public View findViewById(int id) {
        return view.findViewById(id);
    }
}
