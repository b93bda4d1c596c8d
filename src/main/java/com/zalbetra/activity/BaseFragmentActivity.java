/*
 * Gives fragment-hosting screens a fixed start-up order: the subclass sets layoutId and isFull,
 * the layout is set and its views injected, then initView and initListener run, so both may use
 * the injected fields.
 */
package com.zalbetra.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * Base of the screens that host fragments: layout from initLayoutId(), injected, then initView()
 * and initListener().
 */
public abstract class BaseFragmentActivity extends AppCompatActivity {
    protected boolean isFull;
    protected int layoutId;

    protected abstract void initLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayoutId();
        // isFull is read only after initLayoutId, so a subclass decides it there.
        if (isFull) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        setContentView(layoutId);
        ButterKnife.inject(this);
        initView();
        initListener();
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }
}
