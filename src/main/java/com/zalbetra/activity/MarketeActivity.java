/*
 * Lists marketing entries loaded from the server and opens CreateActivity to view or add one.
 * loadData posts the saved token. The parser then fills the shared listData that the adapter
 * reads, or shows the tips layout when the server returns no entries. The create button and an
 * item click both start CreateActivity with request code 101, and a RESULT_OK return for that code
 * reloads the list. The toolbar buttons go back, open ActivityTipsActivity or open
 * SearchRecordActivity.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.adapter.MarketAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.MarketBean;
import com.zalbetra.model.MarketListBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.ProgressDialog;
import com.zalbetra.view.swipe.SwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MarketeActivity extends BaseActivity {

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
    @InjectView(R.id.activity_markete)
    LinearLayout activityMarkete;
    @InjectView(R.id.btncreate)
    Button btncreate;
    @InjectView(R.id.marketlistview)
    SwipeMenuListView marketlistview;
    ProgressDialog mTipDlg;
    MarketAdapter adapter;
    @InjectView(R.id.tipslayout)
    LinearLayout tipslayout;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_markete;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.yxgl);
        mTipDlg = new ProgressDialog(this, getResources().getString(R.string.tips_load_message));
        mTipDlg.setCancelable(false);
        // btnright is hidden and btnRight ends up INVISIBLE after its text is set, so it keeps its
        // space but cannot be seen or tapped.
        btnright.setVisibility(View.GONE);
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(R.string.consultrecord);
        btnRight.setVisibility(View.INVISIBLE);
        btnright.setBackgroundResource(R.mipmap.permissionicon);
        // The adapter holds listData, which exists before initView runs because field initializers
        // run at construction. The parser later changes that same list and calls
        // notifyDataSetChanged.
        adapter = new MarketAdapter(this, listData);
        marketlistview.setAdapter(adapter);
        initListener();
        loadData();
    }

    public void initListener() {
        marketlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped entry as a Serializable under "bean" with type 1. The create
                // path sends type 0 and no bean, and both use request code 101.
                MarketBean bean = (MarketBean) adapter.getItem(position);
                Intent intent = new Intent(MarketeActivity.this, CreateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                intent.putExtras(bundle);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 101);
            }
        });
    }


    @OnClick({R.id.leftlayout, R.id.btnleft, R.id.btncreate, R.id.btnright,R.id.btnRight})
    protected void onViewClick(View v) {
        // Both back controls finish the activity; each other id opens a different screen.
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.btncreate:
                toCreate();
                break;
            case R.id.btnright:
                startActivity(new Intent(this, ActivityTipsActivity.class));
                break;
            case R.id.btnRight:
                startActivity(new Intent(this,SearchRecordActivity.class));
                break;

        }

    }

    private void toCreate() {
        Intent intent = new Intent(this, CreateActivity.class);
        intent.putExtra("type", 0);
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when CreateActivity returns RESULT_OK for code 101, so a cancelled screen
        // leaves the list as it was.
        if (resultCode == RESULT_OK && requestCode == 101) {
            loadData();
        }
    }

    List<MarketBean> listData = new ArrayList<>();

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // The dialog is dismissed first, so an empty reply still clears it before returning.
            setDefault();
            if (string == null || string.equals("")) {
                return;
            }
            Log.e("dfc", "string---------->" + string);
            MarketListBean bean = JsonUtils.getGson().fromJson(string, MarketListBean.class);
            // An empty result hides the list and shows the tips layout, but listData is not
            // cleared, so the adapter keeps its previous items while hidden.
            if (bean.getMarketlist().size() == 0) {
                marketlistview.setVisibility(View.GONE);
                tipslayout.setVisibility(View.VISIBLE);
            } else {
                tipslayout.setVisibility(View.GONE);
                marketlistview.setVisibility(View.VISIBLE);
                listData.clear();
                // The list was just cleared, so inserting at index 0 gives the same order as the
                // server's list.
                listData.addAll(0,bean.getMarketlist());
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(MarketeActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            if (type == 1) {
                setDefault();
            }
        }
    };

    /**
     * Each call shows the blocking dialog, which the parser or the error handler dismisses.
     */
    private void loadData() {
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));

        RequestManager.requestString(this, CommonUrl.GETMARKET, params, parser, this, true);
    }

    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }

    }
}
