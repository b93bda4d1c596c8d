/*
 * Shows the user's branches as swipeable tabs, one HouseFragment page per branch, and lets the
 * user search or go on to add a house to the branch in the current tab. initView opens a
 * non-cancellable progress dialog and calls loadData, which posts the stored token to the
 * branch-list endpoint. parser receives the reply, dismisses the dialog and, on code 0, refills
 * list. The first successful load also builds the fragments, pager adapter and tab strip and sets
 * isBranch; reloads after an add, flagged by isBack, only refresh list.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import com.zalbetra.adapter.MyPagerAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.fragment.HouseFragment;
import com.zalbetra.model.BranchBean;
import com.zalbetra.model.BranchListBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.ProgressDialog;
import com.zalbetra.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HouseActivity extends BaseFragmentActivity {


    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    @InjectView(R.id.btnsearch)
    Button btnsearch;
    @InjectView(R.id.btnright)
    Button btnright;
    @InjectView(R.id.rightlayout)
    LinearLayout rightlayout;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;


    @InjectView(R.id.slidinglayout)
    SlidingTabLayout slidinglayout;
    @InjectView(R.id.viewpager)
    ViewPager viewpager;
    @InjectView(R.id.activity_house)
    LinearLayout activityHouse;

    /**
     * Branches from the last successful response in server order; pager position i corresponds to
     * list.get(i), which toAddHouse relies on.
     */
    List<BranchBean> list = new ArrayList<>();

    /**
     * One fragment per branch, appended only on the first successful load.
     */
    List<Fragment> listFragment = new ArrayList<>();

    MyPagerAdapter  adapter;

    int type = 3;


    ProgressDialog mTipDlg;

    /**
     * Set only on the first successful load, true when that response listed at least one branch;
     * the right button checks it and shows a hint toast instead of opening the add screen when it
     * is false.
     */
    boolean isBranch = false; //判断是否有分行


    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_house;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.housefrom);
        // Created before loadData so show() has an instance; setCancelable(false) keeps it up
        // until one of the parser callbacks dismisses it.
        mTipDlg = new ProgressDialog(this,getResources().getString(R.string.tips_load_message));
        mTipDlg.setCancelable(false);
        loadData();
    }

    @Override
    protected void initListener() {

    }
    @OnClick({R.id.leftlayout,R.id.btnleft,R.id.btnsearch,R.id.btnright})
    protected void onViewClick(View v){
       switch (v.getId()){
           case R.id.leftlayout:
           case R.id.btnleft:
               finish();
               break;
           case R.id.btnsearch:
               toSearch();
               break;
           case R.id.btnright:
               if(!isBranch){
                   TShow.showToast(this,getResources().getString(R.string.tips_toinputbranch));
               }else{
                   toAddHouse();
               }

               break;
       }
    }

    private void toSearch(){
        Intent intent = new Intent(this,SearchActivity.class);
        intent.putExtra(BaseConfig.SEARCHTYPE,BaseConfig.CHOOSEROOM);
        startActivity(intent);
    }

    /**
     * Opens AddHouseActivity in add mode for the branch on the visible tab: getCurrentItem()
     * indexes list, e.g. the third tab of three sends list.get(2).getId(). The first loaded branch
     * list goes along when present, and request code 102 is what onActivityResult matches to
     * reload.
     */
    private void toAddHouse(){
        Intent intent = new Intent(this,AddHouseActivity.class);
        intent.putExtra("type","add");
        intent.putExtra("branchid",list.get(viewpager.getCurrentItem()).getId());
        Bundle bundle = new Bundle();
        if(null != branchListBean){
            bundle.putSerializable("listbean",branchListBean);
        }
        intent.putExtras(bundle);
        startActivityForResult(intent,102);
    }

    /**
     * Only a RESULT_OK answer to request 102 reloads; isBack is set before loadData so the parser
     * refreshes list without adding fragments or replacing the adapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            if(requestCode==102){
                isBack = true;
                loadData();
            }
        }
    }

    /**
     * Once set it is never cleared, so every later response takes the refresh-only path.
     */
    boolean isBack = false;

    /**
     * Assigned only on the first successful load; reloads leave it as it was, so toAddHouse
     * forwards that first response.
     */
    BranchListBean branchListBean;

    IResponseParser parser = new IResponseParser() {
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
            // A code other than 0 leaves list, the fragments and the pager untouched.
            BranchListBean bean = JsonUtils.getGson().fromJson(string,BranchListBean.class);
            if(bean.getCode()==0){
                // Refilled in place, keeping the same list object that was handed to
                // MyPagerAdapter.
                list.clear();
                list.addAll(bean.getBrachlist());
                if(!isBack){
                    // One fragment per branch, e.g. three branches give three pages; the tab strip
                    // is bound to the pager only after the adapter is set.
                    for( BranchBean   b : bean.getBrachlist()){
                        listFragment.add(new HouseFragment());
                    }
                    adapter = new MyPagerAdapter(getSupportFragmentManager(),type,list,listFragment);
                    viewpager.setAdapter(adapter);
                    slidinglayout.setViewPager(viewpager);
                    branchListBean = bean;
                    if( bean.getBrachlist().size() >0  ){
                        isBranch = true;
                    }else{
                        isBranch = false;
                    }

                }
                Log.e("dfc","currentiten------->"+viewpager.getCurrentItem());
            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(HouseActivity.this,R.string.connect_failed_tips);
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

    /**
     * Called from initView and after a successful add; each call shows the dialog, which the
     * parser's success, error or type-1 callbacks dismiss.
     */
    private void loadData(){
        mTipDlg.show();
        Map<String,String> params  = new HashMap<>();
        params.put("token",Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(this, CommonUrl.GETBRANCHLIST,params,parser,this,true);
    }
    private void setDefault(){
        if(mTipDlg!=null){
            mTipDlg.dismiss();
        }
    }


}
