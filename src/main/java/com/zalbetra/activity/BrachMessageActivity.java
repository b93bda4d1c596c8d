/*
 * Shows one branch's name, phone and address from the "brachmsg" intent extra and lets the user
 * edit each. Name and phone are edited in an input dialog; the address is picked in
 * SelectBrachAddressActivity and returned under request code 101. After any edit, updateBranch
 * posts all three values with the branch id, and the shared parser reports success or failure in a
 * toast. rawAddress keeps the address with its commas for the request and the picker, while the
 * label shows it with the commas removed.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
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
import com.zalbetra.model.BranchBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.MyTipsDialog;
import com.zalbetra.view.ProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BrachMessageActivity extends BaseActivity {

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
    TextView tvbrachname;
    @InjectView(R.id.brachnamelayout)
    RelativeLayout brachnamelayout;
    @InjectView(R.id.next2)
    ImageView next2;
    @InjectView(R.id.tvbrachphone)
    TextView tvbrachphone;
    @InjectView(R.id.brachphonelayout)
    RelativeLayout brachphonelayout;
    @InjectView(R.id.next3)
    ImageView next3;
    @InjectView(R.id.tvbrachaddress)
    TextView tvbrachaddress;
    @InjectView(R.id.brachaddresslayout)
    RelativeLayout brachaddresslayout;
    @InjectView(R.id.activity_brach_message)
    LinearLayout activityBrachMessage;
    /**
     * Read once in initView and used for the branch id on every update; edits change the labels
     * and rawAddress, not this object.
     */
    BranchBean bean;

    /**
     * Address with commas kept. For example, "A,B" is stored here while the label shows "AB".
     */
    String rawAddress;
    /**
     * Created in initView and dismissed by setDefault; no code in this class calls show on it.
     */
    ProgressDialog mTipDlg;
    @Override
    protected void initLayoutId() {
        isFull=true;
        layoutId= R.layout.activity_brach_message;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.brachmsg);
        mTipDlg = new ProgressDialog(this, getResources().getString(R.string.tips_load_message));
        mTipDlg.setCancelable(false);
        // A missing extra leaves bean null, and the getAddress call on the next line then throws.
        bean= (BranchBean) getIntent().getSerializableExtra("brachmsg");
        String address =bean.getAddress();
        // Commas are dropped only for display; rawAddress keeps the original value.
        if(address.contains(",")){
            // Replaces every comma, not just the first, so "A,B,C" becomes "ABC".
            address = address.replace(",","");
        }
        tvbrachaddress.setText(address);
        tvbrachname.setText(bean.getName());
        tvbrachphone.setText(bean.getLinkmanphone());
        rawAddress=bean.getAddress();
    }

   @OnClick(value ={R.id.leftlayout,R.id.btnleft,R.id.btnright,R.id.brachnamelayout,R.id.brachphonelayout,R.id.brachaddresslayout})
   protected void onViewClick(View v){
       // btnright is bound to this method but has no case here, so its taps do nothing.
       switch (v.getId()){
           case R.id.brachnamelayout:
               // The dialog is prefilled with the current label text; sure receives the entered
               // text.
               MyTipsDialog.showNickDialog(this,R.string.tips_input,R.string.branchname,tvbrachname.getText().toString(), false,new MyTipsDialog.IDialogInputNoteMethod() {
                   @Override
                   public void sure(String note) {
                       // The label must be set first because updateBranch reads the name from it.
                       tvbrachname.setText(note);
                       updateBranch();
                   }
               });
               break;
           case R.id.brachphonelayout:
               MyTipsDialog.showNickDialog(this,R.string.tips_input,R.string.brachphone,tvbrachphone.getText().toString(), false,new MyTipsDialog.IDialogInputNoteMethod() {
                   @Override
                   public void sure(String note) {
                       // Same order as for the name: updateBranch reads the phone from this label.
                       tvbrachphone.setText(note);
                       updateBranch();
                   }
               });
               break;
           case R.id.brachaddresslayout:
               // The address picker is prefilled with the stored "region,detail" form.
               toSelectAddress();
               break;
           // Both back controls close the screen without sending anything.
           case R.id.leftlayout:
           case R.id.btnleft:
               finish();
               break;
       }
   }

    private void toSelectAddress() {
        Intent intent=new Intent(this,SelectBrachAddressActivity.class);
        // Sends rawAddress, not the label text, so the picker sees the commas.
        intent.putExtra("address",rawAddress);
        // Code 101 is the value onActivityResult checks.
        startActivityForResult(intent,101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves both the label and rawAddress unchanged.
        if(resultCode==RESULT_OK) {
            if (requestCode == 101) {
                // Expects data with an "address" extra; a null here throws at contains.
                String address = data.getStringExtra("address");
                 // Stored before the commas are stripped, so the request and later picks keep the
                 // original form.
                 rawAddress = address;
                if(address.contains(",")){
                    address = address.replace(",","");
                }
                tvbrachaddress.setText(address);
                // Saves at once; the address change is sent together with the current name and
                // phone.
                updateBranch();
            }
        }
    }

    /**
     * All three fields are sent on every edit, not just the changed one. Name and phone are
     * trimmed label text; the address is taken from rawAddress, not from the label.
     */
    private void updateBranch() {
        Map<String, String> params = new HashMap<>();
        // Session token read from shared preferences under BaseConfig.TOKEN.
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("name", tvbrachname.getText().toString().trim());
        params.put("phone", tvbrachphone.getText().toString().trim());
        params.put("address", rawAddress);
        params.put("id", bean.getId());
        RequestManager.requestString(this, CommonUrl.UPDATEBRANCH, params, parser, this, true);
    }

    /**
     * Only the String overload is used; the JSONObject overload is empty.
     */
    IResponseParser parser = new IResponseParser() {

        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // Dismisses before parsing so the dialog closes on every reply, empty or not.
            setDefault();
            // A null or empty reply shows no toast.
            if (string != null && !string.equals("")) {
                BaseBean base = JsonUtils.getGson().fromJson(string, BaseBean.class);
                // Code 0 means success. On any other code the labels keep the edited text; nothing
                // reverts them.
                if (base.getCode() == 0) {
                    TShow.showToast(BrachMessageActivity.this, R.string.tips_modify_success);
                } else {
                    TShow.showToast(BrachMessageActivity.this, R.string.tips_modify_failed);
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            // On a network error the labels also keep the edited text.
            TShow.showToast(BrachMessageActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // Only type 1 dismisses the dialog; other values are ignored.
            if (type == 1) {
                setDefault();
            }
        }
    };

    private void setDefault() {
        // The null check lets this be called before initView has created the dialog.
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }

}
