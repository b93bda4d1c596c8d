/*
 * Shows the branches returned by the server as tabs over a ViewPager, one page per branch, and
 * opens search or add-lock screens from the toolbar. initView creates a non-cancelable progress
 * dialog and calls loadData, which sends the saved token to the branch-list address. The parser
 * fills list, builds or refreshes the adapter and tab titles, and dismisses the dialog. When
 * AddLockActivity returns RESULT_OK for request 102, loadData runs again, so the tabs show the
 * current branches.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.adapter.MyLockPagerAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BranchBean;
import com.zalbetra.model.BranchListBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.ProgressDialog;
import com.zalbetra.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ManageLockActivity extends BaseFragmentActivity {

    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    @InjectView(R.id.btnsearch)
    Button btnsearch;
    @InjectView(R.id.btnright)
    Button btnright;
    @InjectView(R.id.rightlayout)
    LinearLayout rightlayout;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.slidinglayout)
    SlidingTabLayout slidinglayout;
    @InjectView(R.id.viewpager)
    ViewPager viewpager;
    @InjectView(R.id.activity_manage_lock)
    LinearLayout activityManageLock;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_manage_lock;
    }

    MyLockPagerAdapter adapter;
    /**
     * list keeps the branches in tab order, so tab i shows list.get(i); listFragment receives one
     * plain Fragment per branch on the first load.
     */
    List<BranchBean> list = new ArrayList<BranchBean>();
    List<Fragment> listFragment = new ArrayList<Fragment>();
    /**
     * Passed unchanged to MyLockPagerAdapter when it is built.
     */
    int type = 4;

    @Override
    protected void initView() {
        tvtitle.setText(R.string.suomanage);
        // Created before loadData because loadData calls mTipDlg.show() without a null check;
        // being non-cancelable, it stays up until setDefault dismisses it.
        mTipDlg = new ProgressDialog(this, getResources().getString(R.string.tips_load_message));
        mTipDlg.setCancelable(false);
        loadData();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btnleft, R.id.leftlayout, R.id.btnsearch, R.id.btnright})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
            case R.id.btnsearch:
                toSearch();
                break;
            case R.id.btnright:
                toAddLock();
                break;
        }
    }

    private void toSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra(BaseConfig.SEARCHTYPE, BaseConfig.SEARCHSUO);
        startActivity(intent);
    }

    private void toAddLock() {
        // With no branches loaded the button does nothing; otherwise the current page picks the
        // branch, e.g. on the third tab getCurrentItem() is 2 and list.get(2)'s id is sent.
        if (list.size() != 0) {
            Intent intent = new Intent(this, AddLockActivity.class);
            intent.putExtra("type", "add");
            intent.putExtra("branchId", list.get(viewpager.getCurrentItem()).getId());
            startActivityForResult(intent, 102);
        }
    }

    ProgressDialog mTipDlg;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK together with request 102 reloads the list; every other result is
        // ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 102:
                        loadData();
                        break;
                }
                break;
        }
    }

    private void loadData() {
        mTipDlg.show();
        Map<String, String> params = new HashMap<String, String>();
        // The request carries only the token read from the token preferences.
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(this, CommonUrl.GETBRANCHLIST, params, parser, this, true);
    }

    IResponseParser parser = new IResponseParser() {

        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String content) {
            // The dialog is dismissed before parsing, so a blank body or a nonzero code still ends
            // with the dialog gone.
            setDefault();
            BranchListBean bean;
            if (content != null && !content.equals("")) {
                bean = JsonUtils.getGson().fromJson(content, BranchListBean.class);
                // Only code 0 changes the tabs; any other code leaves the current pages as they
                // are.
                if (bean.getCode() == 0) {
                    // A non-empty list means the adapter was built by an earlier load, so it is
                    // refreshed rather than replaced.
                    if (list.size() > 0) {
                        // tabs already built: refresh the existing adapter
                        list.clear();
                        list.addAll(bean.getBrachlist());
                        adapter.notifyDataSetChanged();
                        // Titles are rebuilt in list order, so tab i is labeled with branch i's
                        // name, and setViewPager is called again to apply them.
                        String[] ss = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            ss[i] = list.get(i).getName();
                        }
                        slidinglayout.setViewPager(viewpager, ss);
                    } else {
                        list.clear();
                        list.addAll(bean.getBrachlist());
                        // One Fragment is added per branch before the adapter is created, e.g.
                        // three branches give three entries in listFragment.
                        for (int i = 0; i < list.size(); i++) {
                            listFragment.add(new Fragment());
                        }
                        adapter = new MyLockPagerAdapter(getSupportFragmentManager(), type, list, listFragment);
                        // The offscreen limit equals the branch count, so once created every page
                        // is kept; with five branches all five stay alive.
                        viewpager.setOffscreenPageLimit(list.size());
                        viewpager.setAdapter(adapter);
                        String[] ss = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            ss[i] = list.get(i).getName();
                        }
                        slidinglayout.setViewPager(viewpager, ss);
                    }
                }
            }

        }

        @Override
        public void parseError(VolleyError error) {
            // A network error shows a toast and then dismisses the dialog.
            TShow.showToast(ManageLockActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // Only type 1 dismisses the dialog here; other values leave it showing.
            if (type == 1) {
                setDefault();
            }
        }
    };

    private void setDefault() {
        // Guards against a parser callback arriving while mTipDlg is still null.
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }
}
