/*
 * A feedback screen with two edit boxes that sets its title on start and closes when either back
 * control is clicked.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;

public class FeedBackActivity extends BaseActivity {

    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    @InjectView(R.id.btnright)
    Button btnright;
    @InjectView(R.id.rightlayout)
    LinearLayout rightlayout;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.content)
    EditText content;
    @InjectView(R.id.editphone)
    EditText editphone;
    @InjectView(R.id.btnsubmit)
    Button btnsubmit;
    @InjectView(R.id.activity_feed_back)
    LinearLayout activityFeedBack;

    @Override
    protected void initLayoutId() {
        // Selects activity_feed_back as the screen's layout through the base class fields layoutId
        // and isFull, as EmployeeDetailsActivity does.
        isFull = true;
        layoutId = R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        // Uses the injected title view, so binding must already have happened when this runs.
        tvtitle.setText(R.string.fack);
    }


    /**
     * The switch finishes the screen only for leftlayout and btnleft.
     */
    @OnClick({R.id.btnleft, R.id.leftlayout, R.id.btnsubmit})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
        }
    }
}
