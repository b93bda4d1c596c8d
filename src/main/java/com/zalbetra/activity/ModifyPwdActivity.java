/*
 * Screen for changing the user's password. Text watchers on both password fields track whether
 * each is non-empty, and toShow switches the confirm button's background to match. Tapping confirm
 * runs isInputValid, then sends the old password, new password and saved token to
 * CommonUrl.MODIFYPWD. The parser handles the reply: code 0 saves the new password into the stored
 * user info and closes the screen, and any other code shows a failure toast. mTipDlg is shown
 * before the request and dismissed by setDefault on a reply, an error or a dialog cancel.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.zalbetra.model.UserBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.StringUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.ProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 修改密码界面
 */
public class ModifyPwdActivity extends BaseActivity {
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
    @InjectView(R.id.editoldpwd)
    EditText editoldpwd;
    @InjectView(R.id.editnewpwd)
    EditText editnewpwd;
    @InjectView(R.id.btnsure)
    Button btnsure;
    @InjectView(R.id.activity_modify_pwd)
    LinearLayout activityModifyPwd;
    /**
     * Each flag is true while its field holds at least one character, untrimmed. They only change
     * the button's look.
     */
    boolean isNew = false;
    boolean isOld = false;
    ProgressDialog mTipDlg;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_modify_pwd;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.modifypwd);
        // The dialog is not cancelable, so it stays up until setDefault dismisses it.
        mTipDlg = new ProgressDialog(this, getResources().getString(R.string.tips_submit_data));
        mTipDlg.setCancelable(false);
        editnewpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts spaces as input, so "   " sets the flag; isInputValid trims and rejects
                // it later.
                if (s.toString().length() > 0) {
                    isNew = true;
                } else {
                    isNew = false;
                }
                toShow();
            }
        });
        editoldpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    isOld = true;
                } else {
                    isOld = false;
                }
                toShow();
            }
        });
    }

    /**
     * Changes only the background. The button stays clickable, and validation happens on click
     * instead.
     */
    private void toShow() {
        if (isNew && isOld) {
            btnsure.setBackgroundResource(R.drawable.btnback_selector);
        } else {
            btnsure.setBackgroundResource(R.drawable.btn_nouse_background1);
        }
    }

    @OnClick({R.id.btnleft, R.id.btnsure})
    protected void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnleft:
                finish();
                break;
            case R.id.btnsure:
                modifyPwd();
                break;
        }
    }

    /**
     * Checks in order: old password empty, new password empty, then new length. It stops at the
     * first failure with one toast. The old password has no length rule.
     */
    private boolean isInputValid() {
        boolean isValid = true;
        if (StringUtils.isEmpty(editoldpwd.getText().toString().trim())) {
            isValid = false;
            TShow.showToast(this, R.string.tips_oldpwd_noempty);
        } else if (StringUtils.isEmpty(editnewpwd.getText().toString().trim())) {
            isValid = false;
            TShow.showToast(this, R.string.tips_newpwd_noempty);
        } else if (editnewpwd.getText().toString().trim().length() < 6 || editnewpwd.getText().toString().trim().length() > 20) {
            isValid = false;
            TShow.showToast(this, R.string.tips_password_format);
        }
        return isValid;
    }

    private void modifyPwd() {
        if (isInputValid()) {
            mTipDlg.show();
            Map<String, String> params = new HashMap<String, String>();
            // Sends the same trimmed values that were validated, so leading or trailing spaces
            // never reach the server.
            params.put("oldpwd", editoldpwd.getText().toString().trim());
            params.put("newpwd", editnewpwd.getText().toString().trim());
            params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
            // The reply comes back through parser below.
            RequestManager.requestString(this, CommonUrl.MODIFYPWD, params, parser, this, true);
        }
    }

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // The dialog is dismissed first, so it closes even when the body is empty or the code
            // is non-zero.
            setDefault();
            if (string != null && !string.equals("")) {
                BaseBean bean = JsonUtils.getGson().fromJson(string, BaseBean.class);
                if (bean.getCode() == 0) {
                    TShow.showToast(ModifyPwdActivity.this, R.string.tips_modifypwd_sucess);
                    // Reads the saved user JSON, replaces its password with the trimmed new one
                    // and saves it back. This happens only after the server reports code 0.
                    String info = Gloal.m_spu_userinfo.loadStringSharedPreference(BaseConfig.USERINFO);
                    UserBean ub = JsonUtils.getGson().fromJson(info, UserBean.class);
                    ub.setPassword(editnewpwd.getText().toString().trim());
                    String uinfo = JsonUtils.getGson().toJson(ub);
                    Gloal.m_spu_userinfo.saveSharedPreferences(BaseConfig.USERINFO, uinfo);
                    finish();
                } else {
                    TShow.showToast(ModifyPwdActivity.this, R.string.tips_modifypwd_failed);
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(ModifyPwdActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // Type 1 means the progress dialog was cancelled. Only that case dismisses it here.
            if (type == 1) {//取消dialog
                setDefault();
            }
        }
    };

    /**
     * The null check covers calls that arrive before initView has created the dialog.
     */
    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }
}
