/*
 * Collects the account and password, rejects blanks locally, and posts both to the login service.
 * On a zero code, the reply's token, the user (with the typed password copied in) and the company
 * list go to shared preferences. Then the main screen opens and this one finishes; any other code
 * only shows a toast. The register and forgot-password screens are started for a result, and the
 * account and password they return are put back into the fields.
 */
package com.zalbetra.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.CompanyBean;
import com.zalbetra.model.LoginBean;
import com.zalbetra.model.UserBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.StringUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 登录页面: the launcher. Logs in through LOGIN, stores the token, the user (with the typed password)
 * and the company list, then opens the main screen.
 */
public class LoginActivity extends BaseActivity {
    @InjectView(R.id.editaccount)
    EditText editaccount;
    @InjectView(R.id.editpassword)
    EditText editpassword;
    @InjectView(R.id.btnlogin)
    Button btnlogin;
    @InjectView(R.id.tvregister)
    TextView tvregister;
    @InjectView(R.id.tvforgetpwd)
    TextView tvforgetpwd;
    @InjectView(R.id.tvuseragree)
    TextView tvuseragree;
    /**
     * Progress dialog shown while the login request runs. The user cannot cancel it; parseDialog
     * closes it.
     */
    ProgressDialog mTipDlg;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_login;
    }

    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this, getString(R.string.logining));
        mTipDlg.setCancelable(false);
    }

    @OnClick({R.id.btnlogin, R.id.tvregister, R.id.tvforgetpwd, R.id.tvuseragree})
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnlogin:
                login();
                break;
            case R.id.tvregister:
                startActivityForResult(new Intent(this, RegisterActivity.class), 101);
                break;
            case R.id.tvforgetpwd:
                startActivityForResult(new Intent(this, ForgetPwdActivity.class), 102);
                break;
            case R.id.tvuseragree:
                startActivity(new Intent(this, UserAgreeActivity.class));
                break;
        }
    }

    private void login() {
        // Both values are trimmed, so input of only spaces counts as empty, and surrounding spaces
        // are never sent or stored.
        final String account = editaccount.getText().toString().trim();
        final String password = editpassword.getText().toString().trim();
        if (StringUtils.isEmpty(account)) {
            TShow.showToast(this, R.string.tips_login_account_null);
            return;
        }
        if (StringUtils.isEmpty(password)) {
            TShow.showToast(this, R.string.tips_login_password_null);
            return;
        }
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        RequestManager.requestString(this, CommonUrl.LOGIN, params, new IResponseParser() {
            @Override
            public void parseResponse(String response) {
                LoginBean bean = JsonUtils.getGson().fromJson(response, LoginBean.class);
                // Any nonzero code stops here: nothing is stored and the user stays on the login
                // screen.
                if (bean.getCode() != 0) {
                    TShow.showToast(LoginActivity.this, R.string.tips_login_failed);
                    return;
                }
                UserBean user = bean.getUserinfo();
                // The typed password is set on the user before it is serialised, so the stored
                // user JSON carries it.
                user.setPassword(password);
                Gloal.m_spu_token.saveSharedPreferences(BaseConfig.TOKEN, bean.getToken());
                Gloal.m_spu_userinfo.saveSharedPreferences(BaseConfig.USERINFO, JsonUtils.getGson().toJson(user));
                // A missing company list is stored as an empty JSON array rather than null, so
                // code reading COMPANYINFO later gets a list.
                Gloal.m_spu_company.saveSharedPreferences(BaseConfig.COMPANYINFO, JsonUtils.getGson().toJson(
                        bean.getCompanylist() == null ? new ArrayList<CompanyBean>() : bean.getCompanylist()));
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // Finishing takes login off the back stack, so pressing back on the main screen
                // does not return here.
                finish();
            }

            @Override
            public void parseResponse(JSONObject json) {

            }

            @Override
            public void parseError(VolleyError volleyError) {
                TShow.showToast(LoginActivity.this, R.string.connect_failed_tips);
            }

            @Override
            public void parseDialog(int isshow_dialog) {
                // The dialog is dismissed whatever value arrives, unlike the parsers in the lock
                // screens, which check for 1.
                mTipDlg.dismiss();
            }
        }, this, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are not checked, so an OK result with data from either register (101) or
        // forgot-password (102) fills both fields.
        if (resultCode == Activity.RESULT_OK && data != null) {
            editaccount.setText(data.getStringExtra("account"));
            editpassword.setText(data.getStringExtra("pwd"));
        }
    }
}
