/*
 * Shows the unlock history of the first lock of a house passed in by intent, in a pull-to-refresh
 * list. initView builds the progress dialog, adapter and list, then calls loadData once and again
 * on each header pull. loadData posts the token, type "4" and the lock id to CommonUrl.GETLOG. The
 * shared parser replaces listData with the returned operation list when the code is 0. String
 * replies and network errors both end in setDefault, which hides the dialog and stops the refresh
 * animations.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.adapter.OpenMessageAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.HomeDetailsBean;
import com.zalbetra.model.OpListBean;
import com.zalbetra.model.OpLog;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.AbPullToRefreshView;
import com.zalbetra.view.ProgressDialog;
import com.zalbetra.view.swipe.SwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 查看开锁记录
 */
public class HouseOpenRecordActivity extends BaseActivity {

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
    @InjectView(R.id.openrecordlistview)
    SwipeMenuListView openrecordlistview;
    @InjectView(R.id.abpullview)
    AbPullToRefreshView abpullview;
    @InjectView(R.id.activity_house_open_record)
    LinearLayout activityHouseOpenRecord;

    /**
     * Passed to the adapter at creation and afterwards only cleared and refilled, never
     * reassigned, so the adapter and this activity refer to the same list.
     */
    List<OpLog> listData = new ArrayList<>();

    ProgressDialog mTipDlg;
    boolean isRefresh;
    HomeDetailsBean bean;
    OpenMessageAdapter adapter;

    @Override
    protected void initLayoutId() {
        this.isFull = true;
        this.layoutId = R.layout.activity_house_open_record;
    }

    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this);
        // Not cancelable, so the back key does not close it; setDefault is what hides it.
        mTipDlg.setCancelable(false);

        // The caller must pass a HomeDetailsBean under "bean"; loadData dereferences it with no
        // null check.
        bean= (HomeDetailsBean) getIntent().getSerializableExtra("bean");

        tvtitle.setText(R.string.openrecord);

        adapter = new OpenMessageAdapter(this, listData);

        openrecordlistview.setAdapter(adapter);

        // Only pull-down refresh is offered; loadData always requests the full log in one call
        // with no paging parameter.
        abpullview.setLoadMoreEnable(false);

        loadData();

        // A header pull repeats the same request as the initial load.
        abpullview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                isRefresh=true;
                loadData();
            }
        });
    }

    @OnClick({R.id.leftlayout, R.id.btnleft})
    protected void onViewClick(View v) {

        switch (v.getId()) {

            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;

        }
    }

    private void loadData() {
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();

        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("type", "4");
        // Takes the id of the first entry of the bean's lock list, so that list must be non-empty;
        // other locks of the house are not queried.
        params.put("operateObj", bean.getLockList().get(0).getId());

        RequestManager.requestString(this, CommonUrl.GETLOG, params, parser, this, true);
    }

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {

            // Runs before the content check so the dialog and refresh header are cleared even for
            // an empty reply or a non-zero code.
            setDefault();

            if (string != null && !string.equals("")) {

                OpListBean bean = JsonUtils.getGson().fromJson(string, OpListBean.class);

                // On a non-zero code the rows already shown stay unchanged.
                if (bean.getCode() == 0) {
                    listData.clear();
                    listData.addAll(bean.getOpList());
                    adapter.notifyDataSetChanged();
                }

            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(HouseOpenRecordActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // Only dialog type 1 resets the UI; other values leave the dialog showing.
            if (type == 1) {
                setDefault();
            }
        }
    };

    private void setDefault() {
        if (mTipDlg != null)
            mTipDlg.dismiss();
        abpullview.onHeaderRefreshFinish();
        abpullview.onFooterLoadFinish();

        isRefresh = false;
    }
}
