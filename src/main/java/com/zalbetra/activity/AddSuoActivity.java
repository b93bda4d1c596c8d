/*
 * Shows two lock options for a house and opens LockListActivity for the one tapped, passing along
 * the branch id and house name read from the starting intent. Tapping the house-lock text sends
 * type 0, and tapping the public-lock row sends type 1. The back controls close the screen.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;
import com.zalbetra.model.HouseBean;

public class AddSuoActivity extends BaseActivity {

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
    @InjectView(R.id.next1)
    ImageView next1;
    @InjectView(R.id.tvhousesuo)
    TextView tvhousesuo;
    @InjectView(R.id.housesuolayout)
    RelativeLayout housesuolayout;
    @InjectView(R.id.next3)
    ImageView next3;
    @InjectView(R.id.tvpublicsuo)
    TextView tvpublicsuo;
    @InjectView(R.id.publicsuolayout)
    RelativeLayout publicsuolayout;
    @InjectView(R.id.activity_add_suo)
    LinearLayout activityAddSuo;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_add_suo;
    }

    /**
     * Branch id from the starting intent, forwarded unchanged to the next screen.
     */
    String branchId;

    @Override
    protected void initView() {
        tvtitle.setText(R.string.znsuo);
        branchId = getIntent().getStringExtra("branchid");
        // cBean must be present, because toAddSuo reads its name on every tap.
        cBean = (HouseBean) getIntent().getSerializableExtra("bean");
    }

    @OnClick({R.id.btnleft, R.id.tvhousesuo, R.id.leftlayout, R.id.publicsuolayout})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tvhousesuo:
                toAddSuo(0);
                break;
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
            case R.id.publicsuolayout:
                toAddSuo(1);
                break;
        }
    }

    /**
     * type is sent as an int extra and again as the usetype string: 0 gives "0" and any other
     * value gives "1". So toAddSuo(1) sends type 1 with usetype "1".
     */
    public void toAddSuo(int type) {
        Intent intent = new Intent(this, LockListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("branchid", branchId);
        intent.putExtra("name", cBean.getName());
        if (type == 0) {
            intent.putExtra("usetype", "0");
        } else {
            intent.putExtra("usetype", "1");
        }
        // Started with startActivity, so no result comes back here, and onActivityResult below
        // only hands off to the base class.
        startActivity(intent);
    }

    /**
     * The house passed in under "bean". Only its name is used here.
     */
    HouseBean cBean;

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
