/*
 * Screen that creates, edits or deletes a market entry held in a MarketBean. The intent's "type"
 * extra selects the mode: 0 (the default) opens an empty form, and 1 fills the form from a "bean"
 * extra and shows a delete button. Save sends an add or an update request and delete sends a
 * remove request, all through RequestManager with one shared parser. Before each request the field
 * type is overwritten (0 add, 1 update, 2 delete), and the parser reads it to choose which toast
 * to show and whether to close. Start and end dates come from one shared TimeSelector, and the
 * description is limited to 420 characters with a live counter.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.MarketBean;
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

public class CreateActivity extends BaseActivity {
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
    @InjectView(R.id.starttime)
    TextView starttime;
    @InjectView(R.id.starttimelayout)
    RelativeLayout starttimelayout;
    @InjectView(R.id.endtime)
    TextView endtime;
    @InjectView(R.id.endtimelayout)
    RelativeLayout endtimelayout;
    @InjectView(R.id.next)
    ImageView next;
    @InjectView(R.id.tvbrachname)
    EditText tvbrachname;
    @InjectView(R.id.brachnamelayout)
    RelativeLayout brachnamelayout;
    @InjectView(R.id.editgz)
    EditText editgz;
    @InjectView(R.id.tvnum)
    TextView tvnum;
    @InjectView(R.id.huodongstatus)
    ToggleButton huodongstatus;
    @InjectView(R.id.btnsave)
    Button btnsave;
    @InjectView(R.id.activity_create)
    LinearLayout activityCreate;
    /**
     * Created on the first call to showTime and then reused for both date fields.
     */
    private TimeSelector timeSelector;
    /**
     * 0 means the start date is being picked and 1 the end date. The selector's handler reads it
     * when a date is chosen, not when the selector is built.
     */
    int showType = 0;
    /**
     * Set only in edit mode; updateMarket and delMarket read its id.
     */
    MarketBean bean;
    ProgressDialog mTipDlg;
    /**
     * Starts as the mode from the intent, then each request method overwrites it with the kind of
     * request in flight.
     */
    int type;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_create;

    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.createhuodong);
        mTipDlg = new ProgressDialog(this, getResources().getString(R.string.tips_load_message));
        mTipDlg.setCancelable(false);
        // A missing extra gives 0, so the screen opens in create mode.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            btnright.setVisibility(View.GONE);
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText(R.string.delete);
            // Edit mode needs a serialized "bean" extra; without it the getStatus call below
            // throws.
            bean = (MarketBean) getIntent().getSerializableExtra("bean");
            // Status "0" maps to a checked toggle; addMarket and updateMarket send the reverse
            // mapping.
            if (bean.getStatus().equals("0")) {
                huodongstatus.setChecked(true);
            } else {
                huodongstatus.setChecked(false);
            }
            tvbrachname.setText(bean.getTitle());
            editgz.setText(bean.getContent());
            // Times are stored as millisecond strings. An empty string leaves the text view as it
            // is, and a non-numeric string makes parseLong throw.
            if (!bean.getStartTime().equals("")) {
                starttime.setText(TimeSet.getDateStringFromTimeMillis(Long.parseLong(bean.getStartTime())));
            }
            if (!bean.getEndTime().equals("")) {
                endtime.setText(TimeSet.getDateStringFromTimeMillis(Long.parseLong(bean.getEndTime())));
            }
            // For example, content of 35 characters shows "35/420".
            tvnum.setText(bean.getContent().length() + "/420");
        }
        editgz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length filter below keeps the length at or under 420, so the else branch
                // only runs at exactly 420.
                if (s.length() < 420) {
                    tvnum.setText(s.length() + "/420");
                } else {
                    tvnum.setText("420/420");
                }
            }
        });
        editgz.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(420)
        });
    }

    /**
     * Handles every bound click source by view id. The lower-case btnright is not bound to this
     * method.
     */
    @OnClick({R.id.btnleft, R.id.leftlayout, R.id.starttimelayout, R.id.endtimelayout, R.id.btnsave, R.id.btnRight})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.starttimelayout:
                showType = 0;
                showTime();
                break;
            case R.id.endtimelayout:
                showType = 1;
                showTime();
                break;
            case R.id.btnsave:
                // Any type other than 0 saves as an update. After delMarket has set type to 2, a
                // later save also takes the update path.
                if (type == 0)
                    addMarket();
                else
                    updateMarket();
                break;
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
            case R.id.btnRight:
                // delMarket runs only if the user confirms in the dialog.
                MyTipsDialog.showMyDailog(CreateActivity.this, CreateActivity.this.getResources().getString(R.string.deleteornot), "", new MyTipsDialog.IDialogMethod() {
                    @Override
                    public void sure() {
                        delMarket();

                    }
                });
                break;
        }
    }

    /**
     * The selector is built only once, so its lower bound comes from TimeSet.getHourDate() at the
     * first call, and its upper bound is fixed at "2030-12-31". The chosen date goes to the start
     * or end field according to showType at the moment of choosing.
     */
    private void showTime() {
        if (timeSelector == null) {
            timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    if (showType == 0)
                        starttime.setText(time);
                    else endtime.setText(time);
                }
            }, TimeSet.getHourDate(), "2030-12-31");
        }
        // Mode and title are set again on every call because one selector serves both date fields.
        timeSelector.setMode(TimeSelector.MODE.YMD);
        if (showType == 0)
            timeSelector.setTitle(getResources().getString(R.string.starttime));
        else timeSelector.setTitle(getResources().getString(R.string.endtime));
        timeSelector.show();
    }

    private void delMarket() {
        // Set before the request so the shared parser treats the response as a delete.
        type = 2;
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("id", bean.getId());
        RequestManager.requestString(CreateActivity.this, CommonUrl.DELMARKET, params, parser, CreateActivity.this, true);
    }

    private void updateMarket() {
        // Marks the request as an update for the parser. It also sends the bean's id so the
        // existing entry is changed.
        type = 1;
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("title", tvbrachname.getText().toString().trim());
        params.put("content", editgz.getText().toString().trim());
        Log.e("dfc", "startTime----->" + TimeSet.getTimeMillis(starttime.getText().toString().trim(), "yyyy-MM-dd"));
        // The date text is parsed with the same "yyyy-MM-dd" pattern the selector fills in and
        // sent as a millisecond string, the reverse of the conversion in initView.
        params.put("startTime", TimeSet.getTimeMillis(starttime.getText().toString().trim(), "yyyy-MM-dd") + "");
        params.put("endTime", TimeSet.getTimeMillis(endtime.getText().toString().trim(), "yyyy-MM-dd") + "");
        // Checked sends "0" and unchecked sends "1", matching how initView reads status.
        if (huodongstatus.isChecked())
            params.put("status", "0");
        else params.put("status", "1");

        params.put("id", bean.getId());
        RequestManager.requestString(CreateActivity.this, CommonUrl.UPDATEMARKET, params, parser, CreateActivity.this, true);
    }

    private void addMarket() {
        // Same fields as an update but without an id. type 0 tells the parser this was an add.
        type = 0;
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("title", tvbrachname.getText().toString().trim());
        params.put("content", editgz.getText().toString().trim());
        params.put("startTime", TimeSet.getTimeMillis(starttime.getText().toString().trim(), "yyyy-MM-dd") + "");
        params.put("endTime", TimeSet.getTimeMillis(endtime.getText().toString().trim(), "yyyy-MM-dd") + "");
        if (huodongstatus.isChecked())
            params.put("status", "0");
        else params.put("status", "1");
        RequestManager.requestString(CreateActivity.this, CommonUrl.ADDMARKET, params, parser, this, true);
    }

    /**
     * Dismisses the progress dialog if one was created; it is called on every result path.
     */
    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }

    }

    /**
     * One parser serves add, update and delete. Because it reads the field type, which the most
     * recent request method set, at most one request should be pending at a time.
     */
    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // The dialog is dismissed before parsing. A null or empty body shows no toast and
            // leaves the screen open.
            setDefault();
            if (string != null && !string.equals("")) {
                BaseBean bean = JsonUtils
                        .getGson().fromJson(string, BaseBean.class);
                if (type == 0) {
                    // Code 0 means success. Add and delete return RESULT_OK and close the screen,
                    // while a successful update only shows a toast and stays open.
                    if (bean.getCode() == 0) {
                        TShow.showToast(CreateActivity.this, R.string.tips_add_success);
                        setResult(RESULT_OK);
                        finish();

                    } else {
                        TShow.showToast(CreateActivity.this, R.string.tips_add_failed);
                    }
                } else if (type == 1) {
                    if (bean.getCode() == 0) {
                        TShow.showToast(CreateActivity.this, R.string.tips_modify_success);

                    } else {
                        TShow.showToast(CreateActivity.this, R.string.tips_modify_failed);
                    }
                } else if (type == 2) {
                    if (bean.getCode() == 0) {
                        TShow.showToast(CreateActivity.this, R.string.tips_delete_success);
                        setResult(RESULT_OK);
                        finish();

                    } else {
                        TShow.showToast(CreateActivity.this, R.string.tips_delete_failed);
                    }

                }

            }
        }

        @Override
        public void parseError(VolleyError error) {
            // A network error shows a generic failure toast whichever request failed.
            TShow.showToast(CreateActivity.this, R.string.connect_failed_tips);

            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // This parameter shadows the field type. Only the value 1 dismisses the dialog.
            if (type == 1) {
                setDefault();

            }

        }
    };
}
