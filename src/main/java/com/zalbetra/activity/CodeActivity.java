/*
 * Screen where the user requests a verification code, types it in and hands it back to the calling
 * screen. The "type" extra only chooses the title and confirm button text. Tapping getCode reads
 * the stored user info, sends its account to the code URL and shows a blocking dialog until parser
 * handles the reply. A successful reply starts a 60 s countdown that locks getCode. Typing text
 * enables the confirm button, which returns the trimmed code with RESULT_OK and closes the screen.
 */
package com.zalbetra.activity;

import android.content.Intent;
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
import com.zalbetra.model.CodeBean;
import com.zalbetra.model.UserBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.util.TimeCount;
import com.zalbetra.util.TimeCountListener;
import com.zalbetra.view.ProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 获取验证码界面
 */
public class CodeActivity extends BaseActivity{
    @InjectView(R.id.btnright)
    Button btnright;
    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    @InjectView(R.id.btnRight)
    TextView btnRight;
    @InjectView(R.id.rightlayout)
    LinearLayout rightlayout;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.editcode)
    EditText editcode;
    @InjectView(R.id.getCode)
    Button getCode;
    @InjectView(R.id.button)
    Button button;
    @InjectView(R.id.activity_code)
    LinearLayout activityCode;
    /**
     * Non-cancelable loading dialog shown during the code request; it closes only through
     * setDefault.
     */
    ProgressDialog mTipDlg;
    private TimeCount timeCount;

    int opertype;//0转让企业，1解散企业
    /**
     * True only while editcode holds at least one character; toOperation ignores taps while it is
     * false.
     */
    boolean isClick = false;
    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_code;
    }

    @Override
    protected void initView() {
        // A missing extra falls back to 0.
        opertype = getIntent().getIntExtra("type",0/*default*/);
        mTipDlg = new ProgressDialog(this,
                getResources().getString(R.string.tips_register_loading));
        mTipDlg.setCancelable(false);

        // Any value other than 0 or 1 leaves the layout's own title and button text.
        if (opertype==0){
            tvtitle.setText(R.string.toother);
            button.setText(R.string.next);
        }else if (opertype==1){
            tvtitle.setText(R.string.deletecompany);
            button.setText(R.string.sure);
        }

        //监听倒数
        timeCount = new TimeCount(60000, 1000);
        // The countdown runs 60000 ms in 1000 ms steps. Each tick greys getCode and makes it
        // unclickable so another request can't be sent. The label shows whole seconds by integer
        // division, so 42800 ms becomes "42s". onFinish restores the background, label and
        // clickability.
        timeCount.setOnTimeCountListener(new TimeCountListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                getCode.setBackgroundResource(R.color.switcolor);
                getCode.setClickable(false);
                getCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getCode.setBackgroundResource(R.drawable.btnback_selector);
                getCode.setText(R.string.getcode);
                getCode.setClickable(true);
            }
        });
        editcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is checked on the raw text before any trimming, so a single space already
                // enables the button.
                if (s.toString().length()>0){
                    isClick =true;
                    button.setBackgroundResource(R.drawable.btnback_selector);
                }else {
                    isClick = false;
                    button.setBackgroundResource(R.drawable.btn_nouse_background1);
                }
            }
        });
    }


    /**
     * The back button and its surrounding layout both close the screen without setting a result.
     */
    @OnClick({R.id.getCode, R.id.button, R.id.btnleft, R.id.leftlayout})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.getCode:
                toGetCode();
                break;
            case R.id.button:
                toOperation();
                break;
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
        }
    }

    private void toOperation() {
        // The code goes back under the extra "code" with RESULT_OK. With no text entered the tap
        // does nothing.
        if (isClick){
            Intent intent = new Intent();
            intent.putExtra("code",editcode.getText().toString().trim());
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    /**
     * The dialog is shown first. The saved user info JSON is then parsed into UserBean, and its
     * account is the only request parameter.
     */
    private void toGetCode() {
        mTipDlg.setTitle(getResources().getString(
                R.string.tips_load_message));
        mTipDlg.show();
        String info = Gloal.m_spu_userinfo.loadStringSharedPreference(BaseConfig.USERINFO);
        UserBean bean = JsonUtils.getGson().fromJson(info,UserBean.class);
        Map<String, String> params = new HashMap<>();
        params.put("account",bean.getAccount());
        RequestManager.requestString(this, CommonUrl.GETCODE, params, parser, this, true);
    }

    /**
     * Handles the GETCODE reply. Only the String, error and dialog callbacks act; the JSONObject
     * callback is empty.
     */
    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // Dismissing before parsing closes the dialog whatever code the reply carries.
            setDefault();
            CodeBean bean = JsonUtils.getGson().fromJson(string,CodeBean.class);
            // Code 0 starts the countdown and shows a success toast. Code 1 shows a failure toast.
            // Any other code only closes the dialog.
            if (bean.getCode()==0){
                timeCount.start();
                TShow.showToast(CodeActivity.this, R.string.tips_getcode_success);
            }else if (bean.getCode()==1){
                TShow.showToast(CodeActivity.this, R.string.tips_getcode_failed);
            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(CodeActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // Only dialog event type 1 closes the dialog; other types are ignored.
            if (type == 1){
                setDefault();
            }
        }
    };

    private void setDefault() {
        // The null check lets this run even before initView has created the dialog.
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown that a successful request may have started.
        timeCount.cancel();
    }
}
