/*
 * Simple screen that sets its layout and title and closes itself when the left-hand back controls
 * are clicked.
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
import com.zalbetra.view.ProgressDialog;

public class DiagnosisActivity extends BaseActivity {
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
    @InjectView(R.id.btnnext)
    Button btnnext;
    @InjectView(R.id.activity_diagnosis)
    LinearLayout activityDiagnosis;
    ProgressDialog mTipDlg;
    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_diagnosis;
    }

    @Override
    protected void initView() {
        // The progress dialog is built as non-cancelable so the user cannot dismiss it by backing
        // out.
        mTipDlg=new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        tvtitle.setText(R.string.lockocc);
    }

    @OnClick({R.id.btnleft, R.id.leftlayout, R.id.btnnext})
    protected void onViewClick(View v) {
        // Both left controls close the screen; an id without a case, such as btnnext, does
        // nothing.
        switch (v.getId()) {
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
        }
    }
}
