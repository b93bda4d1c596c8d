/*
 * Screen built from the activity_staff layout that shows a title and a swipe-menu list and can be
 * left by its back control. Views are bound by annotation, initView sets the title from a string
 * resource, and onViewClick ends the activity.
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
import com.zalbetra.view.swipe.SwipeMenuListView;

public class StaffActivity extends BaseActivity {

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
    @InjectView(R.id.stafflistview)
    SwipeMenuListView stafflistview;
    @InjectView(R.id.activity_staff)
    LinearLayout activityStaff;

    @Override
    protected void initLayoutId() {
        isFull=true;
        layoutId=R.layout.activity_staff;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.manageyz);
    }

    /**
     * Only these two ids are wired to this handler. Both cases share one branch, so tapping either
     * the button or its surrounding layout finishes the activity; any other id falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.btnleft,R.id.leftlayout})
    protected void onViewClick(View v){
        switch (v.getId()){
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
        }
    }
}
