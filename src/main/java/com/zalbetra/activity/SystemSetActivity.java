/*
 * Settings screen whose toggles store inverted flags in shared preferences, with rows that open
 * feedback and about screens, pick a period, and log out. initView restores the toggle states and
 * then attaches their listeners. Clicks come through onViewClick. The period row shows a
 * DefaultPopupWindow whose choice returns through sureClick or cancle. The exit row asks for
 * confirmation, posts the saved token to the logout address, and on a response with code 0 clears
 * the stored company info, sets RESULT_OK and finishes.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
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
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.DefaultPopupWindow;
import com.zalbetra.view.MyTipsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SystemSetActivity extends BaseActivity implements DefaultPopupWindow.OnItemClick {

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
    @InjectView(R.id.activity_system_set)
    LinearLayout activitySystemSet;
    @InjectView(R.id.feedlayout)
    RelativeLayout feedlayout;
    @InjectView(R.id.next)
    ImageView next;
    @InjectView(R.id.tvtipstime)
    TextView tvtipstime;
    @InjectView(R.id.kzllayout)
    RelativeLayout kzllayout;
    @InjectView(R.id.aboutlayout)
    RelativeLayout aboutlayout;
    @InjectView(R.id.sendpwd)
    ToggleButton sendpwd;
    @InjectView(R.id.openaudio)
    ToggleButton openaudio;
    @InjectView(R.id.brate)
    ToggleButton brate;
    @InjectView(R.id.exitlayout)
    RelativeLayout exitlayout;
    /**
     * Holds the latest popup so cancle can dismiss it; it stays null until the period row is first
     * tapped, and each tap replaces it with a new window.
     */
    DefaultPopupWindow popupWindow;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_system_set;
    }

    /**
     * Each toggle shows the inverse of its stored flag. For example, a stored VERBATE of false
     * sets brate checked, and a stored true leaves it unchecked; MEDIA and openaudio work the same
     * way.
     */
    @Override
    protected void initView() {
        tvtitle.setText(R.string.set);
        boolean isVerbate = Gloal.m_spu_verbate.loadBooleanSharedPreference(BaseConfig.VERBATE);
        if (!isVerbate) {
            brate.setChecked(true);
        } else {
            brate.setChecked(false);
        }
        boolean isMedia = Gloal.m_spu_media.loadBooleanSharedPreference(BaseConfig.MEDIA);
        if (!isMedia) {
            openaudio.setChecked(true);
        } else {
            openaudio.setChecked(false);
        }
        // Listeners are attached only after the initial checked states are set, so restoring the
        // state here does not fire a save.
        initListener();
    }

    /**
     * Each listener writes the opposite of the new checked state. Checking brate saves VERBATE as
     * false, which initView later reads back as checked, so the state survives a reopen.
     */
    private void initListener() {

        brate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Gloal.m_spu_verbate.saveSharedPreferences(BaseConfig.VERBATE, false);
                } else {
                    Gloal.m_spu_verbate.saveSharedPreferences(BaseConfig.VERBATE, true);
                }
            }
        });

        openaudio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Gloal.m_spu_media.saveSharedPreferences(BaseConfig.MEDIA, false);
                } else {
                    Gloal.m_spu_media.saveSharedPreferences(BaseConfig.MEDIA, true);
                }
            }
        });
    }

    @OnClick({R.id.btnleft, R.id.feedlayout, R.id.kzllayout, R.id.aboutlayout,R.id.exitlayout})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnleft:
                finish();
                break;
            case R.id.feedlayout:
                toFeed();
                break;
            case R.id.kzllayout:
                // These are four period labels. The list order is the order the popup shows them,
                // and type 2 is passed along so it comes back in sureClick.
                List<String> data = new ArrayList<String>();
                data.add("7天");
                data.add("半个月");
                data.add("一个月");
                data.add("季度");
                showPop(true, getResources().getString(R.string.enddate), 2, data);
                break;
            case R.id.aboutlayout:
                toAbout();
                break;
            case R.id.exitlayout:
                showDialog();
                break;
        }
    }
    /**
     * The logout request is sent only from the dialog's sure callback. The note argument it passes
     * is ignored.
     */
    private void showDialog(){

        MyTipsDialog.showExitDialog(this, R.string.tips_exit, new MyTipsDialog.IDialogInputNoteMethod() {
            @Override
            public void sure(String note) {
                SystemSetActivity.this.exit();
            }
        });
    }
    private void exit(){
        Map<String,String> params=new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        // The token comes from shared preferences at the moment of the request, and the reply is
        // handled by parser below.
        RequestManager.requestString(this, CommonUrl.LOGINOUT, params, parser, this, true);
    }
    private void showPop(boolean isTitle, String title, int type, List<String> data) {
        popupWindow = new DefaultPopupWindow(this, isTitle, title, type, data);
        // The popup is anchored to the root layout and placed at the bottom, centred horizontally,
        // with no offset.
        popupWindow.showAtLocation(findViewById(R.id.activity_system_set), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 跳转意见反馈
     */
    private void toFeed() {
        startActivity(new Intent(this, FeedBackActivity.class));
    }

    /**
     * 跳转关于
     */
    private void toAbout() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    /**
     * The chosen label is shown as-is in tvtipstime whatever the type, and is not saved, so it
     * resets when the screen is recreated.
     */
    @Override
    public void sureClick(int type, String content) {
        tvtipstime.setText(content);

        cancle();
    }

    /**
     * The null check covers a call before any popup has been shown.
     */
    @Override
    public void cancle() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Callback for the logout request. Only the string callback and the error callback take any
     * action.
     */
    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // A null or empty reply is ignored. Any other reply is parsed as a BaseBean, and only
            // code 0 clears the stored company info, returns RESULT_OK to the caller and closes
            // the screen; other codes leave the screen open with no message.
            if (string != null && !string.equals("")) {
                BaseBean baseBean = JsonUtils.getGson().fromJson(string, BaseBean.class);
                if (baseBean.getCode() == 0) {
                    //清除当前企业信息
                    Gloal.m_spu_company.saveSharedPreferences(BaseConfig.COMPANYINFO, "");
                    SystemSetActivity.this.setResult(RESULT_OK);
                    SystemSetActivity.this.finish();
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            // A network failure only shows a toast; the token and the company info are left
            // unchanged.
            TShow.showToast(SystemSetActivity.this,R.string.connect_failed_tips);
        }

        @Override
        public void parseDialog(int type) {

        }
    };

}
