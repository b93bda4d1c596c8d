/*
 * Screen for creating an employee: it fetches the branch list and then the post list from the
 * server, lets the user mark branches in a list and pick one post from a bottom popup, and sends
 * the form when btnRight is tapped. Every request goes through the single parser object. The field
 * type records which request is pending, so each request method sets type before sending, and the
 * parser uses it to decide how to read the reply. Loading is chained: the branch reply triggers
 * the post request, and the progress dialog opened for the branches closes only after the posts
 * arrive.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.adapter.BrachNameAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.BranchBean;
import com.zalbetra.model.BranchListBean;
import com.zalbetra.model.PostBean;
import com.zalbetra.model.PostListBean;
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

public class AddEmployeeActivity extends BaseActivity implements LoopViewPopupWindow.OnLoopItemClick{


    @InjectView(R.id.btnleft)
    Button btnleft; /** 左邊之按鈕 **/
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle; /** 顯示主題之欄位 **/
    @InjectView(R.id.btnright)
    Button btnright; /** 右邊之按鈕 **/
    @InjectView(R.id.btnRight)
    TextView btnRight; /** 右邊之按鈕 **/
    @InjectView(R.id.rightlayout)
    LinearLayout rightlayout;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.next)
    ImageView next;
    @InjectView(R.id.tvaccount)
    EditText tvaccount;
    @InjectView(R.id.next1)
    ImageView next1;
    @InjectView(R.id.tvname)
    EditText tvname;
    @InjectView(R.id.next2)
    ImageView next2;
    @InjectView(R.id.tvphone)
    EditText tvphone;
    @InjectView(R.id.brachnamelayout)
    RelativeLayout brachnamelayout;
    @InjectView(R.id.next3)
    ImageView next3;
    @InjectView(R.id.tvpostname)
    TextView tvpostname;
    @InjectView(R.id.postlayout)
    RelativeLayout postlayout;
    @InjectView(R.id.branchnamelistview)
    ListView branchnamelistview;
    @InjectView(R.id.activity_add_employee)
    LinearLayout activityAddEmployee;
    @InjectView(R.id.selectall)
    TextView selectall;
    @InjectView(R.id.next4)
    ImageView next4;


    List<BranchBean> listData = new ArrayList<>();
    BrachNameAdapter adapter;
    LoopViewPopupWindow popupWindow;


    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_add_employee;
    }


    @Override
    protected void initView() {
        // The dialog must exist before loadData runs, since loadData shows it. It is not
        // cancelable, so the user waits out the chained branch and post requests.
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        tvtitle.setText(R.string.addemployee);
        btnright.setVisibility(View.GONE);
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(R.string.save);

        // The adapter wraps listData itself, so the parser can refill that list and call
        // notifyDataSetChanged without creating a new adapter.
        adapter = new BrachNameAdapter(this,listData);
        branchnamelistview.setAdapter(adapter);
        initListener();
        loadData();

    }
    private void initListener(){
        branchnamelistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection state lives in the adapter; addEmployee later reads the chosen
                // branches back through adapter.getStringId.
                adapter.addClick(position);
            }
        });
    }


    @OnClick({R.id.postlayout, R.id.selectall, R.id.leftlayout, R.id.btnleft, R.id.btnRight})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.btnRight:
                addEmployee();
                break;
            // Each tap flips isAll, swaps the next4 icon between selected and unselected, and
            // passes the new value to adapter.setAll so the list follows it.
            case R.id.selectall:
            case R.id.next4:
                if (isAll){
                    isAll = false;
                    next4.setBackgroundResource(R.mipmap.unselected);
                }else{
                    isAll = true;
                    next4.setBackgroundResource(R.mipmap.selected);
                }
                adapter.setAll(isAll);
                //全选
                break;
            case R.id.postlayout:
                //显示弹框
                hideInput(getWindow().getDecorView());
                // Names are added in postList order, so the index the popup later reports to sure
                // maps straight back to postList. An empty list, for example before the post reply
                // has arrived, shows a toast instead of the popup.
                List<String> list = new ArrayList<>();
                for(PostBean bean : postList){
                    list.add(bean.getPosname());
                }
                if(list.size() == 0){
                    TShow.showToast(AddEmployeeActivity.this,R.string.tips_nopost);
                    return;
                }
                showPop(list);
                break;
        }
    }


    private void showPop(List<String> list){
        // A new popup is built on each call and kept in popupWindow so that sure can dismiss it;
        // it is anchored to the root layout at the bottom centre.
        popupWindow = new LoopViewPopupWindow(this,list);
        popupWindow.showAtLocation(findViewById(R.id.activity_add_employee), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void sure(String selectItem) {

        if(popupWindow != null){
            popupWindow.dismiss();
        }
        // selectItem is read as an index into postList, and Integer.parseInt throws if it is not
        // numeric. Only the upper bound is checked: with three posts, "2" selects the third post
        // and sets postPos to 2, while "3" leaves postPos and the label unchanged.
        int index = Integer.parseInt(selectItem);
        if(index < postList.size()){
            postPos = index;
            tvpostname.setText(postList.get(index).getPosname());
        }
    }

    private void loadData(){
        // type is set before sending because the shared parser reads it when the reply arrives.
        type = 0;
        mTipDlg.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(this, CommonUrl.GETBRANCHLIST, params, parser, this, true);
    }

    private void loadPostData(){
        // No dialog is shown here because the one opened in loadData is still up; type 1 makes the
        // parser close it.
        type = 1;
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(this, CommonUrl.GETPOSTLIST, params, parser, this, true);
    }

    private void  addEmployee(){
        // a post must exist before an employee can be added
        if(postPos >= postList.size()){
            TShow.showToast(AddEmployeeActivity.this,R.string.tips_nopost);
            return;
        }
        type = 2;
        mTipDlg.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("account", tvaccount.getText().toString().trim());
        params.put("name", tvname.getText().toString().trim());
        params.put("phone", tvphone.getText().toString().trim());
        // jobid comes from the post at postPos and brachid from the branches marked in the
        // adapter; the text fields are sent trimmed.
        params.put("jobid", postList.get(postPos).getId());
        params.put("brachid", adapter.getStringId());

        RequestManager.requestString(this, CommonUrl.ADDEMPLOYEE, params, parser, this, true);
    }

    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }


    List<PostBean> postList = new ArrayList<>();
    boolean isAll = false;
    ProgressDialog mTipDlg;
    /**
     * postPos indexes postList and is set only in sure. type is 0 for the branch list, 1 for the
     * post list and 2 for the add request.
     */
    int postPos;
    int type = 0;
    int branchPos;
    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // A null or empty body skips every case, so nothing is parsed and the dialog is left
            // as it is.
            if(string != null && !string.equals("")){
                if (type == 0) {
                    BranchListBean bean = JsonUtils.getGson().fromJson(string, BranchListBean.class);
                    if (bean.getCode() == 0) {
                        listData.clear();
                        listData.addAll(bean.getBrachlist());
                        adapter.notifyDataSetChanged();
                    }
                    // The post request is sent whatever code the branch reply carried, and the
                    // dialog stays open until the post reply arrives.
                    loadPostData();
                }else if(type == 1){
                    setDefault();
                    PostListBean bean = JsonUtils.getGson().fromJson(string, PostListBean.class);
                    if (bean.getCode() == 0) {
                       postList.clear();
                        postList.addAll(bean.getJoblist());
                    }
                }else if(type == 2){
                    setDefault();
                    BaseBean bean = JsonUtils.getGson().fromJson(string, BaseBean.class);
                    if (bean.getCode() == 0) {
                        TShow.showToast(AddEmployeeActivity.this,R.string.tips_add_success);
                        // RESULT_OK tells the caller an employee was added.
                        setResult(RESULT_OK);
                        finish();
                    }else{
                        TShow.showToast(AddEmployeeActivity.this,R.string.tips_add_failed);
                    }
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {

            // A failed request of any type shows the connection toast and closes the dialog.
            TShow.showToast(AddEmployeeActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // This type is the parameter, not the field; only the value 1 closes the dialog.
            if (type == 1) {
                setDefault();
            }
        }
    };
}
