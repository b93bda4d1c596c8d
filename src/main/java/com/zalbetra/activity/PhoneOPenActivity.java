/*
 * Builds a flat lock list from the branch list the server returns, keeping locks and their display
 * names in two parallel lists indexed by position. A tap stores the lock in bean and hands its
 * connect packet to talkTo. onLockReply writes the open command after a good connect reply; on the
 * open reply it shows success and posts the log. The type field tells the shared parser whether a
 * reply is the list (0) or the log post (1). Log replies only close the dialog.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zalbetra.R;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BranchBean;
import com.zalbetra.model.BranchListBean;
import com.zalbetra.model.CompanyBean;
import com.zalbetra.model.LockBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.BleUtils;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.ProgressDialog;

import io.javac.ManyBlue.ManyBlue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Open a door by phone: lists the user's locks (GETLISTLOCKPWD); a tap connects to that lock,
 * sends the connect password, then the open command, and on the lock's reply posts an opening
 * log (ADDLOG type 4).
 */
public class PhoneOPenActivity extends BaseLockActivity {
    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.openlistview)
    ListView openlistview;

    /**
     * Kept in step with names: index i in both lists refers to the same lock, so both are cleared
     * and filled together.
     */
    List<LockBean> locks = new ArrayList<LockBean>();
    List<String> names = new ArrayList<String>();
    ArrayAdapter<String> adapter;
    /**
     * Lock tapped last; the open command's target and the log's name and id are taken from it.
     */
    LockBean bean;
    /**
     * 0 while the list loads, 1 after the log post; the parser reads a body only when this is 0.
     */
    int type = 0;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_phone_open;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.lk_phoneopen);
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names);
        openlistview.setAdapter(adapter);
        openlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bean = locks.get(position);
                // The open command is not sent here; it waits for the connect reply in
                // onLockReply.
                talkTo(bean.getSn(), BleUtils.setConnectPwdByte(bean.getCommKey()));
            }
        });
        // loadData runs only when bleReady() is true; otherwise the list stays empty.
        if (bleReady()) {
            loadData();
        }
    }

    @OnClick({R.id.btnleft, R.id.leftlayout})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
        }
    }

    private void loadData() {
        type = 0;
        mTipDlg.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        // Only the token is sent, so the list holds every lock the server returns for this user,
        // grouped by branch.
        RequestManager.requestString(this, CommonUrl.GETLISTLOCKPWD, params, parser, this, true);
    }

    private void addLog() {
        type = 1;
        // The company list saved at login is parsed back from JSON.
        List<CompanyBean> companies = JsonUtils.getGson().fromJson(
                Gloal.m_spu_company.loadStringSharedPreference(BaseConfig.COMPANYINFO),
                new TypeToken<List<CompanyBean>>() {
                }.getType());
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("type", "4");
        // The first stored company is used; with no stored company the value is null.
        params.put("companyId", companies != null && companies.size() > 0 ? companies.get(0).getId() : null);
        params.put("operateName", bean.getName());
        params.put("operateObj", bean.getId());
        RequestManager.requestString(this, CommonUrl.ADDLOG, params, parser, this, true);
    }

    @Override
    protected void onLockReply(byte[] buf) {
        if (buf[5] == BleUtils.G_SYS && buf[6] == BleUtils.C_CONNECT) {
            // 0x01 in byte 1 of the connect reply stops with a failure toast. Otherwise the open
            // command goes to the same lock's sn.
            if (buf[1] == 0x01) {
                dismissDialog();
                TShow.showToast(this, R.string.tips_operationfailed);
            } else {
                ManyBlue.blueWriteDataByteArray(BleUtils.openDoor(), bean.getSn());
            }
        } else if (buf[5] == BleUtils.G_SYS && buf[6] == BleUtils.C_OPEN) {
            TShow.showToast(this, R.string.lk_open_success);
            // The log is posted only once the lock's open reply arrives, so without that reply no
            // log is sent.
            addLog();
        }
    }

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            dismissDialog();
            // An empty body, or any reply while type is 1, stops after the dialog is dismissed.
            if (type == 0 && string != null && !string.equals("")) {
                BranchListBean bean = JsonUtils.getGson().fromJson(string, BranchListBean.class);
                // A nonzero code keeps the previous list on screen.
                if (bean.getCode() == 0) {
                    locks.clear();
                    names.clear();
                    for (BranchBean bb : bean.getBrachlist()) {
                        for (LockBean lock : bb.getLockList()) {
                            locks.add(lock);
                            // For example, lock "Front" in branch "HQ" is shown as Front（HQ）, with
                            // full-width brackets.
                            names.add(lock.getName() + "（" + bb.getName() + "）");
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(PhoneOPenActivity.this, R.string.connect_failed_tips);
            dismissDialog();
        }

        @Override
        public void parseDialog(int what) {
            if (what == 1) {
                dismissDialog();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // lockSn comes from the base class; only a non-null value is passed on for disconnection.
        if (lockSn != null) {
            ManyBlue.blueDisconnectedDevice(lockSn);
        }
    }
}
