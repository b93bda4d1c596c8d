/*
 * Form for entering a Wi-Fi name and password and choosing a branch. On setup it prefills the name
 * with the connected SSID and requests the merchant's branch list behind a non-cancelable progress
 * dialog. The parsed branches fill branchList, and the first one becomes the default selection.
 * Tapping the branch row opens a LoopViewPopupWindow of branch names, and the chosen index comes
 * back through sure(). branchList, branchId and branchPos are shared between the response parser
 * and that picker callback, and type tells the parser which request a response answers.
 */
package com.zalbetra.activity;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.widget.Toolbar;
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
import com.zalbetra.model.BranchBean;
import com.zalbetra.model.BranchListBean;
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

/**
 * Implements OnLoopItemClick so the popup can report the chosen row through sure().
 */
public class AddGateActivity extends BaseActivity implements LoopViewPopupWindow.OnLoopItemClick {

    @InjectView(R.id.tvwifiname)
    EditText tvwifiname;
    @InjectView(R.id.tvwififendian)
    TextView tvwififendian;

    @InjectView(R.id.next4)
    ImageView next4;

    @InjectView(R.id.wifinamelayout)
    RelativeLayout wifinamelayout;

    @InjectView(R.id.next2)
    ImageView next2;

    @InjectView(R.id.tvwifipwd)
    EditText tvwifipwd;

    @InjectView(R.id.wifipwdlayout)
    RelativeLayout wifipwdlayout;

    @InjectView(R.id.next)
    ImageView next;

    @InjectView(R.id.tvwifiaccount)
    TextView tvwifiaccount;

    @InjectView(R.id.wifiaccount)
    RelativeLayout wifiaccount;

    @InjectView(R.id.next3)
    ImageView next3;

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
    @InjectView(R.id.wififdlayout)
    RelativeLayout wififdlayout;
    @InjectView(R.id.btnsure)
    Button btnsure;
    @InjectView(R.id.activity_add_gate)
    LinearLayout activityAddGate;

    LoopViewPopupWindow popupWindow;

    /**
     * Filled only by a successful branch-list response; its indices match the picker rows because
     * the names are copied in the same order.
     */
    List<BranchBean> branchList = new ArrayList<>();
    /**
     * Id of the selected branch; it stays null until a response or a pick sets it, and branchPos
     * stays 0 until then.
     */
    String branchId;
    ProgressDialog mTipDlg;
    /**
     * Set to 0 before the branch-list request; the parser handles a body only under case 0.
     */
    int type = 0;
    int branchPos;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_add_gate;
    }

    @Override
    protected void initView() {
        // Created before loadBranchData so the request can show it; because it is not cancelable,
        // only setDefault closes it.
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        tvtitle.setText(R.string.addwifi);

        // Shown without the double quotes that WifiInfo.getSSID puts around a name that decodes as
        // UTF-8; an unknown network leaves the field empty.
        String name = getConnectWifiSsid();
        if (name != null) {
            tvwifiname.setText(name);
        }

        loadBranchData();
    }

    /**
     * Branch row builds the names and opens the picker; the back button and left layout close the
     * screen; the other wired ids reach default and do nothing here.
     */
    @OnClick({R.id.wififdlayout, R.id.btnsure, R.id.leftlayout, R.id.btnleft, R.id.btnright})
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.wififdlayout:
                // Closes the keyboard left open by the name or password field before the popup
                // opens at the bottom.
                hideInput(getWindow().getDecorView());
                // Names are added in branchList order, so picker row i is branchList.get(i), which
                // sure() relies on.
                List<String> list = new ArrayList<>();
                for (BranchBean bean : branchList) {
                    list.add(bean.getName());
                }
                showPop(list);
                break;
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Returns the SSID of the current connection, or null when there is no connection info or
     * Android reports the placeholder "<unknown ssid>".
     */
    private String getConnectWifiSsid() {
        WifiManager wifiMgr = (WifiManager) getSystemService(WIFI_SERVICE);
        wifiMgr.getWifiState();
        WifiInfo info = wifiMgr.getConnectionInfo();
        String ssid = info != null ? info.getSSID() : null;
        if (ssid == null || ssid.equals("<unknown ssid>")) {
            return null;
        }
        // Quotes are stripped only when both ends carry one and the length exceeds 1, so Home
        // wrapped in quotes gives Home, while a lone quote character or an unquoted SSID is
        // returned unchanged.
        return ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")
                ? ssid.substring(1, ssid.length() - 1) : ssid;
    }

    private void showPop(List<String> list) {
        // A new popup is built on each tap from the current names and placed at the bottom centre
        // of the root layout; the field keeps the latest one so that sure() can dismiss it.
        popupWindow = new LoopViewPopupWindow(this, list);
        popupWindow.showAtLocation(findViewById(R.id.activity_add_gate), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void sure(String selectItem) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // selectItem carries the row index as text. With three branches, "2" selects the third and
        // updates the name, position and id, while "3" fails the size check and leaves the
        // selection unchanged. Non-numeric text makes parseInt throw NumberFormatException.
        int pos = Integer.parseInt(selectItem);
        if (pos < branchList.size()) {
            tvwififendian.setText(branchList.get(pos).getName());
            branchPos = pos;
            branchId = branchList.get(pos).getId();
        }
    }


    //加载商户下门店数据
    private void loadBranchData() {
        // Marks the pending request as the branch list before sending, so the parser routes its
        // response to case 0.
        type = 0;
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        // The stored login token is the only parameter sent.
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(this, CommonUrl.GETBRANCHLIST, params, parser, this, true);
    }

    /**
     * Callbacks for the request; parseResponse(String), parseError and parseDialog action 1 each
     * call setDefault to close the progress dialog.
     */
    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // The dialog is dismissed before the empty check, so a null or empty body still closes
            // it and leaves the previous selection in place.
            setDefault();
            if (string == null || string.equals("")) {
                return;
            }
            switch (type) {
                case 0:
                    BranchListBean bean = JsonUtils.getGson().fromJson(string, BranchListBean.class);
                    // Only code 0 replaces branchList; any other code keeps the existing list and
                    // selection.
                    if (bean.getCode() == 0) {
                        branchList.clear();
                        branchList.addAll(bean.getBrachlist());

                        // A non-empty result selects the first branch by default, so branchId is
                        // set even if the picker is never opened; an empty list leaves branchId as
                        // before.
                        if (!branchList.isEmpty()) {
                            branchId = branchList.get(0).getId();
                            tvwififendian.setText(branchList.get(0).getName());
                            branchPos = 0;
                        }
                    }
                    break;

            }
        }

        @Override
        public void parseError(VolleyError error) {
            // On a network failure this shows a toast and closes the dialog, leaving branchList as
            // it was.
            TShow.showToast(AddGateActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int action) {
            // Only action 1 closes the dialog; other actions are ignored.
            switch (action) {
                case 1:
                    setDefault();
                    break;
            }
        }
    };

    /**
     * Closes the progress dialog; the null check lets it run even if the dialog was never created.
     */
    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }

    }
}
