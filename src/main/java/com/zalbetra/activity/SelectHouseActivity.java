/*
 * Screen that records a person against a house: the user types a name and a phone number, and the
 * confirm button posts them with the house id from the launching intent and the stored token. Two
 * text watchers keep the isName and isPhone flags current and restyle the confirm button.
 * addRecord checks the same flags again, so a click with either field blank sends nothing. A
 * progress dialog is shown before the request, and setDefault dismisses it on a string reply, an
 * error, or dialog flag 1. The shared type field tells the single parser which request a reply
 * belongs to.
 */
package com.zalbetra.activity;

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
import com.zalbetra.model.CompanyBean;
import com.zalbetra.model.HouseBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.LoopViewPopupWindow;
import com.zalbetra.view.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SelectHouseActivity extends BaseActivity implements LoopViewPopupWindow.OnLoopItemClick {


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
    @InjectView(R.id.tvselecttype)
    TextView tvselecttype;
    @InjectView(R.id.brachaddresslayout)
    RelativeLayout brachaddresslayout;
    @InjectView(R.id.next1)
    ImageView next1;
    @InjectView(R.id.tvbrachname)
    EditText tvbrachname;
    @InjectView(R.id.personnamelayout)
    RelativeLayout personnamelayout;
    @InjectView(R.id.next3)
    ImageView next3;
    @InjectView(R.id.tvconnectphone)
    EditText tvconnectphone;
    @InjectView(R.id.connectphonelayout)
    RelativeLayout connectphonelayout;
    @InjectView(R.id.btngetcode)
    Button btngetcode;
    @InjectView(R.id.showpassword)
    TextView showpassword;
    @InjectView(R.id.btnsure)
    Button btnsure;
    @InjectView(R.id.activity_select_house)
    LinearLayout activitySelectHouse;
    @InjectView(R.id.getpwdlayout)
    RelativeLayout getpwdlayout;
    LoopViewPopupWindow popupWindow;
    /**
     * Options offered by the type popup. sure reads this list by index, so its order defines the
     * indices the popup reports.
     */
    List<String> list = new ArrayList<>();
    ProgressDialog mTipDlg;

    /**
     * Set only by the text watchers. Both must be true for the confirm button to look enabled and
     * for addRecord to send.
     */
    boolean isName,isPhone;
    /**
     * House id from the intent extra "id", sent as houseid. It is null if the extra is absent.
     */
    String id;
    HouseBean houseBean;

    @Override
    protected void initLayoutId() {
        // isFull and layoutId are inherited fields; this screen uses activity_select_house.
        isFull = true;
        layoutId = R.layout.activity_select_house;
    }

    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this);
        // The dialog is not cancelable, so it stays up until setDefault dismisses it.
        mTipDlg.setCancelable(false);
        String name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        houseBean = (HouseBean) getIntent().getSerializableExtra("bean");

        tvtitle.setText(name);

        // The list starts with one entry and the label shows that same text, so the popup's only
        // valid index is 0.
        list.add("非员工");
        tvselecttype.setText("非员工");

        getpwdlayout.setVisibility(View.GONE);

        tvbrachname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces alone do not count, since addRecord trims before sending.
                if (s.toString().trim().length()>0){
                    isName = true;
                }else{
                    isName = false;
                }
                toShow();
            }
        });

        tvconnectphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the name field: whitespace-only input leaves isPhone false.
                if (s.toString().trim().length()>0){
                    isPhone = true;
                }else{
                    isPhone = false;
                }

                toShow();
            }
        });
    }

    /**
     * Only swaps the background drawable. The button stays clickable, which is why addRecord
     * checks the flags again.
     */
    private void toShow(){
        if (isName && isPhone){
            btnsure.setBackgroundResource(R.drawable.btnback_selector);
        }else{
            btnsure.setBackgroundResource(R.drawable.btn_nouse_background1);
        }
    }

    @OnClick({R.id.leftlayout,R.id.btnleft, R.id.brachaddresslayout,R.id.btnsure})
    protected void onViewClick(View v) {
        // leftlayout and btnleft share one branch, so tapping either the back button or its
        // surrounding layout closes the screen.
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.brachaddresslayout:
                showPop();
                break;
            case R.id.btnsure:
                addRecord();
                break;
        }
    }

    private void showPop() {
        // A new popup is built on every tap, replacing the reference that sure later dismisses. It
        // is anchored at the bottom centre of the root layout.
        popupWindow = new LoopViewPopupWindow(this, list);
        popupWindow.showAtLocation(findViewById(R.id.activity_select_house), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void sure(String selectItem) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // selectItem must be a decimal index into list. A non-numeric string throws
        // NumberFormatException, and an index outside the list throws IndexOutOfBoundsException;
        // "0" shows the single entry.
        int index = Integer.parseInt(selectItem);

        tvselecttype.setText(list.get(index));
    }

    /**
     * type:0 添加记录,type:1 加入日志
     */
    int type = 0;

    private void addRecord(){
        if (isName && isPhone){
            // type is reset to 0 before sending because the parser reads it when the reply
            // arrives.
            type = 0;
            mTipDlg.show();
            Map<String,String> params = new HashMap<String, String>();
            // Both values are trimmed, matching the watchers' rule, so a name typed as "  ab " is
            // sent as "ab".
            params.put("opName", tvbrachname.getText().toString().trim());
            params.put("opPhone", tvconnectphone.getText().toString().trim());
            params.put("houseid", id);
            params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));

            RequestManager.requestString(SelectHouseActivity.this, CommonUrl.ADDHOUSERECORD, params, parser, SelectHouseActivity.this, true);
        }
    }

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // The dialog is dismissed first so that it closes even when the reply is empty or
            // belongs to another request type.
            setDefault();
            if (string!=null && !string.equals("")){
                // Only replies to addRecord (type 0) are read as BaseBean. A code of 0 shows the
                // success toast; any other code shows the failure toast.
                if (type == 0){
                    BaseBean baseBean = JsonUtils.getGson().fromJson(string,BaseBean.class);
                    if (baseBean.getCode() == 0){
                        TShow.showToast(SelectHouseActivity.this, R.string.tips_houserecord_success);
                    }else{
                        TShow.showToast(SelectHouseActivity.this, R.string.tips_houserecord_failed);
                    }
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(SelectHouseActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int flag) {
            // Only flag 1 dismisses the dialog; other flags leave it showing.
            if (flag == 1) {
                setDefault();
            }
        }
    };

    private void setDefault(){
        // The null check covers calls made before initView creates the dialog.
        if (mTipDlg!=null){
            mTipDlg.dismiss();
        }

    }

    private void addLog(){
        String info = Gloal.m_spu_company.loadStringSharedPreference(BaseConfig.COMPANYINFO);
        CompanyBean cBean = JsonUtils.getGson().fromJson(info,CompanyBean.class);
        // Setting type to 1 makes the shared parser skip the BaseBean branch, so this reply only
        // dismisses the dialog.
        type = 1;
        Map<String,String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("type", "3");
        // companyId and operateObj both carry the id of the company parsed from the stored company
        // info.
        params.put("companyId", cBean.getId());
        params.put("operateName",tvbrachname.getText().toString().trim());
        params.put("operateObj", cBean.getId());

        RequestManager.requestString(SelectHouseActivity.this, CommonUrl.ADDLOG, params, parser, SelectHouseActivity.this, true);
    }
}
