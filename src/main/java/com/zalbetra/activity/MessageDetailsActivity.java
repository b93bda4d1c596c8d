/*
 * Shows one operation-log message that another screen passes in through the intent. initLayoutId
 * picks the layout, and initView fills the title, time and text from the OpLog stored under
 * BaseConfig.MESSAGE. The back button closes the screen.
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
import com.zalbetra.base.BaseConfig;
import com.zalbetra.model.OpLog;
import com.zalbetra.util.TimeSet;

public class MessageDetailsActivity extends BaseActivity {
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
    @InjectView(R.id.tvtime)
    TextView tvtime;
    @InjectView(R.id.tvdetails)
    TextView tvdetails;
    @InjectView(R.id.activity_message_details)
    LinearLayout activityMessageDetails;

    @Override
    protected void initLayoutId() {
        // Only sets the inherited isFull flag and layoutId; this method does not inflate anything
        // itself.
        isFull = true;

        layoutId = R.layout.activity_message_details;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.msgdetails);
        // Expects an OpLog in the intent under BaseConfig.MESSAGE. If it is missing, bean is null
        // and the next line throws.
        OpLog bean = (OpLog) getIntent().getSerializableExtra(BaseConfig.MESSAGE);
        // An empty creation time leaves tvtime as the layout set it, with no conversion.
        if (!bean.getCreateTime().equals("")) {
            tvtime.setText(TimeSet.timestampToDate(bean.getCreateTime()));
        }
        // Type codes 1 to 5 give check-in, check-out, viewing, door opening and company creation,
        // each prefixed with the operator name in brackets, for example "[Li]" plus the check-in
        // text. Any other type leaves tvdetails unchanged.
        if (bean.getType() == 1) {
            tvdetails.setText("[" + bean.getOperateName() + "]" + "刚刚办理了入住");
        } else if (bean.getType() == 2) {
            tvdetails.setText("[" + bean.getOperateName() + "]" + "刚刚办理了退房");
        } else if (bean.getType() == 3) {
            tvdetails.setText("[" + bean.getOperateName() + "]" + "刚刚办理了看房");
        }else if (bean.getType() == 4) {
            tvdetails.setText("[" + bean.getOperateName() + "]" + "刚刚办理了开门");
        }else if(bean.getType()==5){
            tvdetails.setText("[" + bean.getOperateName() + "]" + "刚刚创建了公司");
        }
    }

    /**
     * Only btnleft is wired to this handler, and it closes the activity.
     */
    @OnClick({R.id.btnleft})
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnleft:
                finish();
                break;
        }
    }
}
