/*
 * Shows a screen titled from R.string.ys whose only action is closing it from either back control.
 * initLayoutId picks the layout and sets isFull, and initView relies on tvtitle already being
 * bound by the injector.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;

public class KeyLockPassActivity extends BaseActivity {
    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    @InjectView(R.id.btnright)
    Button btnright;
    @InjectView(R.id.btnRight)
    TextView btnRight;
    @InjectView(R.id.rightlayout)
    LinearLayout rightlayout;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.activity_key_lock_pass)
    LinearLayout activityKeyLockPass;

    @Override
    protected void initLayoutId() {
        this.isFull = true;
        this.layoutId = R.layout.activity_key_lock_pass;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.ys);
    }

    @OnClick({R.id.leftlayout, R.id.btnleft})
    protected void onViewClick(View v) {

        // Both back controls share one case, so either finishes the activity; any other id matches
        // no case and does nothing.
        switch (v.getId()) {

            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;

        }
    }
}
