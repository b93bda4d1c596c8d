/*
 * Drives a password reset screen: the user enters an account, asks for an SMS code, then submits
 * the account, a new password and that code. Text watchers keep three flags in step with the
 * fields, toShow restyles the submit button from them, and onViewClick sends taps to clear, reveal
 * password, code request or reset. Both requests go through RequestManager with one shared parser,
 * and the type field tells the parser which reply it is reading, so type is set before each
 * request. A successful code request starts a countdown that locks the code button. A successful
 * reset hands the account and password back to the caller and closes the screen.
 */
package com.zalbetra.activity;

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

public class ForgetPwdActivity extends BaseActivity {
    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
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
    @InjectView(R.id.btnsetpwd)
    Button btnsetpwd;
    /**
     * Locks the get-code button after a code is sent; it is started only on a successful code
     * reply and cancelled in onDestroy.
     */
    private TimeCount timeCount;
    boolean isShowPassWord=false;
    /**
     * Each flag is true while its field holds at least one character, counted before trimming, so
     * a field of only spaces still sets it.
     */
    boolean isAccount,isPwd,isCode;
    ProgressDialog mTipDlg;
    /**
     * 0 while a code request is pending and 1 while a reset is pending; the parser reads it to
     * choose how to decode the reply.
     */
    int type=0;
    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_forget_pwd;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.forgetpwd);
        // Built with 60000 and 1000 ms; onTick shows whole seconds left, so 59000 ms reads "59s"
        // and 1500 ms reads "1s" because the division truncates.
        timeCount=new TimeCount(60000,1000);
        timeCount.setOnTimeCountListener( new TimeCountListener() {
            @Override
            public void onTick(long millis) {
                getCode.setBackgroundResource(R.color.switcolor);
                // Made unclickable on every tick so a second code cannot be requested until
                // onFinish restores it.
                getCode.setClickable(false);
                getCode.setText(millis / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Restores the background, label and clickability that onTick replaced.
                getCode.setBackgroundResource(R.drawable.btnback_selector);
                getCode.setText(R.string.getcode);
                getCode.setClickable(true);
            }
        });
        editaccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // An empty account hides the clear icon and greys the get-code button; onViewClick
                // also ignores get-code taps while isAccount is false.
                if(s.toString().length()>0) {
                    isAccount=true;
                    clear.setVisibility(View.VISIBLE);
                    getCode.setBackgroundResource(R.drawable.btnback_selector);
                }else{
                    isAccount=false;
                    clear.setVisibility(View.GONE);
                    getCode.setBackgroundResource(R.drawable.btn_nouse_background1);
                }
                toShow();
            }
        });
        editcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length()>0) {
                    isCode=true;
                }else{
                    isCode=false;
                }
                toShow();
            }
        });
        editpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length()>0) {
                    isPwd=true;
                // The reveal icon is shown only while the password field has text.
                showpass.setVisibility(View.VISIBLE);
                }else{
                    isPwd=false;
                    showpass.setVisibility(View.GONE);
                }
                toShow();
            }
        });
        mTipDlg = new ProgressDialog(this, getResources().getString(R.string.tips_submit_data));
        mTipDlg.setCancelable(false);
    }
    /**
     * Only the submit button's background changes; the button stays clickable, and toFindPWd still
     * checks every field through isInputValid.
     */
    private void toShow(){
        if(isAccount&&isCode&&isPwd){
            btnsetpwd.setBackgroundResource(R.drawable.btnback_selector);
        }else{
            btnsetpwd.setBackgroundResource(R.drawable.btn_nouse_background1);
        }
    }
    @OnClick({R.id.btnleft,R.id.leftlayout,R.id.clear,R.id.showpass,R.id.btnsetpwd,R.id.getCode})
    protected void onViewClick(View v){
        switch (v.getId()){
            // The back button and the layout around it both close the screen without setting a
            // result.
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.clear:
                // Clearing the text fires the account watcher, which resets isAccount and hides
                // this icon.
                editaccount.setText("");
                break;
            case R.id.showpass:
                showPass();
                break;
            case R.id.btnsetpwd:
                toFindPWd();
                break;
            case R.id.getCode:
                if(isAccount) {
                    toGetCode();
                }
                break;
        }
    }
    /**
     * Toggles between masked and plain text; isShowPassWord starts false, so the first tap reveals
     * the password and switches the icon to the open eye.
     */
    private void showPass(){
        if(isShowPassWord){
            isShowPassWord=false;
            editpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            showpass.setBackgroundResource(R.mipmap.fcloseeye);
        }else{
            isShowPassWord=true;
            editpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            showpass.setBackgroundResource(R.mipmap.feye);
        }
    }
    /**
     * Checks the trimmed fields in the order account, password, code and shows a toast for the
     * first empty one only; for example, account "ab" with password "  " fails on the password.
     */
    private boolean isInputValid(){
        boolean isValid=true;
        if(StringUtils.isEmpty(editaccount.getText().toString().trim())){
            isValid=false;
            TShow.showToast(this,R.string.tips_login_account_null);
        }else if(StringUtils.isEmpty(editpassword.getText().toString().trim())){
            isValid=false;
            TShow.showToast(this,R.string.tips_login_password_null);
        }else if(StringUtils.isEmpty(editcode.getText().toString().trim())){
            isValid=false;
            TShow.showToast(this,R.string.tips_inputphonecode);
        }
        return isValid;
    }
    private void toGetCode(){
        if(StringUtils.isEmpty(editaccount.getText().toString().trim())){
            TShow.showToast(this,R.string.tips_login_account_null);
        }else {
            // Set before sending so the parser decodes the reply as a CodeBean.
            type=0;
            // The dialog is not cancelable, so it stays up until setDefault dismisses it after a
            // reply, an error or parseDialog.
            mTipDlg.setTitle(getResources().getString(R.string.tips_load_message));
            mTipDlg.show();
            Map<String, String> params = new HashMap<>();
            params.put("account", editaccount.getText().toString().trim());
            RequestManager.requestString(this, CommonUrl.GETCODE, params, parser, this, true);
        }
    }
    private void toFindPWd(){
        if(isInputValid()){
            // Marks the pending reply as a reset so the parser decodes it as a RegisterBean.
            type=1;
            mTipDlg.setTitle(getResources().getString(R.string.tips_submit_data));
            mTipDlg.show();
            Map<String, String> params = new HashMap<>();
            params.put("account", editaccount.getText().toString().trim());
            params.put("password", editpassword.getText().toString().trim());
            // All values are trimmed, so leading or trailing spaces in the password are not sent.
            params.put("smscode", editcode.getText().toString().trim());
            RequestManager.requestString(this, CommonUrl.RESETPWD, params, parser, this, true);
        }
    }

    IResponseParser parser=new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // The dialog is dismissed first so it closes even when the reply is null or empty and
            // nothing else happens.
            setDefault();
            if(string!=null&&!string.equals("")){
                // Code 0 starts the countdown and confirms; code 1 reports failure; any other code
                // shows nothing.
                if(type==0){
                    CodeBean bean= JsonUtils.getGson().fromJson(string,CodeBean.class);
                    if(bean.getCode()==0){
                        timeCount.start();
                        TShow.showToast(ForgetPwdActivity.this, getResources().getString(R.string.tips_getcode_success));
                    }else if(bean.getCode()==1){
                        TShow.showToast(ForgetPwdActivity.this,R.string.tips_getcode_failed);
                    }
                }else if(type==1){
                    RegisterBean bean= JsonUtils.getGson().fromJson(string,RegisterBean.class);
                    // On code 0 the trimmed account and password are returned in the result intent
                    // under "account" and "pwd" before the screen closes; any other code only
                    // shows a failure toast.
                    if(bean.getCode()==0){
                        TShow.showToast(ForgetPwdActivity.this,R.string.tips_resetpwd_success);
                        Intent intent = new Intent();
                        intent.putExtra("account", editaccount.getText().toString().trim());
                        intent.putExtra("pwd", editpassword.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();
                    }else{
                        TShow.showToast(ForgetPwdActivity.this,R.string.tips_resetpwd_failed);
                    }
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            // A network failure only shows a toast and closes the dialog; fields and flags keep
            // their values, so the user can tap again.
            TShow.showToast(ForgetPwdActivity.this,R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int dialogType) {
            // type 1 marks the end of a request
            if (dialogType == 1) {
                setDefault();
            }
        }
    };
    /**
     * Called from several parser paths, so it can run more than once for a single request; the
     * null check covers calls before initView has built the dialog.
     */
    private void setDefault(){
        if(mTipDlg!=null){
            mTipDlg.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timeCount is built in initView, so this cancel relies on initView having run.
        timeCount.cancel();
    }
}
