/*
 * Shows the about-us screen: it sets the layout and title text and closes itself when the back
 * button or the layout around it is tapped.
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

/**
 * 关于我们
 *
 */
public class AboutActivity extends BaseActivity {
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

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_about;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.aboutus);
    }

    /**
     * Both ids lead to finish, so tapping either the button or the larger layout around it leaves
     * the screen; any other id does nothing.
     */
    @OnClick({R.id.leftlayout, R.id.btnleft})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
        }
    }

}
