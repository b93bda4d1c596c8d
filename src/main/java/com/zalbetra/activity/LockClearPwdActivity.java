/*
 * Runs a two-stage clear for one lock. After the confirmation dialog, talkTo from BaseLockActivity
 * connects (or reuses the link) and sends the connect-password frame built from the lock's
 * commKey. onLockReply then sends the clear command and, once the lock answers it, asks the server
 * to drop its copy. The progress dialog stays up from talkTo until the server answers or a step
 * fails. The lock bean read in initView is used by every later step.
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
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.LockBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.BleUtils;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.MyTipsDialog;
import com.zalbetra.view.ProgressDialog;

import io.javac.ManyBlue.ManyBlue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Clears every password of one lock (Bundle "bean" LockBean) after a confirmation: on the lock
 * (connect password, then the clear command), then on the server (DELALLPWD).
 */
public class LockClearPwdActivity extends BaseLockActivity {
    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tvclearlock)
    TextView tvclearlock;
    @InjectView(R.id.btnclear)
    Button btnclear;

    LockBean bean;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_lock_clear_pwd;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.lk_clearpwd);
        mTipDlg = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it mid-exchange; only the reply paths and the
        // parser close it.
        mTipDlg.setCancelable(false);
        bean = (LockBean) getIntent().getSerializableExtra("bean");
        tvclearlock.setText(bean.getName());
        // Checks the Bluetooth adapter once on entry. If there is none or it is off, bleReady
        // shows a toast and finishes the screen.
        bleReady();
    }

    @OnClick({R.id.btnleft, R.id.leftlayout, R.id.btnclear})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
            case R.id.btnclear:
                MyTipsDialog.showExitDialog(this, R.string.lk_tips_clearpwd, new MyTipsDialog.IDialogInputNoteMethod() {
                    @Override
                    public void sure(String note) {
                        // The note from the dialog is not used; only the confirmation matters.
                        talkTo(bean.getSn(), BleUtils.setConnectPwdByte(bean.getCommKey()));
                    }
                });
                break;
        }
    }

    @Override
    protected void onLockReply(byte[] buf) {
        // Bytes 5 and 6 of a reply are compared with BleUtils group and command constants to tell
        // which request it answers; other replies are ignored.
        if (buf[5] == BleUtils.G_SYS && buf[6] == BleUtils.C_CONNECT) {
            // A 0x01 in byte 1 of the connect reply is handled as a refusal: the dialog closes
            // with a failure toast and the clear command is not sent.
            if (buf[1] == 0x01) {
                dismissDialog();
                TShow.showToast(this, R.string.tips_operationfailed);
            } else {
                // Written straight onto the link opened by talkTo, keyed by the lock's sn.
                ManyBlue.blueWriteDataByteArray(BleUtils.clearPwd(), bean.getSn());
            }
        } else if (buf[5] == BleUtils.G_DATA && buf[6] == BleUtils.C_CLEARPWD) {
            // The server is only asked after the lock has answered the clear command, so the
            // lock's passwords are cleared first.
            Map<String, String> params = new HashMap<String, String>();
            params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
            params.put("sn", bean.getSn());
            RequestManager.requestString(this, CommonUrl.DELALLPWD, params, parser, this, true);
        }
    }

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            dismissDialog();
            // A null or empty body only closes the dialog; otherwise code 0 counts as success.
            if (string != null && !string.equals("")) {
                BaseBean result = JsonUtils.getGson().fromJson(string, BaseBean.class);
                TShow.showToast(LockClearPwdActivity.this, result.getCode() == 0 ? R.string.lk_clear_success : R.string.tips_operationfailed);
            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(LockClearPwdActivity.this, R.string.connect_failed_tips);
            dismissDialog();
        }

        @Override
        public void parseDialog(int what) {
            // Only what == 1 closes the dialog; other values leave it showing.
            if (what == 1) {
                dismissDialog();
            }
        }
    };
}
