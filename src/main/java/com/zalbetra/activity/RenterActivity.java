/*
 * Shows the user's renters in a swipe-to-delete list with pull-down refresh, and opens a renter's
 * details or a search screen. initView builds the swipe menu, adapter and listeners, then calls
 * loadData. The load and the delete both go through RequestManager with one shared parser, so each
 * request first sets type (0 load, 1 delete) and the parser branches on it to read the reply.
 * Every reply, error or dialog signal of 1 ends in setDefault, which closes the refresh header and
 * the progress dialog. Returning RESULT_OK from the details screen reloads the list.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.adapter.RenterAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.RenterBean;
import com.zalbetra.model.RenterListBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.Dp2px;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.AbPullToRefreshView;
import com.zalbetra.view.ProgressDialog;
import com.zalbetra.view.swipe.SwipeMenu;
import com.zalbetra.view.swipe.SwipeMenuCreator;
import com.zalbetra.view.swipe.SwipeMenuItem;
import com.zalbetra.view.swipe.SwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 租客界面
 */
public class RenterActivity extends BaseActivity{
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
    @InjectView(R.id.renterlistview)
    SwipeMenuListView renterlistview;
    @InjectView(R.id.renterabpullview)
    AbPullToRefreshView renterabpullview;
    @InjectView(R.id.activity_renter)
    LinearLayout activityRenter;

    //加载动画
    ProgressDialog mTipDlg;
    //是否刷新
    boolean isRefresh = false;
    //列表适配
    RenterAdapter adapter;
    /**
     * This is the same list instance given to the adapter, so the parser changes it in place
     * (clear, addAll, remove) and calls notifyDataSetChanged instead of replacing it.
     */
    List<RenterBean> listData = new ArrayList<RenterBean>();

    /** type=0 加载租客 type=1 删除租客等 */
    int type = 0;
    /** 要删除的租客 */
    int selectPos;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_renter;
    }

    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this);
        // Not cancelable by the user; only setDefault dismisses it.
        mTipDlg.setCancelable(false);

        tvtitle.setText(R.string.zk);
        btnright.setBackgroundResource(R.mipmap.searchicon);

        // The creator adds a single item to each row's menu, so index 0 in onMenuItemClick is the
        // delete item.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        RenterActivity.this);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(
                        Dp2px.dp2px(RenterActivity.this, 90));
                deleteItem.setTitle(getResources().getString(R.string.delete));
                deleteItem.setTitleSize(16);
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };


        // set creator
        renterlistview.setMenuCreator(creator);
        adapter = new RenterAdapter<RenterBean>(this,listData);
        renterlistview.setAdapter(adapter);

        // loadData sends only the token and replaces the whole list, so only the header pull is
        // used and footer loading is off.
        renterabpullview.setLoadMoreEnable(false);

        initListener();
        loadData();
    }

    private void initListener() {
        renterlistview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:// delete renter
                        // selectPos is kept so the parser can remove this row once the server
                        // confirms; it must not change until the delete reply arrives.
                        selectPos = position;
                        RenterBean bean = (RenterBean) adapter.getItem(position);
                        delRenter(bean.getId());
                        break;
                }
            }
        });
        // 点击条目跳转详情
        renterlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RenterBean bean = (RenterBean) adapter.getItem(position);
                toDetails(bean);
            }
        });
        // 顶部刷新监听事件
        renterabpullview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                isRefresh = true;
                loadData();
            }
        });
    }

    /**
     * 跳转租客详情
     * @param bean
     */
    private void toDetails(RenterBean bean) {
        Intent intent = new Intent(RenterActivity.this, RenterDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        intent.putExtras(bundle);
        // Request code 101 matches the case in onActivityResult, which reloads the list when the
        // details screen returns RESULT_OK.
        startActivityForResult(intent,101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as RESULT_CANCELED from a back press, leaves the list
        // unchanged.
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                case 101:
                    loadData();
                    break;
            }
        }
    }

    @OnClick({R.id.leftlayout, R.id.btnleft, R.id.btnright})
    protected void onViewClick(View v){
        // Tapping leftlayout or btnleft closes the screen; btnright opens the renter search.
        switch(v.getId()){
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.btnright:
                toSearch();
                break;
        }
    }

    private void toSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra(BaseConfig.SEARCHTYPE,BaseConfig.SEARCHZK);
        startActivity(intent);
    }

    private void delRenter(String id) {
        // The progress dialog keeps a refresh from starting while the delete is pending.
        type = 1;
        // type is set before the request so the shared parser reads the reply as a BaseBean.
        mTipDlg.show();
        Map<String, String> params = new HashMap<String, String>();
        // The token is read from shared preferences on each call, so the latest stored token is
        // sent.
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("id",id);
        RequestManager.requestString(this, CommonUrl.DELETERENTER, params, parser, this,true);
    }

    private void loadData() {
        // type 0 makes the parser read the reply as a RenterListBean and replace the whole list.
        type = 0;
        mTipDlg.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(this, CommonUrl.GETLISTRENTER, params, parser, this,true);
    }




    /**
     * Only the String overload does work here; the JSONObject overload is empty.
     */
    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String result) {
            // setDefault runs first so the dialog and refresh header close even when the reply is
            // empty or its code is non-zero.
            setDefault();
            // A null or empty reply changes nothing beyond that reset.
            if(result != null && !result.equals("")){
                if(type == 0){
                    RenterListBean bean = JsonUtils.getGson().fromJson(result, RenterListBean.class);
                    // A non-zero code on load keeps the previous list on screen and shows no
                    // message.
                    if(bean.getCode() == 0){
                        listData.clear();
                        listData.addAll(bean.getRenterlist());
                        adapter.notifyDataSetChanged();
                    }
                }else if(type == 1){
                    BaseBean bean = JsonUtils.getGson().fromJson(result, BaseBean.class);
                    if(bean.getCode() == 0){
                        TShow.showToast(RenterActivity.this, R.string.tips_delete_success);
                        // Example: with three renters and the second one swiped, selectPos is 1,
                        // remove(1) drops it and the third moves up to position 1.
                        listData.remove(selectPos);
                        adapter.notifyDataSetChanged();
                    }else {
                        TShow.showToast(RenterActivity.this, R.string.tips_delete_failed);
                    }
                    // -1 marks that no deletion is pending once the reply has been handled,
                    // whether it succeeded or failed.
                    selectPos = -1;
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            // A network error shows a toast for either request type and leaves listData unchanged.
            TShow.showToast(RenterActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int i) {
            // Only the value 1 triggers the reset; other values are ignored.
            if(i == 1){
                setDefault();
            }
        }
    };

    private void setDefault(){
        // Both header and footer are finished so either pull state ends, whichever one started the
        // request.
        renterabpullview.onHeaderRefreshFinish();
        renterabpullview.onFooterLoadFinish();
        isRefresh = false;
        // mTipDlg is created in initView; the check covers a call made before it exists.
        if(mTipDlg != null){
            mTipDlg.dismiss();
        }
    }
}
