/*
 * Shows a management menu whose four entries each open another screen for the first company stored
 * in shared preferences. initView sets the title and parses the stored JSON list of CompanyBean;
 * with none stored it shows a dialog that leads to CompanyActivity. onActivityResult reads the
 * list again after any successful result. onViewClick, wired by the injector, maps tapped ids
 * either to finish or to one of the to... methods, which pass the company id when bean is set.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.CompanyBean;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.view.MyTipsDialog;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ManageGyActivity extends BaseActivity {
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
    @InjectView(R.id.companylayout)
    RelativeLayout companylayout;
    @InjectView(R.id.fendianlayout)
    RelativeLayout fendianlayout;
    @InjectView(R.id.composlayout)
    RelativeLayout composlayout;
    @InjectView(R.id.huxinglayout)
    RelativeLayout huxinglayout;
    @InjectView(R.id.activity_manage_gy)
    LinearLayout activityManageGy;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_manage_gy;
    }

    /**
     * Holds the first entry of the stored company list, or stays null while that list is missing
     * or empty; toBranchShop, toPost and toHouseType read its id.
     */
    CompanyBean bean;

    @Override
    protected void initView() {
        tvtitle.setText(R.string.managegy);
        String info = Gloal.m_spu_company.loadStringSharedPreference(BaseConfig.COMPANYINFO);
        // The anonymous TypeToken subclass keeps the generic List<CompanyBean> type, which Gson
        // needs to build CompanyBean elements rather than untyped maps.
        Type type = new TypeToken<List<CompanyBean>>() {
        }.getType();
        // A missing or blank stored value makes fromJson return null, which the check below treats
        // like an empty list.
        List<CompanyBean> beanList = JsonUtils.getGson().fromJson(info, type);
        if (beanList != null && beanList.size() > 0) {
            // Only the first company is used, even when several are stored.
            bean = beanList.get(0);
        } else {
            // no company stored yet: ask the user to create one first
            MyTipsDialog.showMyDailog(this, getResources()
                    .getString(R.string.tips_addcompany), getResources()
                    .getString(R.string.sure), new MyTipsDialog.IDialogMethod() {
                @Override
                public void sure() {

                    Intent intent = new Intent(ManageGyActivity.this, CompanyActivity.class);
                    // Request code 101 is not checked on return, because onActivityResult reacts
                    // to any RESULT_OK.
                    startActivityForResult(intent, 101);
                }
            });
        }

    }

    @OnClick({R.id.leftlayout, R.id.btnleft, R.id.companylayout, R.id.fendianlayout, R.id.composlayout, R.id.huxinglayout})
    protected void onViewClick(View v) {
        // A view id not listed in the cases falls through the switch with no action.
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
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
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Because requestCode is ignored, a RESULT_OK from the branch screen (105) also makes the
        // list be read again.
        super.onActivityResult(requestCode, resultCode, data);
        // A company added from the prompt is read back as initView reads it.
        if (resultCode == RESULT_OK) {
            List<CompanyBean> beanList = JsonUtils.getGson().fromJson(Gloal.m_spu_company.loadStringSharedPreference(BaseConfig.COMPANYINFO), new TypeToken<List<CompanyBean>>() {
            }.getType());
            if (beanList != null && beanList.size() > 0) {
                bean = beanList.get(0);
            }
        }
    }

    private void toCompany() {
        Intent intent = new Intent(this, CompanyActivity.class);
        // Codes 104 to 107 tell the four screens apart, but only resultCode decides what
        // onActivityResult does.
        startActivityForResult(intent, 104);
    }

    private void toBranchShop() {
        Intent intent = new Intent(this, BranchShopActivity.class);
        // bean is set only when a company is stored; without one no id goes, as from the mine tab.
        intent.putExtra("id", bean == null ? null : bean.getId());
        startActivityForResult(intent, 105);
    }

    private void toPost() {
        Intent intent = new Intent(this, PostActivity.class);
        // The same null-id rule as in toBranchShop applies here and in toHouseType.
        intent.putExtra("id", bean == null ? null : bean.getId());
        startActivityForResult(intent, 106);
    }

    private void toHouseType() {
        Intent intent = new Intent(this, HouseTypeActivity.class);
        intent.putExtra("id", bean == null ? null : bean.getId());
        startActivityForResult(intent, 107);
    }
}
