/*
 * Lets the user edit the description of one house and save it to the server. initView reads the
 * HouseBean passed under "bean" and fills the text box from its detail. btnsure calls updateHouse,
 * which shows a progress dialog and posts the token, the trimmed text and the house id. On a
 * code-0 reply the parser stores the text in saved under "des" and sets it as the result. The
 * dialog is dismissed on every reply, on error and on a type-1 dialog callback.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.HouseBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.ProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HouseDesActivity extends BaseActivity {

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

    @InjectView(R.id.housedes)
    EditText housedes;

    @InjectView(R.id.btnsure)
    Button btnsure;

    @InjectView(R.id.activity_house_des)
    LinearLayout activityHouseDes;

    ProgressDialog mTipDlg;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_house_des;
    }

    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        tvtitle.setText(R.string.housedes);
        // The launching intent must carry a HouseBean under "bean"; without it getDetail is called
        // on null.
        bean = (HouseBean)getIntent().getSerializableExtra("bean");
        housedes.setText(bean.getDetail());
    }

    HouseBean bean;
    /**
     * Null until a save succeeds; then it holds the saved text and serves as the result data.
     */
    Intent saved;
    @OnClick({R.id.leftlayout,R.id.btnleft,R.id.btnsure})
    protected void onViewClick(View v){
        switch (v.getId()){
            case R.id.leftlayout:
            case R.id.btnleft:
                // The back controls report RESULT_OK, with the saved text once a save succeeded.
                setResult(RESULT_OK, saved);
                finish();
                break;
            case R.id.btnsure:
                updateHouse();
                break;
        }
    }

    /**
     * The text is trimmed before sending, e.g. "  two rooms " goes out as "two rooms"; the parser
     * re-reads and trims the box again when building the result.
     */
    private void updateHouse(){
        mTipDlg.show();
        Map<String,String> params  = new HashMap<>();
        params.put("token",Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("detail",housedes.getText().toString().trim());
        params.put("id",bean.getId());
        RequestManager.requestString(this, CommonUrl.UPDATEHOUSE,params,parser,this,true);
    }

    IResponseParser parser  = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // Dismissed before the empty-body check, so a blank reply still clears the dialog.
            setDefault();
            if(string==null||string.equals("")){
                return;
            }
            // This local bean shadows the HouseBean field; only its code is read.
            BaseBean bean = JsonUtils.getGson().fromJson(string,BaseBean.class);
            if(bean.getCode() == 0){
                TShow.showToast(HouseDesActivity.this,R.string.tips_modify_success);
                saved = new Intent();
                saved.putExtra("des",housedes.getText().toString().trim());
                // The result is set without finishing, so the user stays on the screen until a
                // back control finishes it.
                setResult(RESULT_OK,saved);
            }else{
                // A non-zero code leaves saved as it was, so going back returns the last
                // successful text or none.
                TShow.showToast(HouseDesActivity.this,R.string.tips_modify_failed);
            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(HouseDesActivity.this,R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // Only dialog type 1 dismisses the progress dialog; other values are ignored.
            if(1 == type){
                setDefault();
            }
        }
    };
    private void setDefault(){
        if(mTipDlg!=null){
            mTipDlg.dismiss();
        }
    }

}
