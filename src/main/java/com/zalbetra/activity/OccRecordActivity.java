/*
 * Lists the orders of one renter. The RenterBean arrives in the intent under "bean". initView sets
 * up the adapter over listData and calls loadData, which shows the progress dialog and posts the
 * token and renter id to CommonUrl.GETORDERBYID. When the reply has code 0, the parser replaces
 * the contents of listData and notifies the adapter. Any reply, error or dialog cancel dismisses
 * the dialog through setDefault.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.adapter.OccRecordAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.OrderBean;
import com.zalbetra.model.OrderListBean;
import com.zalbetra.model.RenterBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 入住记录界面
 */
public class OccRecordActivity extends BaseActivity {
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
    @InjectView(R.id.occrecordlistview)
    ListView occrecordlistview;
    @InjectView(R.id.activity_occ_record)
    LinearLayout activityOccRecord;
    /**
     * The adapter is built on this same list object, so updates must change it in place with clear
     * and addAll. Assigning a new list would leave the adapter showing the old one.
     */
    List<OrderBean> listData = new ArrayList<>();
    RenterBean bean;
    OccRecordAdapter adapter;
    ProgressDialog mTipDlg;


    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_occ_record;
    }

    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        tvtitle.setText(R.string.checkinrecord);
        // Must be present: loadData calls bean.getId(), which throws if no RenterBean was passed.
        bean = (RenterBean) getIntent().getSerializableExtra("bean");
        adapter = new OccRecordAdapter(this, listData);
        occrecordlistview.setAdapter(adapter);

        // Runs last, after the dialog, bean and adapter exist, because loadData and the parser use
        // all three.
        loadData();
    }

    private void initData() {

    }

    /**
     * Either the button or its surrounding layout closes the screen; both cases fall through to
     * finish.
     */
    @OnClick({R.id.leftlayout, R.id.btnleft})
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
        }
    }

    private void loadData() {
        mTipDlg.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        // The renter id from the intent selects whose orders the server returns.
        params.put("renterId", bean.getId());
        RequestManager.requestString(this, CommonUrl.GETORDERBYID, params, parser, this, true);
    }

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {
        }

        @Override
        public void parseResponse(String string) {
            // The dialog is dismissed before parsing, so it also closes on an empty body or a
            // non-zero code.
            setDefault();
            Log.e("dfc", "<sssss------>" + string);
            if (string != null && !string.equals("")) {
                OrderListBean bean = JsonUtils.getGson().fromJson(string, OrderListBean.class);
                // A non-zero code leaves the current list as it is and shows no message.
                if (bean.getCode() == 0) {
                    listData.clear();
                    // Replaces everything rather than appending, so loading again never duplicates
                    // rows.
                    listData.addAll(bean.getOrderlist());
                    adapter.notifyDataSetChanged();
                }

            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(OccRecordActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // Type 1 means the dialog was cancelled. Other types are ignored.
            if (type == 1) {//取消dialog
                setDefault();
            }
        }
    };

    /**
     * The null check covers calls made before initView has created the dialog.
     */
    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }
}
