/*
 * Supplies BaseActivity with this screen's layout, then works on the views bound into the
 * annotated fields. It sets the title and attaches a listener to the toggle. A tap on either back
 * control closes the screen.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;

public class OnlineMoneyActivity extends BaseActivity {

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
    @InjectView(R.id.activity_online_money)
    LinearLayout activityOnlineMoney;
    @InjectView(R.id.szdtatus)
    ToggleButton szdtatus;

    /**
     * Only stores values in BaseActivity fields and touches no view.
     */
    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_online_money;
    }

    @Override
    protected void initView() {
        // Needs injection to have run already, because tvtitle is null until then.
        tvtitle.setText(R.string.zxsz);
        szdtatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }

    /**
     * Both back ids share one branch. Any other id that reaches this method matches no case and
     * does nothing.
     */
    @OnClick({R.id.leftlayout, R.id.btnleft})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
        }
    }
}
