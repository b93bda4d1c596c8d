/*
 * Shows one employee's details, lets the user edit the name and phone, pick a post through a
 * second screen, and send the edit to the server. initView fills the fields from the EmployeeBean
 * passed in the starting intent and attaches text watchers that keep isName and isPhone in step
 * with the two edit boxes. show() recolours the confirm button from those flags. A confirm click
 * calls editEmployee, which shows a progress dialog, sets type to 2 and posts the form; the shared
 * parser then dismisses the dialog and reports success or failure. The post screen returns the
 * branch, job and post name through onActivityResult.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.zalbetra.model.EmployeeBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.ProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EmployeeDetailsActivity extends BaseActivity {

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
    @InjectView(R.id.tvaccount)
    TextView tvaccount;
    @InjectView(R.id.next1)
    ImageView next1;
    @InjectView(R.id.tvname)
    EditText tvname;
    @InjectView(R.id.next2)
    ImageView next2;
    @InjectView(R.id.tvphone)
    EditText tvphone;
    @InjectView(R.id.brachnamelayout)
    RelativeLayout brachnamelayout;
    @InjectView(R.id.keymanagelayout)
    RelativeLayout keymanagelayout;
    @InjectView(R.id.managelockpwdlayout)
    RelativeLayout managelockpwdlayout;
    @InjectView(R.id.next3)
    ImageView next3;
    @InjectView(R.id.tvpostname)
    TextView tvpostname;
    @InjectView(R.id.postlayout)
    RelativeLayout postlayout;
    @InjectView(R.id.btnsure)
    Button btnsure;
    @InjectView(R.id.activity_employee_details)
    LinearLayout activityEmployeeDetails;
    /**
     * Non-cancelable, so it stays up while a request runs until setDefault dismisses it.
     */
    ProgressDialog mTipDlg;
    /**
     * Starts as the bean's branch id and is replaced by the value the post screen returns; jobid
     * below follows the same path.
     */
    String branchid;
    String jobid;
    EmployeeBean bean;
    /**
     * Marks which request is outstanding; the parser acts on a string response only when this is
     * 2, which editEmployee sets before sending.
     */
    int type;
    /**
     * True while the name box holds at least one character; isPhone does the same for the phone
     * box, and both must be true for a confirm click to send anything.
     */
    boolean isName = false;
    boolean isPhone = false;
    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // Null or empty responses are skipped entirely, leaving the progress dialog as it is.
            Log.e("dfc", "string----->" + string);
            if (string != null && !string.equals("")) {
                if (type == 2) {
                    setDefault();
                    // This local bean is the parsed BaseBean reply and hides the EmployeeBean
                    // field inside this block.
                    BaseBean bean = JsonUtils.getGson().fromJson(string, BaseBean.class);
                    // Code 0 means success: a toast is shown and RESULT_OK tells the caller the
                    // employee changed, but the screen stays open.
                    if (bean.getCode() == 0) {
                        TShow.showToast(EmployeeDetailsActivity.this, R.string.tips_modify_success);
                        setResult(RESULT_OK);
                    } else {
                        TShow.showToast(EmployeeDetailsActivity.this, R.string.tips_modify_failed);
                    }
                }
            }

        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(EmployeeDetailsActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            if (type == 1) {
                setDefault();
            }
        }
    };

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_employee_details;

    }

    /**
     * Needs the injected views already bound and an EmployeeBean under the "bean" extra; without
     * the extra, the getters below throw a NullPointerException.
     */
    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        tvtitle.setText(R.string.employeemsg);
        bean = (EmployeeBean) getIntent().getSerializableExtra("bean");
        tvaccount.setText(bean.getId());
        tvphone.setText(bean.getPhone());
        tvname.setText(bean.getName());
        tvpostname.setText(bean.getPostName());
        branchid = bean.getBrachid();
        jobid = bean.getPostId();
        // The text above was set before the watchers are attached, so they never saw it; the flags
        // are set by hand instead so the button starts with its enabled look.
        isName = true;
        isPhone = true;
        show();
        initListener();
    }

    @OnClick({R.id.btnleft, R.id.leftlayout, R.id.keymanagelayout, R.id.managelockpwdlayout, R.id.postlayout, R.id.btnsure})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnsure:
                // show() only changes the button's background and leaves it clickable, so this
                // check is what stops a send with an empty name or phone.
                if(isName && isPhone) {
                    editEmployee();
                }
                break;
            case R.id.postlayout:
                setPost();
                break;
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
        }
    }

    /**
     * Passes the current bean on and waits for request code 101, which onActivityResult handles.
     */
    private void setPost() {
        Intent intent = new Intent(this, SetEmployeePostActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        intent.putExtras(bundle);
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for code 101 is read, and such a result must carry an Intent, because
        // data is used without a null check.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                branchid = data.getStringExtra("brachid");
                jobid = data.getStringExtra("jobid");
                String postname = data.getStringExtra("postname");
                tvpostname.setText(postname);
            }
        }
    }

    /**
     * 修改员工信息
     */
    private void editEmployee() {
        mTipDlg.show();
        type = 2;
        // Name and phone are trimmed, so " Ann " is sent as "Ann".
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("id",bean.getId());
        params.put("name", tvname.getText().toString().trim());
        params.put("phone",tvphone.getText().toString().trim());
        RequestManager.requestString(this, CommonUrl.EDITEMPLOYEE, params, parser, this, true);
    }


    /**
     * The null guard covers a callback that arrives before initView has created the dialog.
     */
    private void setDefault() {
        if (mTipDlg != null)
            mTipDlg.dismiss();
    }

    private void initListener(){
        // Both watchers act only in afterTextChanged. For example, deleting the last character of
        // the name sets isName false, and show() switches the button to its disabled background.
        tvname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    isName = true;
                }else{
                    isName = false;
                }
                show();
            }
        });

        tvphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    isPhone = true;
                }else{
                    isPhone = false;
                }
                show();
            }
        });
    }

    /**
     * Chooses the confirm button's background from the two flags; it does not enable or disable
     * the button.
     */
    private void show() {
        if (isName&&isPhone) {
            btnsure.setBackgroundResource(R.drawable.btnback_selector);
        } else {
            btnsure.setBackgroundResource(R.drawable.btn_nouse_background1);
        }
    }
}
