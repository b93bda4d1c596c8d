/*
 * Shows the signed-in user's profile and a menu of rows that each open another screen. On every
 * resume, showContent reads the stored user JSON from shared preferences, parses it with Gson and
 * fills the nickname, account and avatar views, which MineFragment$$ViewInjector has bound
 * beforehand. Taps on the thirteen rows arrive at onViewClick, which maps the row id to a launcher
 * method that calls startActivityForResult with a fixed request code. onActivityResult acts only
 * on RESULT_OK for code 111, which replaces the host activity with LoginActivity, and for code
 * 101, which re-reads the profile.
 */
package com.zalbetra.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;
import com.zalbetra.activity.BaseFragment;
import com.zalbetra.activity.BranchShopActivity;
import com.zalbetra.activity.CompanyActivity;
import com.zalbetra.activity.HouseTypeActivity;
import com.zalbetra.activity.LoginActivity;
import com.zalbetra.activity.ManageDeviceActivity;
import com.zalbetra.activity.ManageGyActivity;
import com.zalbetra.activity.ManagePwdActivity;
import com.zalbetra.activity.MarketeActivity;
import com.zalbetra.activity.OnlineMoneyActivity;
import com.zalbetra.activity.PersonInfoActivity;
import com.zalbetra.activity.PhoneOPenActivity;
import com.zalbetra.activity.PostActivity;
import com.zalbetra.activity.SystemSetActivity;
import com.zalbetra.activity.VacancyActivity;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.UserBean;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.view.CircleImageView;
import com.squareup.picasso.Picasso;

public class MineFragment extends BaseFragment {
    /**
     * The view fields have default access so the injector in the same package can assign them.
     * They are null until inject runs and null again after reset.
     */
    @InjectView(R.id.headimage)
    CircleImageView headimage;
    @InjectView(R.id.tvphone)
    TextView tvphone;
    @InjectView(R.id.tvaccount)
    TextView tvaccount;
    @InjectView(R.id.personlayout)
    RelativeLayout personlayout;
    @InjectView(R.id.phoneopenlayout)
    RelativeLayout phoneopenlayout;
    @InjectView(R.id.managerpwdlayout)
    RelativeLayout managerpwdlayout;
    @InjectView(R.id.companylayout)
    RelativeLayout companylayout;
    @InjectView(R.id.fendianlayout)
    RelativeLayout fendianlayout;
    @InjectView(R.id.composlayout)
    RelativeLayout composlayout;
    @InjectView(R.id.huxinglayout)
    RelativeLayout huxinglayout;
    @InjectView(R.id.yxgllayout)
    RelativeLayout yxgllayout;
    @InjectView(R.id.kzllayout)
    RelativeLayout kzllayout;
    @InjectView(R.id.zxszlayout)
    RelativeLayout zxszlayout;
    @InjectView(R.id.setlayout)
    RelativeLayout setlayout;
    @InjectView(R.id.managerdevicelayout)
    RelativeLayout managerdevicelayout;
    @InjectView(R.id.managegylayout)
    RelativeLayout managegylayout;

    /**
     * Only records the layout resource in the inherited layoutId field; nothing is inflated here.
     */
    @Override
    protected void initLayoutId() {
        layoutId = R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view) {
    }

    /**
     * Refreshing on every resume means profile changes stored while another screen was in front
     * appear when this fragment comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        showContent();
    }

    private void showContent() {
        // Missing or empty stored data leaves the views with whatever they showed before; no
        // placeholder text is set.
        String content = Gloal.m_spu_userinfo.loadStringSharedPreference(BaseConfig.USERINFO);
        if (content != null && !content.equals("")) {
            // A stored string that is not valid JSON for UserBean makes Gson throw here, and this
            // method does not catch it.
            UserBean mine = JsonUtils.getGson().fromJson(content, UserBean.class);
            // The nickname goes into tvaccount and the account into tvphone, the reverse of what
            // the field names suggest.
            tvaccount.setText(mine.getNickname());
            tvphone.setText(mine.getAccount());
            if (mine.getHeadimgurl() != null && !mine.getHeadimgurl().equals("")) {
                // Picasso loads the avatar asynchronously into headimage and shows R.mipmap.head
                // if the load fails. When there is no URL, the image view is left unchanged.
                Picasso.with(getActivity()).load(mine.getHeadimgurl()).error(R.mipmap.head).into(headimage);
            }
        }
    }


    @Override
    protected void initListener() {

    }

    /**
     * Each id listed here has exactly one case below, so each row tap opens one screen. An id in
     * the annotation with no matching case would do nothing.
     */
    @OnClick({R.id.personlayout, R.id.phoneopenlayout, R.id.managerpwdlayout,
            R.id.companylayout, R.id.fendianlayout, R.id.composlayout,
            R.id.huxinglayout, R.id.kzllayout, R.id.yxgllayout,
            R.id.zxszlayout, R.id.setlayout, R.id.managerdevicelayout, R.id.managegylayout})
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.phoneopenlayout:
                toOpen();
                break;
            case R.id.managerpwdlayout:
                toManagePWd();
                break;
            case R.id.companylayout:
                toCompany();
                break;
            case R.id.fendianlayout:
                toBranchShop();
                break;
            case R.id.composlayout:
                toPost();
                break;
            case R.id.huxinglayout:
                toHouseType();
                break;
            case R.id.kzllayout:
                toVacan();
                break;
            case R.id.personlayout:
                toPerson();
                break;
            case R.id.managerdevicelayout:
                toManageDevice();
                break;
            case R.id.managegylayout:
                toManageGY();
                break;
            case R.id.yxgllayout:
                toMarket();
                break;
            case R.id.zxszlayout:
                toOnline();
                break;
            case R.id.setlayout:
                toSet();
                break;
        }
    }

    /**
     * Request code 101 is one of the two codes onActivityResult handles: a RESULT_OK return
     * reloads the profile.
     */
    private void toPerson() {
        Intent itt = new Intent(getActivity(), PersonInfoActivity.class);
        startActivityForResult(itt, 101);
    }

    /**
     * onActivityResult does not act on 102 or 104, so this screen, and the others below with
     * unhandled codes, return without any effect here.
     */
    private void toManageDevice() {
        Intent itt = new Intent(getActivity(), ManageDeviceActivity.class);
        startActivityForResult(itt, 102);
    }

    private void toManageGY() {
        Intent itt = new Intent(getActivity(), ManageGyActivity.class);
        startActivityForResult(itt, 104);
    }

    private void toOpen() {
        Intent itt = new Intent(getActivity(), PhoneOPenActivity.class);
        startActivityForResult(itt, 102);

    }

    private void toManagePWd() {
        Intent itt = new Intent(getActivity(), ManagePwdActivity.class);
        startActivityForResult(itt, 103);
    }

    private void toCompany() {
        Intent itt = new Intent(getActivity(), CompanyActivity.class);
        startActivityForResult(itt, 104);
    }

    private void toBranchShop() {
        Intent itt = new Intent(getActivity(), BranchShopActivity.class);
        startActivityForResult(itt, 105);
    }

    private void toPost() {
        Intent itt = new Intent(getActivity(), PostActivity.class);
        startActivityForResult(itt, 106);
    }

    private void toHouseType() {
        Intent itt = new Intent(getActivity(), HouseTypeActivity.class);
        startActivityForResult(itt, 107);
    }

    private void toMarket() {
        Intent itt = new Intent(getActivity(), MarketeActivity.class);
        startActivityForResult(itt, 108);
    }

    private void toVacan() {
        Intent itt = new Intent(getActivity(), VacancyActivity.class);
        startActivityForResult(itt, 109);

    }

    private void toOnline() {
        Intent itt = new Intent(getActivity(), OnlineMoneyActivity.class);
        startActivityForResult(itt, 110);
    }

    /**
     * Code 111 is the other handled code: RESULT_OK from SystemSetActivity sends the user to
     * LoginActivity.
     */
    private void toSet() {
        Intent itt = new Intent(getActivity(), SystemSetActivity.class);
        startActivityForResult(itt, 111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getActivity().RESULT_OK reads the static Activity.RESULT_OK constant through an
        // instance. getActivity() must be non-null, which holds while the fragment is attached.
        if (resultCode == getActivity().RESULT_OK && requestCode == 111) {

            Intent itent = new Intent(getActivity(), LoginActivity.class);
            startActivity(itent);
            // Finishing the host activity after starting LoginActivity closes this screen, so Back
            // from the login screen does not return here.
            getActivity().finish();
            return;
        }
        if (resultCode == getActivity().RESULT_OK && requestCode == 101) {
            showContent();
            return;
        }
    }
}
