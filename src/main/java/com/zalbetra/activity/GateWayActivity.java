/*
 * Shows the gateway list screen, with a back control, a title and an add button in its toolbar.
 * onViewClick closes the screen for either back control and, for the add button, opens
 * AddGateActivity and waits for a result under request code 101. onActivityResult only passes
 * results to the base class.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;
import com.zalbetra.view.swipe.SwipeMenuListView;

public class GateWayActivity extends BaseActivity {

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
    @InjectView(R.id.gatelistview)
    SwipeMenuListView gatelistview;
    @InjectView(R.id.activity_gate_way)
    LinearLayout activityGateWay;
    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_gate_way;
    }

    @Override
    protected void initView() {
        // The right button is made visible and given the add icon so it serves as the add-gateway
        // control that onViewClick handles.
        btnright.setVisibility(View.VISIBLE);
        btnright.setBackgroundResource(R.mipmap.add);
        tvtitle.setText(R.string.wg);
    }
    @OnClick({R.id.btnleft,R.id.leftlayout,R.id.btnright})
    protected void onViewClick(View v){
        switch (v.getId()){
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.btnright:
                toADD();
                break;
        }
    }
    private void toADD(){
        Intent intent=new Intent(this,AddGateActivity.class);
        // Results from the add screen come back under 101, but onActivityResult does nothing with
        // them beyond the base class.
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
