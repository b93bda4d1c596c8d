/*
 * Device-management screen that shows a titled toolbar and two rows, each opening another screen
 * for a result, while the back button or its layout closes it. initLayoutId fills the full-screen
 * flag and layout resource inherited from BaseActivity. initView needs tvtitle already bound, and
 * onViewClick receives the clicks forwarded from the bound views.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;

public class ManageDeviceActivity extends BaseActivity {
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
    @InjectView(R.id.phoneopenlayout)
    RelativeLayout phoneopenlayout;
    @InjectView(R.id.managerpwdlayout)
    RelativeLayout managerpwdlayout;
    @InjectView(R.id.activity_manage_device)
    LinearLayout activityManageDevice;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_manage_device;
    }


    @Override
    protected void initView() {
        tvtitle.setText(R.string.managedevice);
    }

    @OnClick({R.id.leftlayout, R.id.btnleft,R.id.phoneopenlayout,R.id.managerpwdlayout})
    protected void onViewClick(View v) {
        // The back button and its enclosing layout share one branch that closes the screen; clicks
        // on ids without a case do nothing.
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.phoneopenlayout:
                toOpen();
                break;
            case R.id.managerpwdlayout:
                toManagePWd();
                break;
        }
    }

    private void toOpen() {
        Intent intent = new Intent(this, PhoneOPenActivity.class);
        // Request codes 102 here and 103 below tell the phone-open and password screens apart when
        // they return.
        startActivityForResult(intent, 102);
    }
    private void toManagePWd() {
        Intent intent = new Intent(this, ManagePwdActivity.class);
        startActivityForResult(intent, 103);
    }
}
