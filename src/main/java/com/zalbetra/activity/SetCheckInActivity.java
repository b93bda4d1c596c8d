/*
 * Screen where the user picks a start date and an end date for a house and then asks the server
 * about that period. Two text watchers keep isStartTime and isEndTime in step with whether each
 * date text is non-empty, and they restyle the next button. With both set, next posts the token,
 * houseId and both dates as millisecond strings to CommonUrl.GETAUTHBYTIME. The parser dismisses
 * the progress dialog, then either opens AddRenterActivity for a result or shows a tip leading to
 * CheckInRecordActivity. A RESULT_OK coming back from AddRenterActivity closes this screen as
 * well.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.AuthBean;
import com.zalbetra.model.HouseBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.util.TimeSet;
import com.zalbetra.view.MyTipsDialog;
import com.zalbetra.view.ProgressDialog;
import com.zalbetra.view.TimeSelector;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SetCheckInActivity extends  BaseActivity{

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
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
    @InjectView(R.id.starttime)
    TextView starttime;
    @InjectView(R.id.starttimelayout)
    LinearLayout starttimelayout;
    @InjectView(R.id.endtime)
    TextView endtime;
    @InjectView(R.id.endtimelayout)
    LinearLayout endtimelayout;
    @InjectView(R.id.btnnext)
    Button btnnext;
    @InjectView(R.id.activity_set_check_in)
    LinearLayout activitySetCheckIn;

    private TimeSelector timeSelector;
    /**
     * 0 selects the start field and any other value the end field; it is read by the picker
     * callback at the moment a date is picked.
     */
    int showType=0;
    /**
     * Both come from the starting intent and are only forwarded to AddRenterActivity;
     * getStringExtra gives null for a missing extra.
     */
    String id,name;
    /**
     * Read from the "bean" extra. toPan and toRecord call methods on it, so both throw
     * NullPointerException if the screen was started without a HouseBean.
     */
    HouseBean houseBean;
    ProgressDialog mTipDlg;

    /**
     * Each flag is true while its date text is non-empty; both must be true for the next button to
     * send the request.
     */
    boolean isStartTime,isEndTime;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_set_check_in;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.settime);
        // Not cancelable, so it can only go away through setDefault, which every parser path
        // calls.
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);

        id=getIntent().getStringExtra("id");
        name=getIntent().getStringExtra("name");
        houseBean=(HouseBean) getIntent().getSerializableExtra("bean");
        starttime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text sets the flag, and clearing the text resets it; show() then
                // updates the button's look to match.
                if (s.length()>0)
                    isStartTime=true;
                else
                    isStartTime=false;
                show();
            }
        });
        endtime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length()>0)
                    isEndTime=true;
                else
                    isEndTime=false;
                show();
            }
        });
    }
    /**
     * Only changes the background; the click handler checks the same two flags again, so a
     * disabled-looking button really does nothing.
     */
    private void show(){
        if (isStartTime&&isEndTime)
            btnnext.setBackgroundResource(R.drawable.btnback_selector);
        else
            btnnext.setBackgroundResource(R.drawable.btn_nouse_background1);
    }
    @OnClick({R.id.starttimelayout, R.id.endtimelayout, R.id.btnright, R.id.btnleft,R.id.leftlayout, R.id.btnnext})
    protected void onViewClick(View mView) {
        switch (mView.getId()) {
            case R.id.starttimelayout:
                showType=0;
                showTime();
                break;
            case R.id.endtimelayout:
                showType=1;
                showTime();
                break;
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
            // When either date is still empty, the click is ignored without any message.
            case R.id.btnnext:
                if (isStartTime&&isEndTime)
                    toPan();
                break;
        }
    }

    /**
     * Passes the dates as the trimmed display text, not as milliseconds. Request code 101 is the
     * one onActivityResult checks before finishing.
     */
    private void toAddRents(){
        Intent mIntent = new Intent(this, AddRenterActivity.class);
        mIntent.putExtra("startTime",starttime.getText().toString().trim());
        mIntent.putExtra("endTime",endtime.getText().toString().trim());
        mIntent.putExtra("id",id);
        mIntent.putExtra("name",name);
        startActivityForResult(mIntent,101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child, for example one closed with the back button, returns RESULT_CANCELED
        // and leaves this screen open.
        if (resultCode!=RESULT_OK)
            return;
        if (requestCode==101){
            finish();
        }
    }

    private void showTime(){
        if (timeSelector== null){
            // Built once on first use. The date arguments are therefore fixed at that first open,
            // and the handler picks the target field from showType each time.
            timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    if(showType==0){
                        starttime.setText(time);
                    }else{
                        endtime.setText(time);
                    }

                }
            }, TimeSet.getHourDate(), "2030-12-31");
        }
        // The mode is reapplied on every open, before show. YMD output matches the "yyyy-MM-dd"
        // pattern that toPan parses.
        timeSelector.setMode(TimeSelector.MODE.YMD);
        if (showType==0) {
            timeSelector.setTitle(getResources().getString(R.string.checkintime));
        }else {
            timeSelector.setTitle(getResources().getString(R.string.overhousetime));
        }
        timeSelector.show();
    }

    private void toPan(){
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token
                .loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("houseId", houseBean.getId());
        // Each date text is parsed with "yyyy-MM-dd", so it must be in that form, and the result
        // is sent as a decimal string through string concatenation.
        params.put("startTime", ""+ TimeSet.getTimeMillis(starttime.getText().toString().trim(),"yyyy-MM-dd"));
        params.put("endTime", ""+TimeSet.getTimeMillis(endtime.getText().toString().trim(),"yyyy-MM-dd"));
        RequestManager.requestString(this, CommonUrl.GETAUTHBYTIME, params, parser, this, true);

    }
    IResponseParser parser =new IResponseParser() {
        @Override
        public void parseResponse(JSONObject jsonObj) {

        }

        @Override
        public void parseResponse(String result) {
            // The progress dialog is dismissed first, so it closes whatever the response holds.
            setDefault();
            // A null or empty body ends here with no message to the user.
            if (result!=null && !result.equals("")) {
                Log.e("dfc","<string---------->" + result);
                AuthBean mBean =JsonUtils.getGson().fromJson(result,AuthBean.class);
                // Only code 0 is acted on; any other code is dropped silently. Within it, auth "1"
                // leads to AddRenterActivity, and every other value shows a tip whose confirm
                // button opens the record list.
                if (mBean.getCode()==0){
                    if (mBean.getAuth().equals("1")){
                        toAddRents();
                    }else {
                        MyTipsDialog.showMyDailog(SetCheckInActivity.this, SetCheckInActivity.this.getResources().getString(R.string.tips_exithousetips), SetCheckInActivity.this.getResources().getString(R.string.sure), new MyTipsDialog.IDialogMethod() {
                            @Override
                            public void sure() {
                                toRecord();
                            }
                        });
                    }
                }

            }
        }

        @Override
        public void parseError(VolleyError error) {
            // On a network error the user gets a toast and the dialog is dismissed; the screen
            // stays so the request can be sent again.
            TShow.showToast(SetCheckInActivity.this,R.string.connect_failed_tips);
            setDefault();

        }

        @Override
        public void parseDialog(int id) {
            // Only dialog id 1 dismisses the progress dialog; any other id is ignored.
            if(id==1) {
                setDefault();
            }
        }
    };

    /**
     * Uses startActivity without a request code, so this screen stays open underneath. The whole
     * HouseBean travels in the bundle under "bean", and its branch id also goes in the "branchid"
     * extra.
     */
    private void toRecord(){
        Intent mIntent = new Intent(SetCheckInActivity.this, CheckInRecordActivity.class);
        mIntent.putExtra("type","exithouse");
        mIntent.putExtra("branchid",houseBean.getBranchId());
        Bundle bundle =new Bundle();
        bundle.putSerializable("bean",houseBean);
        mIntent.putExtras(bundle);
        startActivity(mIntent);
    }

    private void setDefault(){
        // Guards against calls made before initView has created the dialog.
        if (mTipDlg!=null){
            mTipDlg.dismiss();
        }

    }
}
