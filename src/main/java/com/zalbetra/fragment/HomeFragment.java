/*
 * Drives a home screen made of a title taken from the stored company list, three counts fetched
 * from the server, and a grid of tiles that open other activities. initView hides the left button
 * and reads the company JSON from shared preferences. It then shows either the first company's
 * name or, for an empty list, a dialog that opens CompanyActivity, and finally calls loadData.
 * loadData posts the stored token, and parser writes the three counts into rznums, kfnums and
 * tfnums. onViewClick routes tile clicks by view id, while setData and setCompanyname let callers
 * refresh the title later.
 */
package com.zalbetra.fragment;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.activity.BaseFragment;
import com.zalbetra.activity.ChooseRoomActivity;
import com.zalbetra.activity.CompanyActivity;
import com.zalbetra.activity.DiaryActivity;
import com.zalbetra.activity.GateWayActivity;
import com.zalbetra.activity.HouseActivity;
import com.zalbetra.activity.ManageEmployeeActivity;
import com.zalbetra.activity.ManageLockActivity;
import com.zalbetra.activity.RenterActivity;
import com.zalbetra.activity.RentsActivity;
import com.zalbetra.activity.ReportActivity;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.CompanyBean;
import com.zalbetra.model.CountBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.MyTipsDialog;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HomeFragment extends BaseFragment {
    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    @InjectView(R.id.btnright)
    Button btnright;
    @InjectView(R.id.rightlayout)
    LinearLayout rightlayout;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tvseehouse)
    TextView tvseehouse;
    @InjectView(R.id.tvcheckin)
    TextView tvcheckin;
    @InjectView(R.id.tvexithouse)
    TextView tvexithouse;
    @InjectView(R.id.tvfy)
    TextView tvfy;
    @InjectView(R.id.tvzk)
    TextView tvzk;
    @InjectView(R.id.tvyg)
    TextView tvyg;
    @InjectView(R.id.tvrz)
    TextView tvrz;
    @InjectView(R.id.tvsuo)
    TextView tvsuo;
    @InjectView(R.id.tvwg)
    TextView tvwg;
    @InjectView(R.id.tvreport)
    TextView tvreport;
    @InjectView(R.id.tvzjcj)
    TextView tvzjcj;
    @InjectView(R.id.tvcurrenttime)
    TextView tvcurrenttime;
    @InjectView(R.id.phoneopenlayout)
    LinearLayout phoneopenlayout;
    @InjectView(R.id.rznums)
    TextView rznums;
    @InjectView(R.id.rznumlayout)
    LinearLayout rznumlayout;
    @InjectView(R.id.kfnums)
    TextView kfnums;
    @InjectView(R.id.kfnumslayout)
    LinearLayout kfnumslayout;
    @InjectView(R.id.tfnums)
    TextView tfnums;
    @InjectView(R.id.tfnumlayout)
    LinearLayout tfnumlayout;
    /**
     * Bound to R.id.btnRight, which is distinct from btnright above; the ids differ only in case,
     * and this one is a TextView.
     */
    @InjectView(R.id.btnRight)
    TextView btnRight;

    @Override
    protected void initLayoutId() {
        layoutId = R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        // INVISIBLE rather than GONE keeps the button's space, so the header layout does not
        // shift.
        btnleft.setVisibility(View.INVISIBLE);
        String companyinfo = Gloal.m_spu_company.loadStringSharedPreference(BaseConfig.COMPANYINFO);
        Log.e("dfc", "info---------->" + companyinfo);
        // A null or empty preference skips both the title and the dialog; loadData still runs.
        if (companyinfo != null && !companyinfo.equals("")) {
            // The TypeToken subclass keeps the List<CompanyBean> element type, which Gson needs in
            // order to build CompanyBean objects instead of generic maps.
            Type type = new TypeToken<List<CompanyBean>>() {
            }.getType();
            List<CompanyBean> listCompany = JsonUtils.getGson().fromJson(companyinfo, type);
            // Only the first company's name is shown, even when several are stored.
            if (listCompany.size() > 0) {
                tvtitle.setText(listCompany.get(0).getCName());
            }else{
               // A stored but empty list, such as "[]", prompts the user to add a company;
               // confirming starts CompanyActivity with request code 101.
               MyTipsDialog.showMyDailog(getActivity(), getResources().getString(R.string.tips_addcompany),
                        getResources().getString(R.string.sure), new MyTipsDialog.IDialogMethod() {
                            @Override
                            public void sure() {
                                Intent intent = new Intent(getActivity(), CompanyActivity.class);
                                startActivityForResult(intent, 101);
                            }
                        });

            }
        }
        loadData();
    }

    /**
     * Re-reads the stored company list and sets the title the same way initView does, but shows no
     * dialog when the list is empty.
     */
    public void setData() {
        String companyinfo = Gloal.m_spu_company.loadStringSharedPreference(BaseConfig.COMPANYINFO);
        if (companyinfo != null && !companyinfo.equals("")) {
            Type type = new TypeToken<List<CompanyBean>>() {
            }.getType();
            List<CompanyBean> listCompany = JsonUtils.getGson().fromJson(companyinfo, type);
            if (listCompany.size() > 0) {
                tvtitle.setText(listCompany.get(0).getCName());
            }
        }
    }

    @Override
    protected void initListener() {

    }

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // Logs the raw body and fills the three counts.
            Log.e("dfc", "home------------->" + string);
            // A null or empty body, or a reply with a nonzero code, leaves the counts as they
            // were.
            if (string != null && !string.equals("")) {
                CountBean bean = JsonUtils.getGson().fromJson(string, CountBean.class);
                if (bean.getCode() == 0) {
                    // Prefixing an empty string passes text to setText, so the value is never
                    // taken as a string resource id.
                    rznums.setText("" + bean.getRznum());
                    kfnums.setText("" + bean.getKfnum());
                    tfnums.setText("" + bean.getTfnum());
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            // No progress dialog is shown for this request, so an error only raises a toast and
            // parseDialog does nothing.
            TShow.showToast(getActivity(), R.string.connect_failed_tips);
        }

        @Override
        public void parseDialog(int type) {

        }
    };

    /**
     * The listed ids match those given listeners in HomeFragment$$ViewInjector; any id without a
     * case below leaves the switch with no action.
     */
    @OnClick({R.id.tvseehouse, R.id.tvcheckin, R.id.tvexithouse, R.id.tvfy, R.id.tvzk, R.id.tvyg, R.id.tvrz, R.id.tvsuo, R.id.tvwg
            , R.id.tvreport, R.id.tvzjcj, R.id.rznumlayout, R.id.kfnumslayout, R.id.tfnumlayout})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tvfy:
                startActivity(new Intent(getActivity(), HouseActivity.class));
                break;
            case R.id.tvzk:
                startActivity(new Intent(getActivity(), RenterActivity.class));
                break;
            case R.id.tvyg:
                startActivity(new Intent(getActivity(), ManageEmployeeActivity.class));
                break;
            case R.id.tvrz:
                startActivity(new Intent(getActivity(), DiaryActivity.class));
                break;
            case R.id.tvsuo:
                startActivity(new Intent(getActivity(), ManageLockActivity.class));
                break;
            case R.id.tvwg:
                startActivity(new Intent(getActivity(), GateWayActivity.class));
                break;
            case R.id.tvreport:
                startActivity(new Intent(getActivity(), ReportActivity.class));
                break;
            case R.id.tvzjcj:
                startActivity(new Intent(getActivity(), RentsActivity.class));
                break;
            // The three room-flow tiles share ChooseRoomActivity and differ only by the type
            // extra: 0, 1 and 2, in this order.
            case R.id.tvseehouse:
                toSelectHouse(0);
                break;
            case R.id.tvcheckin:
                toSelectHouse(1);
                break;
            case R.id.tvexithouse:
                toSelectHouse(2);
                break;

        }
    }

    /**
     * Passes type as an int extra under "type"; for example, the tvcheckin tile sends 1.
     */
    private void toSelectHouse(int type) {
        Intent intent = new Intent(getActivity(), ChooseRoomActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * tvtitle is null before inject runs and after reset, so the check lets callers set the name
     * at any time without crashing.
     */
    public void setCompanyname(String name) {
        if (tvtitle != null) {
            tvtitle.setText(name);
        }
    }

    /**
     * Sends only the stored token, with no type filter; the reply arrives in parser.
     */
    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(getActivity(), CommonUrl.GETCOUNTLOG,
                params, parser, getActivity(), true);
    }
}
