/*
 * Drives a registration screen where the user types an account, a password and an SMS code. Text
 * watchers keep one flag per field, and those flags decide whether the clear and eye icons are
 * visible and how the buttons look. The getCode button posts the account to CommonUrl.GETCODE, and
 * the register button posts all three trimmed values to CommonUrl.REGISTER. Both requests share
 * one parser, and the type field, set just before each request, tells it which bean to decode. A
 * successful code request starts a 60-second countdown on getCode. A successful registration
 * returns account and pwd to the caller and closes the screen.
 */
package com.zalbetra.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.model.CodeBean;
import com.zalbetra.model.RegisterBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.StringUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.util.TimeCount;
import com.zalbetra.util.TimeCountListener;
import com.zalbetra.view.ProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>
 * 注册页面
 */
public class RegisterActivity extends BaseActivity {
    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    @InjectView(R.id.editaccount)
    EditText editaccount;
    @InjectView(R.id.clear)
    ImageView clear;
    @InjectView(R.id.editpassword)
    EditText editpassword;
    @InjectView(R.id.showpass)
    ImageView showpass;
    @InjectView(R.id.editcode)
    EditText editcode;
    @InjectView(R.id.getCode)
    Button getCode;
    @InjectView(R.id.btnregister)
    Button btnregister;
    @InjectView(R.id.activity_register)
    LinearLayout activityRegister;
    /**
     * Built once in initView and shared by both requests; its title is replaced before each show.
     */
    ProgressDialog mTipDlg;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    /**
     * Each flag is true while its field holds at least one character. Only the text watchers set
     * these flags, and toShow reads them.
     */
    boolean isAccount, isCode, isPwd;
    /**
     * toRegister sets it to 1. The parser reads whichever value was set last when a response
     * arrives.
     */
    int type = 0;//0标示发送短信验证码
    /**
     * Starts false, so the first tap on showpass switches the password to plain text.
     */
    boolean isShowPassWord=false;
    /**
     * Created in initView, started on a successful code response, and cancelled in onDestroy.
     */
    private TimeCount timeCount;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_register;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.register);
        // Totals 60000 ms and ticks every 1000 ms. For example, a tick at 59400 ms remaining shows
        // 59400 / 1000 = "59s", because the division drops the fraction.
        timeCount = new TimeCount(60000, 1000);
        timeCount.setOnTimeCountListener(new TimeCountListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                getCode.setBackgroundResource(R.color.switcolor);
                // getCode stops taking clicks for the whole countdown, so a new code request can't
                // be sent until onFinish runs.
                getCode.setClickable(false);
                getCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getCode.setBackgroundResource(R.drawable.btnback_selector);
                getCode.setText(R.string.getcode);
                // Restores the label, background and clickability that onTick changed.
                getCode.setClickable(true);
            }
        });
        editaccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // These flags count whitespace as content, so a blank-only field still sets them.
                // toGetCode and isInputValid trim again before sending.
                if (editable.toString().length() > 0) {
                    isAccount = true;
                    clear.setVisibility(View.VISIBLE);
                    getCode.setBackgroundResource(R.drawable.btnback_selector);
                } else {
                    isAccount = false;
                    clear.setVisibility(View.GONE);
                    getCode.setBackgroundResource(R.drawable.btn_nouse_background1);
                }
                // Every watcher updates its own flag first and then calls toShow, so the register
                // button's look always uses the latest flags.
                toShow();
            }
        });
        editcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only emptiness is tested here; the length and trim checks happen later in
                // isInputValid.
                if (editable.toString().length() > 0) {
                    isCode = true;
                } else {
                    isCode = false;
                }
                toShow();
            }
        });
        editpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    isPwd = true;
                    // Clearing the password hides the eye icon, but isShowPassWord and the current
                    // transformation stay as they were.
                    showpass.setVisibility(View.VISIBLE);
                } else {
                    isPwd = false;
                    showpass.setVisibility(View.GONE);
                }
                toShow();
            }
        });
        mTipDlg = new ProgressDialog(this, getResources().getString(R.string.tips_register_loading));
        // The user can't dismiss the dialog; it closes only through setDefault, which the parser
        // callbacks call.
        mTipDlg.setCancelable(false);
    }

    /**
     * 判断注册按钮的状处显示
     */
    private void toShow() {
        // This only changes the button's look. The button stays clickable, and toRegister
        // validates again through isInputValid.
        if (isAccount && isCode && isPwd) {
            btnregister.setBackgroundResource(R.drawable.btnback_selector);

        } else {
            btnregister.setBackgroundResource(R.drawable.btn_nouse_background1);
        }
    }

    @OnClick({R.id.getCode,R.id.leftlayout, R.id.btnleft, R.id.showpass, R.id.btnregister, R.id.clear})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.getCode:
                //获取验证码
                if (isAccount) {
                    toGetCode();
                }
                break;
            case R.id.leftlayout:
            case R.id.btnleft:
                // Closes without calling setResult, so the caller gets no account data.
                finish();
                break;
            case R.id.clear:
                // Setting empty text fires the account watcher, which clears isAccount, hides the
                // clear icon and greys both buttons.
                editaccount.setText("");
                break;
            case R.id.showpass:
                showPass();
                break;
            case R.id.btnregister:
                toRegister();
                break;
        }
    }

    //空判断
    private boolean isInputValid() {
        boolean res = true;
        // The checks run in order: account, password, code, then password length. Only the first
        // one that fails shows a toast. For example, with every field filled and a password of "
        // abcde  ", the trimmed length is 5, which is below 6, so tips_password_format is shown.
        if (StringUtils.isEmpty(editaccount.getText().toString().trim())) {
            res = false;
            TShow.showToast(this, R.string.tips_login_account_null);
        } else if (StringUtils.isEmpty(editpassword.getText().toString().trim())) {
            res = false;
            TShow.showToast(this, R.string.tips_login_password_null);
        } else if (StringUtils.isEmpty(editcode.getText().toString().trim())) {
            res = false;
            TShow.showToast(this, R.string.tips_inputphonecode);
        }else if(editpassword.getText().toString().trim().length()<6||editpassword.getText().toString().trim().length()>20){//密码必须为6-20位
            res = false;
            TShow.showToast(this, R.string.tips_password_format);
        }
        return res;
    }

    /**
     * 获取验证码提交
     */
    private void toGetCode() {
        if (StringUtils.isEmpty(editaccount.getText().toString().trim())) {
            TShow.showToast(this, R.string.tips_login_account_null);
        } else {
            // Must be set before the request, or the parser would decode the reply as a
            // RegisterBean.
            type=0;
            mTipDlg.setTitle(getResources().getString(R.string.tips_load_message));
            mTipDlg.show();
            Map<String, String> params = new HashMap<>();
            params.put("account", editaccount.getText().toString().trim());
            RequestManager.requestString(this, CommonUrl.GETCODE, params, parser, this, true);
        }

    }

    /**
     * 注册请求
     */
    private void toRegister() {
        if (isInputValid()) {
            // Marks the next response as a registration reply for the shared parser.
            type=1;
            mTipDlg.setTitle(getResources().getString(R.string.tips_register_loading));
            mTipDlg.show();
            Map<String, String> params = new HashMap<>();
            params.put("account", editaccount.getText().toString().trim());
            // The trimmed password is sent here, and the same trimmed value is returned in the
            // result intent on success.
            params.put("password", editpassword.getText().toString().trim());
            params.put("smscode", editcode.getText().toString().trim());
            RequestManager.requestString(this, CommonUrl.REGISTER, params, parser, this, true);

        }
    }

    /**
     * 设置关闭dialog
     */
    private void setDefault() {
        // Null check so the call is harmless if the dialog was never created.
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }


    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // The dialog is dismissed first, whatever the response holds.
            setDefault();
            // A null or empty body only dismisses the dialog; no toast is shown.
            if (string != null && !string.equals("")) {
                if (type == 0) {
                    CodeBean codeBean = JsonUtils.getGson().fromJson(string, CodeBean.class);
                    // Code 0 starts the countdown and code 1 shows a failure toast. Any other code
                    // changes nothing on screen.
                    if (codeBean.getCode() == 0) {
                        timeCount.start();
                        TShow.showToast(RegisterActivity.this, getResources().getString(R.string.tips_getcode_success));
                    } else if (codeBean.getCode() == 1) {
                        TShow.showToast(RegisterActivity.this, R.string.tips_getcode_failed);
                    }
                } else {
                    RegisterBean bean = JsonUtils.getGson().fromJson(string, RegisterBean.class);
                    // Only code 0 counts as success; every other value shows the failure toast.
                    if (bean.getCode() == 0) {
                        TShow.showToast(RegisterActivity.this, R.string.tips_register_success_to_login);
                        Intent intent = new Intent();
                        intent.putExtra("account", editaccount.getText().toString().trim());
                        intent.putExtra("pwd", editpassword.getText().toString().trim());
                        // The caller gets RESULT_OK with the trimmed account under "account" and
                        // the password under "pwd".
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        TShow.showToast(RegisterActivity.this, R.string.tips_register_failed_to_login);
                    }
                }
            }
        }

        @Override
        public void parseError(VolleyError volleyError) {
            // On a network error the toast is shown, the dialog is closed, and type is left as it
            // was.
            TShow.showToast(RegisterActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int i) {
            // Only the value 1 closes the dialog; all other values are ignored.
            if (i == 1) {
                setDefault();
            }
        }
    };

    /**
     * 密码显示明文功能
     */
    private  void showPass() {
        if (isShowPassWord) {
            isShowPassWord = false;
            editpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            showpass.setBackgroundResource(R.mipmap.fcloseeye);
        } else {
            isShowPassWord=true;
            // HideReturnsTransformationMethod shows the characters in plain text, while
            // PasswordTransformationMethod above masks them.
            editpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            showpass.setBackgroundResource(R.mipmap.feye);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating getCode after the activity is gone.
        timeCount.cancel();
    }

}
