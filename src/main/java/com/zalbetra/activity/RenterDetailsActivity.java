/*
 * Shows one renter's details and lets the user edit them. The renter arrives in the launching
 * Intent as a RenterBean under "bean". initView fills the sex and ID-type choice lists and calls
 * toShow, which writes the bean into the views and seeds the sex and idtype codes. Rows open a
 * bottom popup, and the user's pick returns through sureClick with a type code: 0 for phone, 1 for
 * sex, 2 for ID type. editRenter posts the current codes and the typed ID number to the update
 * URL. The parser then dismisses the progress dialog and, on code 0, marks the result RESULT_OK.
 */
package com.zalbetra.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import com.zalbetra.model.RenterBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.DefaultPopupWindow;
import com.zalbetra.view.MyTipsDialog;
import com.zalbetra.view.ProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 租客详情
 */
public class RenterDetailsActivity extends BaseActivity implements DefaultPopupWindow.OnItemClick {

    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    /**
     * Distinct from btnRight below: the ids differ only in case and the views differ in type.
     */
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
    @InjectView(R.id.tvzkname)
    TextView tvzkname;
    @InjectView(R.id.next1)
    ImageView next1;
    @InjectView(R.id.tvzkphone)
    TextView tvzkphone;
    @InjectView(R.id.zkphonelayout)
    RelativeLayout zkphonelayout;
    @InjectView(R.id.next2)
    ImageView next2;
    @InjectView(R.id.tvzksex)
    TextView tvzksex;
    @InjectView(R.id.sexlayout)
    RelativeLayout sexlayout;
    @InjectView(R.id.next3)
    ImageView next3;
    @InjectView(R.id.tvbrachaddress)
    TextView tvbrachaddress;
    @InjectView(R.id.tvzjtypelayout)
    RelativeLayout tvzjtypelayout;
    @InjectView(R.id.next4)
    ImageView next4;
    @InjectView(R.id.tvzjnum)
    EditText tvzjnum;
    @InjectView(R.id.tvzjnumlayout)
    RelativeLayout tvzjnumlayout;
    @InjectView(R.id.next5)
    ImageView next5;
    @InjectView(R.id.tvyssuolayout)
    RelativeLayout tvyssuolayout;
    @InjectView(R.id.next6)
    ImageView next6;
    @InjectView(R.id.checkinrecordlayout)
    RelativeLayout checkinrecordlayout;
    @InjectView(R.id.btnsure)
    Button btnsure;
    @InjectView(R.id.activity_renter_details)
    LinearLayout activityRenterDetails;
    /**
     * Holds the R.array.sex entries shown in the sex popup; sureClick maps only the R.string.man
     * text to 1 and any other entry to 0.
     */
    List<String> listSex = new ArrayList<>();
    /**
     * Holds the R.array.idtype entries shown in the ID-type popup; sureClick maps a chosen entry
     * to a code only if it equals one of four known strings.
     */
    List<String> listType = new ArrayList<>();
    /**
     * Holds the most recent popup; showPop replaces it each time, and sureClick and cancle dismiss
     * it if it exists.
     */
    DefaultPopupWindow popupWindow;
    /**
     * -1 means "not chosen", and editRenter sends it as an empty string. toShow always sets sex to
     * 0 or 1, and idtype to the bean's code when it is 1 to 4.
     */
    int sex = -1;
    /**
     * Codes 1 to 4 match the idcard, huzhao, jazhao and other strings, both in toShow and in
     * sureClick.
     */
    int idtype = -1;
    /**
     * Read from the Intent in initView; toShow dereferences it at once, so the "bean" extra must
     * be present.
     */
    RenterBean bean;
    /**
     * Cannot be cancelled by the user; editRenter shows it, and only setDefault dismisses it, on
     * every response path.
     */
    ProgressDialog mTipDlg;


    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_renter_details;
    }

    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        tvtitle.setText(R.string.renterdetails);
        // The same "bean" key is used when toRecordBean forwards this renter to OccRecordActivity.
        bean = (RenterBean) getIntent().getSerializableExtra("bean");
        listSex.addAll(Arrays.asList(getResources().getStringArray(R.array.sex)));
        listType.addAll(Arrays.asList(getResources().getStringArray(R.array.idtype)));
        toShow();
    }

    private void toShow() {
        tvzkname.setText(bean.getName());
        tvzkphone.setText(bean.getPhone());
        // Any value other than 1 counts as female; for example, getSex() of 2 shows R.string.woman
        // and stores sex = 0.
        if (bean.getSex() == 1) {
            tvzksex.setText(R.string.man);
            sex = 1;
        } else {
            tvzksex.setText(R.string.woman);
            sex = 0;
        }
        // A null ID number leaves the field as the layout left it; editRenter then sends its
        // trimmed text.
        if (bean.getIdnums() != null) {
            tvzjnum.setText(bean.getIdnums());
        }
        // An out-of-range type such as 0 keeps idtype at -1 and leaves tvbrachaddress unset by the
        // chain below, so a save sends istype as "".
        if (bean.getIdtype() >= 1 && bean.getIdtype() <= 4) {
            idtype = bean.getIdtype();
        }
        if (bean.getIdtype() == 1) {
            tvbrachaddress.setText(R.string.idcard);
        }else if(bean.getIdtype() == 2){
            tvbrachaddress.setText(R.string.huzhao);

        }else if(bean.getIdtype() == 3){
            tvbrachaddress.setText(R.string.jazhao);
        } else if(bean.getIdtype() == 4){
            tvbrachaddress.setText(R.string.other);
        }
    }


    @OnClick({R.id.btnleft, R.id.leftlayout, R.id.zkphonelayout, R.id.sexlayout, R.id.tvzjtypelayout, R.id.tvzjnumlayout, R.id.tvyssuolayout, R.id.checkinrecordlayout, R.id.btnsure})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
            case R.id.zkphonelayout:
                // The phone popup has no title and one entry, the renter's number; type 0 makes
                // sureClick ask to dial it.
                List<String> data = new ArrayList<>();
                data.add(bean.getPhone());
                showPop(false, "", 0, data);
                break;
            case R.id.sexlayout:
                showPop(true, getResources().getString(R.string.sex), 1, listSex);
                break;
            case R.id.tvzjnumlayout:
                // Only moves focus into the ID number field; the edit takes effect when btnsure
                // runs editRenter.
                tvzjnum.requestFocus();
                break;
            case R.id.tvzjtypelayout:
                showPop(true, getResources().getString(R.string.zjtype), 2, listType);
                break;
            case R.id.btnsure:
                editRenter();
                break;
            case R.id.tvyssuolayout:
                 // Starts the key-lock screen with no extras, unlike toRecordBean.
                 toKeyLock();
                break;
            case R.id.checkinrecordlayout:
                toRecordBean();
                break;
        }
    }

    private void toKeyLock() {
        Intent intent = new Intent(this, KeyLockPassActivity.class);
        startActivity(intent);
    }

    private void toRecordBean() {
        Intent intent = new Intent(this, OccRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Builds a new popup on each call, so it reflects the data passed now; it is anchored to the
     * bottom centre of the root layout.
     */
    private void showPop(boolean isTitle, String title, int type, List<String> data) {
        popupWindow = new DefaultPopupWindow(this, isTitle, title, type, data);
        popupWindow.showAtLocation(findViewById(R.id.activity_renter_details), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void sureClick(int type, String content) {
        // Dismissed before the choice is applied, so the popup closes even when the content
        // matches no case.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // The phone case ignores content and dials bean.getPhone() after confirmation.
        if (type == 0) {
            call();
        } else if (type == 1) {   //性别选择
            // For example, choosing the R.string.man entry sets sex = 1, and any other entry sets
            // 0; the label always shows the chosen text.
            if (content.equals(getResources().getString(R.string.man))) {
                sex = 1;
            } else {
                sex = 0;
            }
            tvzksex.setText(content);
        } else if (type == 2) {       //证件类型选择
            // If content matches none of the four strings, idtype keeps its previous value but the
            // label still shows the new text.
            if (content.equals(getResources().getString(R.string.idcard))) {
                idtype = 1;
            } else if (content.equals(getResources().getString(R.string.huzhao))) {
                idtype = 2;
            } else if (content.equals(getResources().getString(R.string.jazhao))) {
                idtype = 3;
            } else if (content.equals(getResources().getString(R.string.other))) {
                idtype = 4;
            }
            tvbrachaddress.setText(content);
        }
    }


    private void call() {
        // The dialer opens only after the user confirms the tips dialog; the note argument goes
        // unused. ACTION_DIAL fills in the number without placing the call.
        MyTipsDialog.showExitDialog(this, R.string.tips_callphone, new MyTipsDialog.IDialogInputNoteMethod() {
            @Override
            public void sure(String note) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + bean.getPhone());
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    @Override
    public void cancle() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Sends the renter's id, name and phone unchanged from the bean, plus the edited values. The
     * ID type goes under the key "istype". For example, idtype 2 and sex 1 send istype "2" and sex
     * "1", while -1 sends "".
     */
    private void editRenter() {
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("id", bean.getId());
        params.put("name", bean.getName());
        params.put("phone", bean.getPhone());
        if (idtype == -1) {
            params.put("istype", "");
        } else {
            params.put("istype", "" + idtype);
        }
        // Trimmed, so "  A123 " is sent as "A123"; an empty field sends "".
        params.put("idnums", tvzjnum.getText().toString().trim());

        if (sex == -1) {
            params.put("sex", "");
        } else {
            params.put("sex", "" + sex);
        }

        // The reply goes to parser below, which must dismiss mTipDlg because the dialog cannot be
        // cancelled.
        RequestManager.requestString(this, CommonUrl.UPDATERENTER, params, parser, this, true);
    }

    /**
     * Only the String callback handles replies, since requestString is used; the JSONObject
     * callback is left empty.
     */
    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {
        }

        @Override
        public void parseResponse(String response) {
            // Dismisses the dialog before checking the body, so a null or empty reply clears it
            // silently with no toast.
            setDefault();
            Log.e("dfc", "string--------" + response);
            if (response != null && !response.equals("")) {
                // This local bean shadows the activity's RenterBean field; a code of 0 means the
                // update succeeded.
                BaseBean bean = JsonUtils.getGson().fromJson(response, BaseBean.class);
                if (bean.getCode() == 0) {
                    TShow.showToast(RenterDetailsActivity.this, R.string.tips_modify_success);
                    // Sets the result but does not finish, so the user stays on the screen after
                    // saving.
                    RenterDetailsActivity.this.setResult(Activity.RESULT_OK);
                } else {
                    TShow.showToast(RenterDetailsActivity.this, R.string.tips_modify_failed);
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(RenterDetailsActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // Only dialog type 1 dismisses the progress dialog; other types are ignored here.
            if (type == 1) {
                setDefault();
            }
        }
    };

    /**
     * Guards against null so the parser callbacks can call it on any path.
     */
    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }

}
