/*
 * Pairs a new lock. initView starts a Bluetooth scan, onDeviceScanner fills the list with device
 * addresses, and a tap generates a connection key and sends the bind frame through talkTo from
 * BaseLockActivity. The lock's bind reply carries its admin password, which addLock sends to the
 * server together with the key and the intent extras. A success reply sets RESULT_OK and closes
 * the screen. commKey and lockSn are kept in fields so the server request uses the same key and
 * address that were sent to the lock.
 */
package com.zalbetra.activity;

import android.bluetooth.BluetoothDevice;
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
import com.zalbetra.R;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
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
import java.util.Random;

import org.json.JSONObject;

/**
 * Locks within reach: a scan lists them; a tap binds that lock to a new connection key (the
 * lock answers with its admin password) and registers it with the server (ADDLOCK) under the
 * name, use and branch (or house) handed in, then returns RESULT_OK.
 */
public class LockListActivity extends BaseLockActivity {
    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.locklistview)
    ListView locklistview;

    /**
     * Holds device MAC addresses, which are also passed to talkTo as the lock sn and sent to the
     * server as sn.
     */
    List<String> addresses = new ArrayList<String>();
    ArrayAdapter<String> adapter;
    String commKey;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_lock_list;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.lk_locklist);
        // The same dialog first shows the scanning text and is shown again by talkTo while
        // binding.
        mTipDlg = new ProgressDialog(this, getResources().getString(R.string.lk_scanning));
        mTipDlg.setCancelable(false);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, addresses);
        locklistview.setAdapter(adapter);
        locklistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // nextInt(90000000) gives 0 to 89999999, so the key is always an eight-digit
                // number from 10000000 to 99999999; a new one is drawn on every tap.
                commKey = String.valueOf(10000000 + new Random().nextInt(90000000));
                talkTo(addresses.get(position), BleUtils.bindLockByte(commKey));
            }
        });
        // Scanning starts only when bleReady finds an enabled adapter; otherwise that call has
        // already finished the screen.
        if (bleReady()) {
            mTipDlg.show();
            ManyBlue.blueStartScaner();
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

    @Override
    public void onDeviceScanner(List<BluetoothDevice> devices) {
        // Each scan result list replaces the whole list, so devices missing from a later scan
        // disappear.
        dismissDialog();
        addresses.clear();
        for (BluetoothDevice device : devices) {
            addresses.add(device.getAddress());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onLockReply(byte[] buf) {
        // Only bind replies are handled. Bytes 5 and 6 identify the reply by BleUtils constants,
        // and any other frame is ignored.
        if (buf[5] == BleUtils.G_SYS && buf[6] == BleUtils.C_BIND) {
            // A 0x01 in byte 1 is handled as the lock refusing the bind: it is shown with the
            // lk_bound message and no server call is made.
            if (buf[1] == 0x01) {
                dismissDialog();
                TShow.showToast(this, R.string.lk_bound);
            } else {
                // The admin password is read from the reply starting at byte 7 through
                // BleUtils.unpackDigits with a count of 4.
                addLock(BleUtils.unpackDigits(buf, 7, 4));
            }
        }
    }

    private void addLock(String adminPwd) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("sn", lockSn);
        // name, branchid and usetype are passed on unchanged from the starting intent; a missing
        // extra is put as null.
        params.put("name", getIntent().getStringExtra("name"));
        params.put("commKey", commKey);
        params.put("branchid", getIntent().getStringExtra("branchid"));
        params.put("usetype", getIntent().getStringExtra("usetype"));
        // fixedPassword is a JSON array with one entry of type 2; for an admin password 123456 it
        // reads [{"type":2,"value":"123456"}].
        params.put("fixedPassword", "[{\"type\":2,\"value\":\"" + adminPwd + "\"}]");
        RequestManager.requestString(this, CommonUrl.ADDLOCK, params, parser, this, true);
    }

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            dismissDialog();
            if (string != null && !string.equals("")) {
                BaseBean bean = JsonUtils.getGson().fromJson(string, BaseBean.class);
                if (bean.getCode() == 0) {
                    TShow.showToast(LockListActivity.this, R.string.tips_add_success);
                    // RESULT_OK tells the caller a lock was added. A failure code keeps the screen
                    // open so another lock can be tapped.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    TShow.showToast(LockListActivity.this, R.string.tips_add_failed);
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(LockListActivity.this, R.string.connect_failed_tips);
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
        // lockSn is set only once a lock has been tapped, so a screen closed after scanning alone
        // disconnects nothing.
        if (lockSn != null) {
            ManyBlue.blueDisconnectedDevice(lockSn);
        }
    }
}
