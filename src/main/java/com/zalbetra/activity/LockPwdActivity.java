/*
 * Shows and edits the password list of one lock passed in the "bean" extra. The list is refreshed
 * from the server after each add or edit result and after each successful delete. A delete runs in
 * two phases: the dialog's sure stores the entry in selected and sends the connect packet.
 * onLockReply answers a good connect reply by writing the delete packet for that entry's inner id,
 * and answers the delete reply by asking the server to remove its id. The shared type field tells
 * the one parser which request a reply belongs to.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.adapter.LockPwdAdapter;
import com.zalbetra.adapter.LockPwdDetailsActivity;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.listener.OnClickDeleteListenter;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.LockBean;
import com.zalbetra.model.LockerPassword;
import com.zalbetra.model.LockerPasswordListBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.BleUtils;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.MyTipsDialog;
import com.zalbetra.view.ProgressDialog;

import io.javac.ManyBlue.ManyBlue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Passwords of one lock (Bundle "bean" LockBean): lists them (GETLISTLOCKPWD with the sn), adds
 * (btnright) or modifies one through AddPwdActivity, shows one in LockPwdDetailsActivity, and
 * deletes one on the lock (connect password, then the delete of its slot) and then on the server
 * (DELLOCKPWD).
 */
public class LockPwdActivity extends BaseLockActivity {
    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    @InjectView(R.id.btnright)
    Button btnright;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.pwdlistview)
    ListView pwdlistview;

    /**
     * Lock whose passwords are shown; read once in initView and used for every request and lock
     * packet, so the intent must carry it.
     */
    LockBean bean;
    /**
     * Entry awaiting deletion; set only when the user confirms the dialog, and read by both later
     * phases in onLockReply.
     */
    LockerPassword selected;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list object.
     */
    List<LockerPassword> listData = new ArrayList<LockerPassword>();
    LockPwdAdapter adapter;
    /**
     * Which request the parser is waiting on: 0 after loadData, 1 after the server delete. It is
     * set just before each request because parser has no other way to tell the replies apart.
     */
    int type = 0;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_lock_pwd;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.managepwd);
        btnright.setVisibility(View.VISIBLE);
        btnright.setBackgroundResource(R.mipmap.add);
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        bean = (LockBean) getIntent().getSerializableExtra("bean");
        // The row callback receives the tapped child id: btnpwdedit opens the editor for that
        // entry, and any other id is treated as delete.
        adapter = new LockPwdAdapter(this, listData, new OnClickDeleteListenter() {
            @Override
            public void onItemClick(View view, int id, int position) {
                if (id == R.id.btnpwdedit) {
                    toAddPwd(listData.get(position));
                } else {
                    showDelDialog(listData.get(position));
                }
            }
        });
        pwdlistview.setAdapter(adapter);
        // Tapping the row itself, rather than its buttons, opens the details screen with that
        // entry.
        pwdlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(LockPwdActivity.this, LockPwdDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", listData.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The list loads only when bleReady() returns true; otherwise the screen starts empty.
        if (bleReady()) {
            loadData();
        }
    }

    @OnClick({R.id.btnleft, R.id.leftlayout, R.id.btnright})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
            case R.id.btnright:
                toAddPwd(null);
                break;
        }
    }

    /**
     * Adds a password when pwd is null, else modifies it.
     */
    private void toAddPwd(LockerPassword pwd) {
        Intent intent = new Intent(this, AddPwdActivity.class);
        // AddPwdActivity gets "add" with a null bean1, or "edit" with the entry to change; bean
        // carries the lock in both cases.
        intent.putExtra("type", pwd == null ? "add" : "edit");
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putSerializable("bean1", pwd);
        intent.putExtras(bundle);
        // Request code 101 is matched in onActivityResult to reload the list.
        startActivityForResult(intent, 101);
    }

    private void showDelDialog(final LockerPassword pwd) {
        MyTipsDialog.showExitDialog(this, R.string.lk_tips_delpwd, new MyTipsDialog.IDialogInputNoteMethod() {
            @Override
            public void sure(String note) {
                selected = pwd;
                // The connect packet is built from the lock's comm key; the delete itself waits
                // for the lock's reply in onLockReply.
                talkTo(bean.getSn(), BleUtils.setConnectPwdByte(bean.getCommKey()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add/edit screen reloads; a cancelled edit leaves the list as
        // it is.
        if (resultCode == RESULT_OK && requestCode == 101) {
            loadData();
        }
    }

    @Override
    protected void onLockReply(byte[] buf) {
        // Bytes 5 and 6 of the reply choose the handler (group, then command); a reply matching
        // neither branch is ignored.
        if (buf[5] == BleUtils.G_SYS && buf[6] == BleUtils.C_CONNECT) {
            // A connect reply with 0x01 in byte 1 stops the delete with a failure toast. Any other
            // value goes on to write the delete packet for selected's slot to the same lock.
            if (buf[1] == 0x01) {
                dismissDialog();
                TShow.showToast(this, R.string.tips_operationfailed);
            } else {
                ManyBlue.blueWriteDataByteArray(BleUtils.delOnePwd(selected.getInnerId()), bean.getSn());
            }
        } else if (buf[5] == BleUtils.G_DATA && buf[6] == BleUtils.C_DELPWD) {
            // Set to 1 before the request so the parser reads the reply as a BaseBean delete
            // result.
            type = 1;
            Map<String, String> params = new HashMap<String, String>();
            params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
            params.put("id", selected.getId());
            RequestManager.requestString(this, CommonUrl.DELLOCKPWD, params, parser, this, true);
        }
    }

    /**
     * Resets type to 0 and shows the progress dialog; the parser dismisses it on every reply,
     * empty or not.
     */
    private void loadData() {
        type = 0;
        mTipDlg.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("sn", bean.getSn());
        RequestManager.requestString(this, CommonUrl.GETLISTLOCKPWD, params, parser, this, true);
    }

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            dismissDialog();
            // A null or empty body ends here with no toast and the list unchanged.
            if (string == null || string.equals("")) {
                return;
            }
            if (type == 0) {
                LockerPasswordListBean list = JsonUtils.getGson().fromJson(string, LockerPasswordListBean.class);
                // A nonzero code or a missing pwdlist leaves the current list on screen.
                if (list.getCode() == 0 && list.getPwdlist() != null) {
                    listData.clear();
                    listData.addAll(list.getPwdlist());
                    adapter.notifyDataSetChanged();
                }
            } else {
                BaseBean result = JsonUtils.getGson().fromJson(string, BaseBean.class);
                if (result.getCode() == 0) {
                    TShow.showToast(LockPwdActivity.this, R.string.tips_delete_success);
                    // After a successful server delete the list is fetched again, which puts type
                    // back to 0.
                    loadData();
                } else {
                    TShow.showToast(LockPwdActivity.this, R.string.tips_delete_failed);
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(LockPwdActivity.this, R.string.connect_failed_tips);
            dismissDialog();
        }

        @Override
        public void parseDialog(int what) {
            // Only what == 1 closes the dialog here; other values leave it to parseResponse or
            // parseError.
            if (what == 1) {
                dismissDialog();
            }
        }
    };
}
