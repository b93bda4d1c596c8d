/*
 * Lets the user create a post or edit an existing one, using a name field plus fourteen toggles
 * that stand for permission codes 1 to 14. initView reads the "type" extra: 0 means a new post,
 * and 1 means an edit whose PostBean fills the name and toggles. A TextWatcher and the edit-mode
 * setup keep isClickSave in step with the name. The Save tap sends the token, name and
 * comma-joined codes to the add or update URL through RequestManager. One shared parser handles
 * both replies, branching on the same type field.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.PostBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.ProgressDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PostDetailsActivity extends BaseActivity{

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
    @InjectView(R.id.tvpostname)
    EditText tvpostname;
    @InjectView(R.id.next1)
    ImageView next1;
    @InjectView(R.id.tvpostmanagename)
    TextView tvpostmanagename;
    @InjectView(R.id.postmanagelayout)
    RelativeLayout postmanagelayout;
    @InjectView(R.id.permissiontext)
    TextView permissiontext;
    @InjectView(R.id.managehousecheck)
    ToggleButton managehousecheck;
    @InjectView(R.id.deletehousecheck)
    ToggleButton deletehousecheck;
    @InjectView(R.id.managereportcheck)
    ToggleButton managereportcheck;
    @InjectView(R.id.manageoldhousecheck)
    ToggleButton manageoldhousecheck;
    @InjectView(R.id.checkhousecheck)
    ToggleButton checkhousecheck;
    @InjectView(R.id.managecheckincheck)
    ToggleButton managecheckincheck;
    @InjectView(R.id.exithousecheck)
    ToggleButton exithousecheck;
    @InjectView(R.id.housemoneycheck)
    ToggleButton housemoneycheck;
    @InjectView(R.id.addsuocheck)
    ToggleButton addsuocheck;
    @InjectView(R.id.managesuocheck)
    ToggleButton managesuocheck;
    @InjectView(R.id.deletesuocheck)
    ToggleButton deletesuocheck;
    @InjectView(R.id.manageinternetcheck)
    ToggleButton manageinternetcheck;
    @InjectView(R.id.manageyzcheck)
    ToggleButton manageyzcheck;
    @InjectView(R.id.managezkcheck)
    ToggleButton managezkcheck;
    @InjectView(R.id.activity_post_details)
    LinearLayout activityPostDetails;

    /**
     * Created in initView and shown only by addJobs; setDefault dismisses it on every reply or
     * error.
     */
    ProgressDialog mTipDlg;
    /**
     * Read once in initView; 0 means add and 1 means edit, and both the save branch and the parser
     * depend on it. Values other than 0 and 1 take neither initView branch.
     */
    int type;
    /**
     * Gates the Save tap; it starts false, so a new post can't be sent until the name has text.
     */
    boolean isClickSave = false;
    /**
     * Set only in edit mode; updateJobs reads its id.
     */
    PostBean bean;
    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_post_details;
    }

    @Override
    protected void initView() {
        // Not cancelable, so it stays up until setDefault dismisses it.
        mTipDlg = new ProgressDialog(this, getResources().getString(R.string.tips_load_message));
        mTipDlg.setCancelable(false);
        tvtitle.setText(R.string.postmsg);
        // The lower-case btnright is hidden and btnRight serves as Save; grey switcolor text marks
        // it disabled and white marks it enabled.
        btnright.setVisibility(View.GONE);
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(R.string.save);
        btnRight.setTextColor(getResources().getColor(R.color.switcolor));

        // A missing extra yields 0, so the screen opens in add mode.
        type = getIntent().getIntExtra("type",0);
        if (type == 0){
            postmanagelayout.setVisibility(View.GONE);
        }else if (type == 1){
            postmanagelayout.setVisibility(View.VISIBLE);
            // Edit mode needs this extra; the bean supplies the name, the permission string and
            // the id used by updateJobs.
            bean = (PostBean) getIntent().getSerializableExtra("bean");
            tvpostname.setText(bean.getPosname());

            // Runs after injection, so the check listeners are already live. A bean holding "10"
            // checks managesuocheck, and onCheckChangedView then also checks addsuocheck even if
            // "9" is absent.
            showPermission(bean.getPermission());
            // The name was set above, before the TextWatcher was added, so the watcher did not
            // run; Save is enabled here by hand.
            btnRight.setTextColor(getResources().getColor(R.color.white));
            isClickSave=true;
        }
        // Added after the prefill, so only later edits reach it.
        tvpostname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled only while the trimmed field, the name that is sent, is non-empty.
                if (s.toString().trim().length()>0){
                    btnRight.setTextColor(getResources().getColor(R.color.white));
                    isClickSave =true;
                }else {
                    btnRight.setTextColor(getResources().getColor(R.color.switcolor));
                    isClickSave = false;
                }
            }
        });
    }
    /**
     * The back button and the layout around it both finish the screen. A Save tap while
     * isClickSave is false is ignored without feedback.
     */
    @OnClick({R.id.leftlayout, R.id.btnleft,R.id.postmanagelayout,R.id.btnRight})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.postmanagelayout:
                toStaff();
                break;
            case R.id.btnRight:
                if (isClickSave){
                    // Type 0 creates a post; any other value, normally 1, updates the post in
                    // bean.
                    if (type==0){
                        addJobs();
                    }else {
                        updateJobs();
                    }

                }
                break;
        }
    }
    /**
     * Only managesuocheck has a case. Checking it forces addsuocheck on, so code 10 is always sent
     * together with 9. Unchecking it leaves addsuocheck as it is, and the other thirteen toggles
     * get no handling.
     */
    @OnCheckedChanged({R.id.managehousecheck,R.id.deletehousecheck,R.id.managereportcheck,R.id.manageoldhousecheck,
            R.id.checkhousecheck,R.id.managecheckincheck,R.id.exithousecheck,R.id.housemoneycheck,R.id.addsuocheck,R.id.managesuocheck,
                R.id.deletesuocheck,R.id.manageinternetcheck,R.id.manageyzcheck,R.id.managezkcheck})
    protected void onCheckChangedView(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.managesuocheck:
                if (isChecked){
                    addsuocheck.setChecked(true);
                }
                break;
        }
    }

    /**
     * Checks every toggle whose code is in the comma-separated permission list.
     */
    private void showPermission(String permission) {
        // Codes are matched as whole list items, so "1" does not match "10": "1,10" checks
        // managehousecheck and managesuocheck, plus addsuocheck through the listener. permission
        // must not be null, and an empty string matches nothing. Toggles are only ever turned on
        // here, so any not listed keep their layout state.
        List<String> permissions = Arrays.asList(permission.split(","));
        if (permissions.contains("1")){
            managehousecheck.setChecked(true);
        }
        if (permissions.contains("2")){
            deletehousecheck.setChecked(true);
        }
        if (permissions.contains("3")){
            managereportcheck.setChecked(true);
        }
        if (permissions.contains("4")){
            manageoldhousecheck.setChecked(true);
        }
        if (permissions.contains("5")){
            checkhousecheck.setChecked(true);
        }
        if (permissions.contains("6")){
            managecheckincheck.setChecked(true);
        }
        if (permissions.contains("7")){
            exithousecheck.setChecked(true);
        }
        if (permissions.contains("8")){
            housemoneycheck.setChecked(true);
        }
        if (permissions.contains("9")){
            addsuocheck.setChecked(true);
        }
        if (permissions.contains("10")){
            managesuocheck.setChecked(true);
        }
        if (permissions.contains("11")){
            deletesuocheck.setChecked(true);
        }
        if (permissions.contains("12")){
            manageinternetcheck.setChecked(true);
        }
        if (permissions.contains("13")){
            manageyzcheck.setChecked(true);

        }
        if (permissions.contains("14")){
            managezkcheck.setChecked(true);
        }
    }

    /**
     * 获取权限
     */
    private String getPermission() {
        // Builds the codes in ascending order, the first without a comma: with 1, 9 and 10 checked
        // it gives "1,9,10". When managehousecheck is off the string starts with a comma, as in
        // ",2,5"; showPermission's split then yields an empty item that matches no code. With
        // nothing checked the result is "".
        StringBuilder sb = new StringBuilder();
        if (managehousecheck.isChecked()){
            sb.append("1");
        }
        if (deletehousecheck.isChecked()){
            sb.append(",2");
        }
        if (managereportcheck.isChecked()){
            sb.append(",3");
        }
        if (manageoldhousecheck.isChecked()){
            sb.append(",4");
        }
        if (checkhousecheck.isChecked()){
            sb.append(",5");
        }
        if (managecheckincheck.isChecked()){
            sb.append(",6");
        }
        if (exithousecheck.isChecked()){
            sb.append(",7");
        }
        if (housemoneycheck.isChecked()){
            sb.append(",8");
        }
        if (addsuocheck.isChecked()){
            sb.append(",9");
        }
        if (managesuocheck.isChecked()){
            sb.append(",10");
        }
        if (deletesuocheck.isChecked()){
            sb.append(",11");
        }
        if (manageinternetcheck.isChecked()){
            sb.append(",12");
        }
        if (manageyzcheck.isChecked()){
            sb.append(",13");
        }
        if (managezkcheck.isChecked()){
            sb.append(",14");
        }

        return sb.toString();
    }

    private void updateJobs() {
        // Shows no progress dialog, unlike addJobs; the reply still goes to parser, which in edit
        // mode shows a toast and keeps the screen open.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        // Trimmed like the watcher's check, so the sent name is the same text that enabled Save.
        params.put("name", tvpostname.getText().toString().trim());
        params.put("permission",getPermission());
        // Identifies the record being edited; the value comes from the bean passed in edit mode.
        params.put("id", bean.getId());
        RequestManager.requestString(this, CommonUrl.UPDATEPOST, params, parser, this, true);

    }




    private void addJobs() {
        // Shown before the request and dismissed by the parser's setDefault on reply or error.
        mTipDlg.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("name", tvpostname.getText().toString().trim());
        params.put("permission",getPermission());
        RequestManager.requestString(this, CommonUrl.ADDPOST, params, parser, this, true);
    }


    /**
     * Shared by add and update; it reads the activity's type field, not the request, to decide
     * which outcome applies.
     */
    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // Dismisses first, so the dialog closes even for an empty body or a failure code.
            setDefault();
            if (string != null && !string.equals("")) {
                // Only the code field is read; code 0 means success in both modes.
                BaseBean bean = JsonUtils.getGson().fromJson(string, BaseBean.class);
                // In add mode, success returns RESULT_OK to the caller and closes the screen; any
                // other code leaves the screen open with no message.
                if (type ==0){
                    if (bean.getCode() == 0) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }else if (type ==1){
                    // In edit mode the screen stays open and a toast reports either outcome.
                    if (bean.getCode() == 0) {
                        TShow.showToast(PostDetailsActivity.this, R.string.tips_modify_success);
                    } else {
                        TShow.showToast(PostDetailsActivity.this, R.string.tips_modify_failed);
                    }
                }

            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(PostDetailsActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // The parameter type hides the activity's type field; only the value 1 dismisses the
            // dialog.
            if (type == 1) {

                setDefault();

            }
        }
    };

    private void setDefault(){
        // The null check covers calls made before initView has created the dialog.
        if (mTipDlg!=null){
            mTipDlg.dismiss();
        }
    }

    private void toStaff() {
        // Opens StaffActivity with no extras and does not wait for a result, so nothing chosen
        // there updates tvpostmanagename here.
        Intent intent = new Intent(PostDetailsActivity.this, StaffActivity.class);
        startActivity(intent);

    }
}
