/*
 * Collects rent terms for a house and submits them as an order, opening a success screen when the
 * server accepts it. Start and end dates, house id, house name and renter arrive as intent extras
 * in initView. The user then picks a price unit and a collection period from bottom popups, picks
 * a collection date from a date selector, and types rent and deposit. sureClick turns each popup
 * choice into an index. addOrder sends those indexes together with the typed values and dates
 * converted to milliseconds. The anonymous parser receives the reply; it always dismisses the
 * progress dialog and, when the code is 0, forwards the same house and date extras to
 * CheckInSuccessActivity.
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
import com.zalbetra.util.TimeSet;
import com.zalbetra.view.DefaultPopupWindow;
import com.zalbetra.view.ProgressDialog;
import com.zalbetra.view.TimeSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * As the DefaultPopupWindow.OnItemClick, this class receives popup choices through sureClick and
 * dismissals through cancle.
 */
public class SetMoneyActivity extends BaseActivity implements DefaultPopupWindow.OnItemClick {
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
    @InjectView(R.id.tvyuan)
    TextView tvyuan;
    @InjectView(R.id.editpyajin)
    EditText editpyajin;
    @InjectView(R.id.yjlayout)
    RelativeLayout yjlayout;
    @InjectView(R.id.tvyuan1)
    TextView tvyuan1;
    @InjectView(R.id.editzj)
    EditText editzj;
    @InjectView(R.id.zjlayout)
    RelativeLayout zjlayout;
    @InjectView(R.id.next2)
    ImageView next2;
    @InjectView(R.id.tvsztime)
    TextView tvsztime;
    @InjectView(R.id.sztimelayout)
    RelativeLayout sztimelayout;
    @InjectView(R.id.next3)
    ImageView next3;
    @InjectView(R.id.tvzzzq)
    TextView tvzzzq;
    @InjectView(R.id.szzqlayout)
    RelativeLayout szzqlayout;
    @InjectView(R.id.activity_set_money)
    LinearLayout activitySetMoney;
    @InjectView(R.id.btnsure)
    Button btnsure;
    /**
     * The dialog is non-cancelable and is shown only by addOrder. Every parser callback except the
     * JSONObject one dismisses it through setDefault.
     */
    ProgressDialog mTipDlg;
    /**
     * These fields are copied from intent extras in initView. They are sent unchanged in the order
     * and passed on to the success screen.
     */
    String startTime, endTime, hid, renter, hname;
    List<String> listUnit = new ArrayList<>();
    List<String> listMoneyUnit = new ArrayList<>();
    /**
     * unitPos is a 0-based index into listUnit, and addOrder sends it as priceunit plus one. The
     * default of 2 labels tvyuan1 with the third unit string and sends priceunit 3 until the user
     * picks another unit.
     */
    int unitPos = 2;
    /**
     * zzPos is a 0-based index into listMoneyUnit, sent as collecttype plus one. It starts at 0,
     * so collecttype is 1 by default.
     */
    int zzPos;

    /**
     * Handles the string reply of the request that addOrder sends. A null or empty body only
     * closes the dialog.
     */
    IResponseParser parser = new IResponseParser() {

        @Override
        public void parseResponse(JSONObject jrsp) {

        }

        @Override
        public void parseResponse(String jrsp) {
            // setDefault runs first, so the progress dialog closes before the empty-body early
            // return and before any parse.
            setDefault();
            if (jrsp == null || jrsp.equals("")) {
                return;
            }
            BaseBean baseBean = JsonUtils.getGson().fromJson(jrsp, BaseBean.class);
            // Only code 0 counts as success. Every other code shows the add-failed toast and keeps
            // this screen open, so the user can change values and submit again.
            if (baseBean.getCode() == 0) {
                TShow.showToast(SetMoneyActivity.this, R.string.tips_checkin_success);
                Intent intent = new Intent(SetMoneyActivity.this, CheckInSuccessActivity.class);
                intent.putExtra("type", "success");
                intent.putExtra("startTime", "" + TimeSet.getTimeMillis(startTime, "yyyy-MM-dd"));
                intent.putExtra("endTime", "" + TimeSet.getTimeMillis(endTime, "yyyy-MM-dd"));
                intent.putExtra("id", hid);
                intent.putExtra("name", hname);
                intent.putExtra("renter", renter);
                startActivity(intent);
                // RESULT_OK reports the success to whichever activity started this one for a
                // result.
                setResult(RESULT_OK);
                finish();
            } else {
                TShow.showToast(SetMoneyActivity.this, R.string.tips_add_failed);
            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(SetMoneyActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int status) {
            if (status == 1) {//进行网络请求提示框结束
                setDefault();
            }
        }
    };
    private TimeSelector timeSelector;
    DefaultPopupWindow popupWindow;

    @Override
    protected void initLayoutId() {
        this.isFull = true;
        layoutId = R.layout.activity_set_money;
    }

    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        tvtitle.setText(R.string.setmoney);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        hid = getIntent().getStringExtra("id");
        renter = getIntent().getStringExtra("renter");
        hname = getIntent().getStringExtra("name");
        listUnit.addAll(Arrays.asList(getResources().getStringArray(R.array.unit)));
        listMoneyUnit.addAll(Arrays.asList(getResources().getStringArray(R.array.moneyunit)));
        // The initial label uses listUnit at unitPos 2, so the unit array must hold at least three
        // entries. The period label likewise reads listMoneyUnit at index 0.
        tvyuan1.setText("元/" + listUnit.get(unitPos));
        tvzzzq.setText(listMoneyUnit.get(zzPos));
        editzj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm button's background follows whether the rent field holds any text.
                if (s.toString().length() > 0) {
                    btnsure.setBackgroundResource(R.drawable.btnback_selector);
                } else {
                    btnsure.setBackgroundResource(R.drawable.btn_nouse_background1);
                }
            }
        });
        // The deposit field is prefilled, and its trimmed text is sent as deposit.
        editpyajin.setText("1000");
        // The collection date defaults to today in yyyy-MM-dd form. This is the same pattern
        // addOrder uses to parse it into milliseconds.
        tvsztime.setText(TimeSet.getCurrentDate("yyyy-MM-dd"));
    }

    @OnClick({R.id.btnsure, R.id.zjlayout, R.id.tvyuan1, R.id.leftlayout, R.id.btnleft, R.id.sztimelayout, R.id.szzqlayout})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnsure:
                // Submission needs a non-empty rent after trimming. Otherwise the click does
                // nothing.
                if (editzj.getText().toString().trim().length() > 0) {
                    addOrder();
                }
                break;
            case R.id.zjlayout:
                editzj.requestFocus();
                break;
            case R.id.tvyuan1:
                showPop(true, getResources().getString(R.string.zujin), 1, listUnit);
                break;
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.sztimelayout:
                showTime();
                break;
            case R.id.szzqlayout:
                showPop(true, getResources().getString(R.string.szzq), 2, listMoneyUnit);
                break;
        }
    }


    private void showTime() {
        // The selector is built once and reused, so later taps keep the handler that writes the
        // chosen date into tvsztime.
        if (timeSelector == null) {
            timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    tvsztime.setText(time);
                }
            }, TimeSet.getHourDate(), "2030-12-31");
        }
        timeSelector.setMode(TimeSelector.MODE.YMD);
        timeSelector.setTitle(getResources().getString(R.string.sztime));
        timeSelector.show();
    }

    private void showPop(boolean isTitle, String title, int type, List<String> data) {
        // A new popup replaces the field on each call. It opens at the bottom centre of the root
        // layout. The type value, 1 for units and 2 for periods, is the value sureClick branches
        // on.
        popupWindow = new DefaultPopupWindow(this, isTitle, title, type, data);
        popupWindow.showAtLocation(this.findViewById(R.id.activity_set_money), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void sureClick(int type, String result) {
        if (type == 1) {
            tvyuan1.setText(getResources().getString(R.string.yuan) + "/" + result);
            // The checks run in the order hour, day, month, year, and the first string contained
            // in result sets unitPos. When result matches none of them, unitPos keeps its earlier
            // value. Example: choosing the month string gives unitPos 2, which is sent as
            // priceunit 3.
            if (result.contains(getResources().getString(R.string.hour))) {
                unitPos = 0;
            } else if (result.contains(getResources().getString(R.string.day))) {
                unitPos = 1;
            } else if (result.contains(getResources().getString(R.string.month))) {
                unitPos = 2;
            } else if (result.contains(getResources().getString(R.string.year))) {
                unitPos = 3;
            }
            // The date and period rows are hidden only when result exactly equals the hour or day
            // string. Any other result shows them.
            if (result.equals(getResources().getString(R.string.hour)) || result.equals(getResources().getString(R.string.day))) {
                sztimelayout.setVisibility(View.GONE);
                szzqlayout.setVisibility(View.GONE);
            } else {
                sztimelayout.setVisibility(View.VISIBLE);
                szzqlayout.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            // Period strings map to zzPos 0 to 3 in this order. A result that matches none leaves
            // zzPos unchanged, although tvzzzq still shows it.
            if (result.contains(getResources().getString(R.string.onemonth))) {
                zzPos = 0;
            } else if (result.contains(getResources().getString(R.string.threemonth))) {
                zzPos = 1;
            } else if (result.contains(getResources().getString(R.string.halfyear))) {
                zzPos = 2;
            } else if (result.contains(getResources().getString(R.string.oneyear))) {
                zzPos = 3;
            }
            tvzzzq.setText(result);
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void cancle() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void addOrder() {
        // The dialog opens before the request is sent. The parser closes it on reply, on error, or
        // on dialog status 1.
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("houseid", hid);
        params.put("renter", renter);
        params.put("startTime", "" + TimeSet.getTimeMillis(startTime, "yyyy-MM-dd"));
        params.put("endTime", "" + TimeSet.getTimeMillis(endTime, "yyyy-MM-dd"));
        // Indexes are sent 1-based. For example, unitPos 0 becomes priceunit 1 and zzPos 3 becomes
        // collecttype 4.
        params.put("priceunit", "" + (unitPos + 1));
        params.put("price", editzj.getText().toString().trim());
        params.put("collecttype", "" + (zzPos + 1));
        // The collection date is parsed from the label's text as yyyy-MM-dd and sent as
        // milliseconds.
        params.put("collectmoney", "" + TimeSet.getTimeMillis(tvsztime.getText().toString().trim(), "yyyy-MM-dd"));
        params.put("deposit", editpyajin.getText().toString().trim());
        params.put("uuid", "");
        RequestManager.requestString(this, CommonUrl.ADDORDER, params, parser, this, true);
    }

    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }
}
