/*
 * Shows a tips screen whose only behavior is closing when the back button or its layout is tapped.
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

public class ActivityTipsActivity extends BaseActivity {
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
    @InjectView(R.id.activity_tips)
    LinearLayout activityTips;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_tips;
    }

    /**
     * No setup runs after the views are bound.
     */
    @Override
    protected void initView() {
    }

    /**
     * btnright is bound to this handler too, but only the two left-side ids have a case, so only
     * they call finish.
     */
    @OnClick({R.id.leftlayout, R.id.btnleft, R.id.btnright})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
        }
    }

}
