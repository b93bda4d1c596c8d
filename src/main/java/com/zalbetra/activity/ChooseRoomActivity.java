/*
 * Shows branches as tabs above a pager of house pages. initView creates a non-cancelable loading
 * dialog, sets the title and the search button, reads the "type" extra with a default of 0, and
 * calls loadData. loadData posts the stored token to the branch-list address. On result code 0 the
 * parser copies the branches into list, adds one HouseFragment per branch, and passes type, the
 * branches and the fragments to a new MyPagerAdapter before attaching the pager to the tab strip.
 * The left controls close the screen, and btnright opens the search screen.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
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

public class ChooseRoomActivity extends BaseFragmentActivity {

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
    @InjectView(R.id.slidinglayout)
    SlidingTabLayout slidinglayout;
    @InjectView(R.id.viewpager)
    ViewPager viewpager;
    MyPagerAdapter adapter;
    @InjectView(R.id.activity_choose_room)
    LinearLayout activityChooseRoom;
    List<BranchBean> list=new ArrayList();
    List<Fragment> listFragment=new ArrayList<>();
    ProgressDialog mTipDlg;
    /**
     * Read from the intent with a default of 0 and passed only to the pager adapter.
     */
    int type;

    @Override
    protected void initLayoutId() {
        isFull=true;
        layoutId= R.layout.activity_choose_room;
    }

    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this,getResources().getString(R.string.tips_load_message));
        mTipDlg.setCancelable(false);
        tvtitle.setText(R.string.chooseroom);
        btnright.setBackgroundResource(R.mipmap.searchicon);
        type=getIntent().getIntExtra("type",0);
        loadData();
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.leftlayout,R.id.btnleft,R.id.btnright})
    protected void onViewClick(View v){
        switch (v.getId()){
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.btnright:
                toSearch();
                break;
        }
    }

    private void toSearch (){
        Intent intent=new Intent(this,SearchActivity.class);
        // The search screen is started without a request code, so its outcome does not come back
        // here.
        intent.putExtra(BaseConfig.SEARCHTYPE,BaseConfig.CHOOSEROOM);
        startActivity(intent);
    }

    private void loadData(){
         mTipDlg.show();
        Map<String,String> params=new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(this, CommonUrl.GETBRANCHLIST,params,parser,this,true);
    }

    IResponseParser parser =new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // The dialog closes before parsing. A null or empty body, or a non-zero code, leaves
            // the tabs empty and shows no message.
            setDefault();
            if (string!=null&&!string.equals("")){
                BranchListBean bean= JsonUtils.getGson().fromJson(string,BranchListBean.class);
                if (bean.getCode()==0){
                    // list is cleared and refilled, while listFragment only gains one
                    // HouseFragment per branch. With three branches and a single load, both lists
                    // hold three entries.
                    list.clear();
                    list.addAll(bean.getBrachlist());
                    for (BranchBean bean1:bean.getBrachlist()){
                        listFragment.add(new HouseFragment());
                    }
                    // The adapter is set before setViewPager is called, so the tab strip is
                    // attached to a pager that already has its pages.
                    adapter=new MyPagerAdapter(getSupportFragmentManager(),type,list,listFragment);
                    viewpager.setAdapter(adapter);
                    slidinglayout.setViewPager(viewpager);
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(ChooseRoomActivity.this,R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // Only type 1 dismisses the dialog; inside this method the parameter shadows the
            // activity's type field.
            if (type==1){
                setDefault();
            }
        }
    };

    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }
}
