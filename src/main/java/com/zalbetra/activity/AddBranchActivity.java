/*
 * Collects a new branch's name, phone and address, posts them to the server, and returns RESULT_OK
 * to the caller on success. The address has two parts: a region picked in
 * SelectAddressPopupWindow, which comes back through sureAddress, and free text typed into
 * editaddress. A text watcher on editaddress sets isClick and restyles btnsure, and addBranch
 * sends the request only while isClick is true. The reply goes to parser, which dismisses mTipDlg
 * and then either finishes with a result or shows a toast.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.ProgressDialog;
import com.zalbetra.view.SelectAddressPopupWindow;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddBranchActivity extends BaseActivity implements SelectAddressPopupWindow.OnAddressItemClick {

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
    @InjectView(R.id.next)
    ImageView next;
    @InjectView(R.id.tvbrachname)
    EditText tvbrachname;
    @InjectView(R.id.brachnamelayout)
    RelativeLayout brachnamelayout;
    @InjectView(R.id.next2)
    ImageView next2;
    @InjectView(R.id.tvbrachphone)
    EditText tvbrachphone;
    @InjectView(R.id.brachphonelayout)
    RelativeLayout brachphonelayout;
    @InjectView(R.id.next3)
    ImageView next3;
    @InjectView(R.id.tvbrachaddress)
    TextView tvbrachaddress;
    @InjectView(R.id.brachaddresslayout)
    RelativeLayout brachaddresslayout;
    @InjectView(R.id.editaddress)
    EditText editaddress;
    @InjectView(R.id.btnsure)
    Button btnsure;
    @InjectView(R.id.activity_add_branch)
    LinearLayout activityAddBranch;
    /**
     * A new popup is created on each tap of the address row; it is kept so sureAddress can dismiss
     * it.
     */
    SelectAddressPopupWindow addresspop;
    ProgressDialog mTipDlg;
    /**
     * True only while editaddress holds at least one character; addBranch checks it before
     * sending.
     */
    boolean isClick = false;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_add_branch;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.addbranch);
        mTipDlg = new ProgressDialog(this, getResources().getString(R.string.tips_load_message));
        mTipDlg.setCancelable(false);
        editaddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the typed address is checked. For example, with name and phone filled but
                // editaddress empty, isClick stays false and btnsure keeps the disabled
                // background.
                if (s.toString().length() > 0) {
                    isClick = true;
                    btnsure.setBackgroundResource(R.drawable.btnback_selector);
                } else {
                    isClick = false;
                    btnsure.setBackgroundResource(R.drawable.btn_nouse_background1);
                }
            }
        });
    }

    @OnClick({R.id.leftlayout, R.id.btnleft, R.id.btnright, R.id.brachaddresslayout, R.id.btnsure})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            // Opens the region picker; the chosen text comes back later through sureAddress.
            case R.id.brachaddresslayout:
                showSelectAddress();
                break;
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.btnsure:
                addBranch();
                break;
        }
    }

    /**
     * Shows the popup at the bottom center of the root layout, with zero offsets.
     */
    private void showSelectAddress() {
        addresspop = new SelectAddressPopupWindow(AddBranchActivity.this);
        addresspop.showAtLocation(findViewById(R.id.activity_add_branch), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Called through OnAddressItemClick with the picked address; it dismisses the popup when one
     * exists and shows the text in tvbrachaddress.
     */
    @Override
    public void sureAddress(String address) {
        if (addresspop != null) {
            addresspop.dismiss();
        }
        tvbrachaddress.setText(address);
    }


    private void addBranch() {
        // When isClick is false, the tap does nothing and shows no message.
        if (isClick) {
            Map<String, String> params = new HashMap<>();
            // The token is read from Gloal.m_spu_token under the key BaseConfig.TOKEN.
            params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
            params.put("name", tvbrachname.getText().toString().trim());
            params.put("phone", tvbrachphone.getText().toString().trim());
            // The two address parts are trimmed and joined with a comma: picked text "A" and typed
            // text "B 12" give "A,B 12".
            params.put("address", tvbrachaddress.getText().toString().trim() + "," + editaddress.getText().toString().trim());
            RequestManager.requestString(AddBranchActivity.this, CommonUrl.ADDBRANCH, params, parser, this, true);
        }
    }

    /**
     * Handles the add-branch reply; the JSON-object callback is empty, so only the string form
     * acts.
     */
    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String response) {
            // The dialog is dismissed first, so it closes even when the body is null or empty and
            // nothing else happens.
            setDefault();
            if (response != null && !response.equals("")) {
                BaseBean bean = JsonUtils.getGson().fromJson(response, BaseBean.class);
                // A code of 0 means success: the caller gets RESULT_OK with an empty intent and
                // the screen closes. Any other code keeps the form open and shows a failure toast.
                if (bean.getCode() == 0) {
                    TShow.showToast(AddBranchActivity.this, R.string.tips_addbranch_success);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    TShow.showToast(AddBranchActivity.this, R.string.tips_addbranch_failed);
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            // A network failure shows a connection toast and closes the dialog, leaving the form
            // as it was filled.
            TShow.showToast(AddBranchActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int flag) {
            // Only flag 1 closes the dialog; other values leave it as it is.
            if (flag == 1) {
                setDefault();
            }
        }
    };

    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }
}
