/*
 * Shows a screen titled from R.string.setpwd, whose back controls close it. initLayoutId picks the
 * layout, initView sets the title, and onViewClick branches on the id of the clicked view.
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
import com.zalbetra.view.CircleImageView;

public class SetPwdActivity extends BaseActivity {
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
    @InjectView(R.id.tvsuoimage)
    CircleImageView tvsuoimage;
    @InjectView(R.id.tvhousename)
    TextView tvhousename;
    @InjectView(R.id.btngetcode)
    Button btngetcode;
    @InjectView(R.id.tvpassword)
    TextView tvpassword;
    @InjectView(R.id.tvvalidtime)
    TextView tvvalidtime;
    @InjectView(R.id.showpasstimelayout)
    LinearLayout showpasstimelayout;
    @InjectView(R.id.vxsend)
    TextView vxsend;
    @InjectView(R.id.smssend)
    TextView smssend;
    @InjectView(R.id.activity_set_pwd)
    LinearLayout activitySetPwd;

    @Override
    protected void initLayoutId() {
        this.isFull = true;
        layoutId = R.layout.activity_set_pwd;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.setpwd);
    }

    /**
     * These five ids match the views that the generated injector wires to this method. Both back
     * controls fall through to finish.
     */
    @OnClick({R.id.leftlayout, R.id.btnleft, R.id.btngetcode, R.id.vxsend, R.id.smssend})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.btngetcode:
                break;
            case R.id.vxsend:
                break;
            case R.id.smssend:
                break;
        }
    }
}
