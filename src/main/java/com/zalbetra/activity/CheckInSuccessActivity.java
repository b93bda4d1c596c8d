/*
 * Shows one check-in record: a house name, start and end dates and a list of renters, all read
 * from the launching intent. initView picks one of two modes from the "type" extra. The value
 * "success" keeps the dates pickable and shows the add-renter row; any other value hides that row,
 * shows the record row, disables date picking and reads the order id. The mode value is shared by
 * onViewClick, showTime and the list adapter. Clicking exithouselayout asks for confirmation, then
 * posts the order id with the stored token; on result code 0 the screen returns RESULT_OK and
 * closes.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.adapter.CheckinSuccessAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.RenterBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.util.TimeSet;
import com.zalbetra.view.DefaultPopupWindow;
import com.zalbetra.view.MyTipsDialog;
import com.zalbetra.view.ProgressDialog;
import com.zalbetra.view.TimeSelector;
import com.zalbetra.view.swipe.SwipeMenuNoScrollerListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements DefaultPopupWindow.OnItemClick to receive sureClick and cancle; showPop constructs
 * each popup with this activity.
 */
public class CheckInSuccessActivity extends BaseActivity implements DefaultPopupWindow.OnItemClick{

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
    @InjectView(R.id.rentlistview)
    SwipeMenuNoScrollerListView rentlistview;
    @InjectView(R.id.addrentlayout)
    RelativeLayout addrentlayout;
    @InjectView(R.id.activity_check_in_success)
    LinearLayout activityCheckInSuccess;
    @InjectView(R.id.starttime)
    TextView starttime;
    @InjectView(R.id.starttimelayout)
    LinearLayout starttimelayout;
    @InjectView(R.id.endtime)
    TextView endtime;
    @InjectView(R.id.endtimelayout)
    LinearLayout endtimelayout;
    @InjectView(R.id.huodongstatus)
    ToggleButton huodongstatus;
    @InjectView(R.id.exithouselayout)
    RelativeLayout exithouselayout;
    @InjectView(R.id.showrecordlayout)
    LinearLayout showrecordlayout;
    private  TimeSelector timeSelector ;
    ProgressDialog mTipDlg;
    CheckinSuccessAdapter adapter;
    /**
     * Backs the adapter. showDefault appends to this same list instance and then notifies the
     * adapter, so the list must not be replaced after initView has created the adapter.
     */
    List<RenterBean> listData = new ArrayList();;
    /**
     * Set in initView: true in the success mode and false otherwise. showTime does nothing while
     * it is false.
     */
    boolean isClick=true;//是否可以点击
    /**
     * 0 for the success mode, 1 otherwise; it is also passed to the adapter and checked by
     * onViewClick for the date rows.
     */
    int type=0;//是否可以添加房客
    DefaultPopupWindow popupWindow;//弹窗
    /**
     * Read from the intent only in the non-success branch of initView; exitHouse sends it as the
     * "id" parameter.
     */
    String oid;
    String renter;//房客信息
    String hid;
    String startTime;
    String hname;
    String endTime;//开始时间和结束时间

    @Override
    protected void initLayoutId() {
        isFull=true;
        layoutId= R.layout.activity_check_in_success;
    }

    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        // The "type" extra must be present. If it is missing, getStringExtra returns null and
        // calling equals on it throws a NullPointerException.
        if (getIntent().getStringExtra("type").equals("success")){
            type=0;
            btnright.setVisibility(View.GONE);
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText(R.string.zujin);
            isClick=true;
        }else{
            // Any value other than exactly "success", including one that differs only in case,
            // selects this record mode.
            type=1;
            addrentlayout.setVisibility(View.GONE);
            showrecordlayout.setVisibility(View.VISIBLE);
            isClick=false;
            oid=getIntent().getStringExtra("oid");
        }

        // The adapter is created while listData is still empty; showDefault fills the list and
        // then notifies the adapter.
        adapter=new CheckinSuccessAdapter(this,listData,type);
        rentlistview.setAdapter(adapter);
        showDefault();
    }

    /**
     * Reads the house and renter extras and fills the list. "renter" must be non-null. Several
     * renters arrive as JSON objects joined by ';', so two objects give two beans. A non-empty
     * string without ';' is parsed as a single bean, and "" gives none.
     */
    private void showDefault(){
        startTime=getIntent().getStringExtra("startTime");
        endTime=getIntent().getStringExtra("endTime");
        hid=getIntent().getStringExtra("id");
        renter=getIntent().getStringExtra("renter");
        hname=getIntent().getStringExtra("name");
        tvtitle.setText(hname);
        // The start and end extras are formatted through TimeSet.timestampToDay. A date picked
        // later replaces this text with the selector's output string.
        starttime.setText(TimeSet.timestampToDay(startTime));
        endtime.setText(TimeSet.timestampToDay(endTime));
        Log.e("dfc","renter------->"+renter);
        if (renter.contains(";")){
            String[] ss=renter.split(";");
            for (String s:ss){
                RenterBean bean= JsonUtils.getGson().fromJson(s,RenterBean.class);
                listData.add(bean);
            }
        }else if(renter.length()>0){
            RenterBean bean=JsonUtils.getGson().fromJson(renter,RenterBean.class);
            listData.add(bean);
        }
        Log.e("dfc","listDAta-------->"+listData.size());
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.starttimelayout,R.id.endtimelayout,R.id.addrentlayout,R.id.exithouselayout,
            R.id.leftlayout,R.id.btnleft,R.id.btnRight})
    protected void onViewClick(View v) {
        // Clicks arrive from the listeners bound in the injector. The date rows open the picker
        // only when type is not 1, and showType is set before showTime so the shared picker's
        // handler writes into the right field.
        switch (v.getId()){
            case R.id.starttimelayout:
                if (type!=1){
                    showType=0;
                    showTime();
                }
                break;
            case R.id.endtimelayout:
                if (type!=1) {
                    showType=1;
                    showTime();
                }
                break;
            case R.id.addrentlayout:
                toAddRent();
                break;
            case R.id.exithouselayout:
                showExitDialog();
                break;
            // Both back controls fall through to finish.
            case R.id.leftlayout:
                 case R.id.btnleft:
                finish();
                break;
            // btnRight is wired to this method but has no case of its own, so its clicks end in
            // this branch and do nothing.
            default:break;
        }
    }

    private void  showExitDialog(){
        // exitHouse runs only from the dialog's sure callback; the note text that callback
        // receives is not used.
        MyTipsDialog.showExitDialog(this, R.string.tips_exithouse, new MyTipsDialog.IDialogInputNoteMethod() {
            @Override
            public void sure(String note) {
                exitHouse();
            }
        });
    }

    private void exitHouse(){
         // The progress dialog was made non-cancelable in initView, so it closes only through the
         // parser's setDefault calls on a response, an error or a dialog callback of type 1.
         mTipDlg.show();
        Map<String,String> params=new HashMap<>();
        // The token is loaded from shared preferences under BaseConfig.TOKEN.
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("id",oid);
        // The response comes back through parser, which reads the String overload.
        RequestManager.requestString(this, CommonUrl.DELORDER,params,parser,this,true);
    }

    /**
     * Handles only the delete-order request. The JSONObject overload is empty, so every result is
     * handled by the String overload.
     */
    IResponseParser parser=new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // The dialog is dismissed before parsing, so it closes whatever the body holds. A null
            // or empty body then ends with no toast, and the screen stays open.
            setDefault();
            if (string!=null&&!string.equals("")){
                BaseBean bean= JsonUtils.getGson().fromJson(string,BaseBean.class);
                // Code 0 is the success case: the caller gets RESULT_OK and this screen closes.
                // Any other code only shows the failure toast.
                if (bean.getCode()==0){
                    TShow.showToast(CheckInSuccessActivity.this,R.string.tips_exithouse_success);
                    setResult(RESULT_OK);
                    finish();
                }else{
                    TShow.showToast(CheckInSuccessActivity.this,R.string.tips_exithouse_failed);
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(CheckInSuccessActivity.this,R.string.connect_failed_tips);
            setDefault();
        }

        // Only type 1 dismisses the dialog here. Inside this method the parameter type shadows the
        // activity's mode field.
        @Override
        public void parseDialog(int type) {
            if (type==1){
                setDefault();
            }
        }
    };

    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }

    /**
     * Uses request code 101. onActivityResult only delegates to the base class, so a result from
     * the add-renter screen does not update this list.
     */
    private void toAddRent (){
        Intent intent=new Intent(this, AddRenterDetailsActivity.class);
        intent.putExtra("type","0");
        startActivityForResult(intent,101);
    }

    /**
     * The picker's handler reads this value when a date is chosen, not when the picker is built,
     * which lets one selector serve both rows.
     */
    int showType=0;//0表示开始时间，1表示结束时间

    /*
* 展示时间
* */
    private void showTime() {
        // isClick is false in record mode, so nothing opens there; onViewClick also checks type
        // before calling this for the same rows.
        if (isClick) {
            // The selector is created once and reused. Its range runs from TimeSet.getHourDate()
            // to the fixed end "2030-12-31".
            if (timeSelector==null){
                timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        if (showType==0){
                            starttime.setText(time);
                        }else{
                            endtime.setText(time);
                        }
                    }
                }, TimeSet.getHourDate(), "2030-12-31");
            }
            // The mode and the title are set again on every show, because the same instance
            // alternates between the start row and the end row.
            timeSelector.setMode(TimeSelector.MODE.YMD);
            if (showType==0) {
                timeSelector.setTitle(getResources().getString(R.string.checkintime));
            } else {
                timeSelector.setTitle(getResources().getString(R.string.overhousetime));
            }
            timeSelector.show();
        }
    }

    /*
  去发送钥匙密码按钮
  * */
    public void showToKey(RenterBean bean){
        // Both launchers put the renter under the "bean" key as a Serializable, so RenterBean must
        // stay serializable. The request codes are 103 here and 102 for the lock screen, and
        // neither result is handled in onActivityResult.
        Intent intent=new Intent(this,SetPwdActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("bean",bean);
        intent.putExtras(bundle);
        startActivityForResult(intent,103);
    }

    /**
     * 启动页面
     *
     */
    public void showToLock(RenterBean bean) {
        Intent intent = new Intent(this, SendLockActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        startActivityForResult(intent, 102);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /*
* 拨打电话
* */
    public void showPhone(String phone){
        List<String> data=new ArrayList<>();
        data.add(phone);
        // The popup gets no title and item type 0. sureClick later receives the chosen content and
        // dials it.
        showPop(false,"",0,data);
    }

    private void showPop(boolean isTitle,String title, int type, List<String> data) {
        // Each call builds a new popup and overwrites the field, so cancle dismisses only the
        // latest one.
        popupWindow = new DefaultPopupWindow(CheckInSuccessActivity.this, isTitle, title, type, data);
        popupWindow.showAtLocation(findViewById(R.id.activity_check_in_success),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void sureClick(int type, String content) {
        // The type argument is not used; every confirm dials the content string.
        diallPhone(content);
    }

    public void diallPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call. For
        // content 12345 the data URI is tel:12345.
        Intent intent = new Intent(Intent.ACTION_DIAL);

        Uri data = Uri.parse("tel:" + phoneNum);

        intent.setData(data);

        startActivity(intent);
    }

    @Override
    public void cancle() {
        if (popupWindow!=null){
            popupWindow.dismiss();
        }
    }
}
