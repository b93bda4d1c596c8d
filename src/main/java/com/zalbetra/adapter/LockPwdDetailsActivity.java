/*
 * Displays the details of one lock password passed in by intent: a title, the name and the start
 * time. initLayoutId sets the isFull flag and the layout id, and initView fills the views. The
 * back button or the left layout closes the screen. The Intent must carry a LockerPassword under
 * the key "bean".
 */
package com.zalbetra.adapter;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;
import com.zalbetra.activity.BaseActivity;
import com.zalbetra.model.LockerPassword;

public class LockPwdDetailsActivity extends BaseActivity {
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
    @InjectView(R.id.next)
    ImageView next;
    @InjectView(R.id.tvtoname)
    TextView tvtoname;
    @InjectView(R.id.next1)
    ImageView next1;
    @InjectView(R.id.tvfromname)
    TextView tvfromname;
    @InjectView(R.id.next2)
    ImageView next2;
    @InjectView(R.id.tvfromtime)
    TextView tvfromtime;
    @InjectView(R.id.openrecordlistview)
    ListView openrecordlistview;
    @InjectView(R.id.activity_lock_pwd_details)
    LinearLayout activityLockPwdDetails;
    LockerPassword bean;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_lock_pwd_details;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.pwdmsg);
        // The extra must be present; a missing "bean" leaves bean null and the next line throws.
        bean = (LockerPassword) getIntent().getSerializableExtra("bean");
        tvtoname.setText(bean.getName());
        tvfromname.setText(bean.getName());
        tvfromtime.setText(bean.getFromTime());
    }


    @OnClick({R.id.btnleft, R.id.leftlayout})
    protected void onViewClick(View v) {
        // Both left-side views finish the activity; other ids are ignored.
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            default:
                break;
        }
    }
}
