/*
 * Shows the orders recorded for one house in a pull-to-refresh swipe list, and in checkout mode
 * lets the user pick one to check out. initView reads the house and a mode string from the intent,
 * builds the adapter over listData, registers listeners and calls loadData. loadData posts the
 * token and house id, and the shared parser replaces listData with the returned order list.
 * Picking a record in checkout mode opens CheckInSuccessActivity with request code 101, and an OK
 * result reloads the list. setDefault closes the dialog and the refresh indicators after a
 * response, an error or a dialog callback of type 1.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.adapter.CheckInRecordAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.HouseBean;
import com.zalbetra.model.OrderBean;
import com.zalbetra.model.OrderListBean;
import com.zalbetra.model.RenterBean;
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

public class CheckInRecordActivity extends BaseActivity {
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
    @InjectView(R.id.checkinrecordlistview)
    SwipeMenuListView checkinrecordlistview;
    @InjectView(R.id.abpullview)
    AbPullToRefreshView abpullview;
    @InjectView(R.id.activity_check_in_record)
    LinearLayout activityCheckInRecord;
    /**
     * The adapter holds this same list instance, which is cleared and refilled in place rather
     * than replaced, so notifyDataSetChanged is enough to show new data.
     */
    List<OrderBean> listData=new ArrayList<>();
    CheckInRecordAdapter adapter;
    ProgressDialog mTipDlg;
    boolean isRefresh;
    //获取传递
    HouseBean bean;
    //0 查看详情 1 选择退房记录
    int type=0;
    String hid,hname;
    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_check_in_record;
    }

    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        // The house bean is required: both branches below read its id and name.
        bean= (HouseBean) getIntent().getSerializableExtra("bean");
        tvtitle.setText(R.string.checkinrecord);
        // The "type" extra must be present; "details" selects view mode, and any other value
        // selects checkout mode.
        if(getIntent().getStringExtra("type").equals("details")){
            type=0;
            hid=bean.getId();
            hname=bean.getName();
        }else{
            type=1;
            // The header becomes list position 0, which is why the click handler skips position 0
            // and subtracts one before asking the adapter.
            TextView tvheader=new TextView(this);
            tvheader.setLayoutParams(new AbsListView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            tvheader.setText("选择要退房的入住记录");
            checkinrecordlistview.addHeaderView(tvheader);
            hid=bean.getId();
            hname=bean.getName();
        }
        adapter=new CheckInRecordAdapter(this,listData);
        checkinrecordlistview.setAdapter(adapter);
        // Only pull-down refresh is offered, so each load replaces the whole list with one
        // response.
        abpullview.setLoadMoreEnable(false);
        initListener();
        loadData();

    }

    private void initListener() {
        checkinrecordlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // In details mode taps are ignored, and so are taps on the header row.
                    if(type==1 && position>=1){
                          //退房，减去列表头部
                        OrderBean obean= (OrderBean) adapter.getItem(position-1);
                        List<RenterBean> lt=obean.getRentList();
                        StringBuilder sb=new StringBuilder();
                        for (RenterBean rent:lt) {
                            // Each renter is serialized with the shared Gson instance and followed
                            // by ';', so the target screen gets every renter of the chosen order
                            // in one string extra.
                            String json= JsonUtils.getGson().toJson(rent);
                            sb.append(json+";");
                        }
                        // Drops the last ';', so two renters give "{...};{...}", and none give "".
                        String renter=sb.length()>0?sb.toString().substring(0,sb.toString().length()-1):"";
                        Log.e("dfc","renter---------->"+renter);
                         Intent exitHouse=new Intent(CheckInRecordActivity.this,CheckInSuccessActivity.class);
                        exitHouse.putExtra("type","exithouse");
                        exitHouse.putExtra("oid",obean.getId());
                        exitHouse.putExtra("startTime",obean.getStartTime());
                        exitHouse.putExtra("endTime",obean.getEndTime());
                        exitHouse.putExtra("id",hid);
                        exitHouse.putExtra("name",hname);
                        exitHouse.putExtra("renter",renter);
                        // Request code 101 is the one onActivityResult checks before reloading.
                        startActivityForResult(exitHouse,101);
                    }
            }
        });
        abpullview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                isRefresh=true;
                loadData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed checkout leaves the current list untouched; only an OK result for
        // request 101 triggers a fresh load.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                loadData();
            }
        }
    }

    /**
     *   token	String	用户token
     houseid	String	房屋id
     */
    private void loadData(){
        // The dialog cannot be cancelled, so it stays up until one of the parser callbacks calls
        // setDefault.
        mTipDlg.show();
        Map<String,String> params=new HashMap<>();
        // The token comes from shared preferences and the house id from initView, so loadData must
        // run only after initView has set hid.
        params.put("token",Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("houseid",hid);
        RequestManager.requestString(this, CommonUrl.GETORDERBYHOME,params,parser,this,true);
    }
    IResponseParser parser=new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // Resetting first means the dialog and refresh indicators close even when the body is
            // empty or the server code is non-zero.
            setDefault();
            if(string!=null&&!string.equals("")){
                Log.e("dfc","String------------>"+string);
                OrderListBean orderListBean= JsonUtils.getGson().fromJson(string,OrderListBean.class);
                // Only code 0 replaces the records; any other code keeps the previously shown list
                // as it is.
                if(orderListBean.getCode() == 0){
                    listData.clear();
                    listData.addAll(orderListBean.getOrderlist());
                    adapter.notifyDataSetChanged();
                }

            }
        }

        @Override
        public void parseError(VolleyError error) {
            // A network failure shows a toast and then clears the loading state, leaving the old
            // list on screen.
            TShow.showToast(CheckInRecordActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // Only dialog type 1 clears the loading state; other types leave the dialog and
            // indicators as they are.
            if(type==1)
            setDefault();
        }
    };
    @OnClick({R.id.leftlayout, R.id.btnleft})
    protected void onViewClick(View v) {
        // The back button and its surrounding layout share one case, so tapping either one closes
        // the screen.
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;

        }
    }
    private void setDefault(){
        if(mTipDlg!=null){
            mTipDlg.dismiss();
        }
        // Both the header and footer states are finished, so the view is reset whichever of them
        // started the load.
        abpullview.onHeaderRefreshFinish();
        abpullview.onFooterLoadFinish();
        isRefresh=false;

    }

}
