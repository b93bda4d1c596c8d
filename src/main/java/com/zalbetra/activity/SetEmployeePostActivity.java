/*
 * Lets the user change one employee's post and the branches the employee belongs to, then sends
 * the change to the server. initView takes the employee from the launching intent, shows the
 * current post and starts a chain of requests: the branch list first, then the post list once the
 * branch reply arrives. All three requests go through one parser, which tells the replies apart by
 * the type field set just before each request, so only one request may be in flight at a time. A
 * post is picked through the popup callback sure and branches through the adapter. Saving posts
 * both values and hands them back with setResult.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.zalbetra.model.EmployeeBean;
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

/**
 * 员工的职位信息设置
 */
public class SetEmployeePostActivity extends BaseActivity implements LoopViewPopupWindow.OnLoopItemClick {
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

    //职位信息控件
    @InjectView(R.id.next3)
    ImageView next3;
    @InjectView(R.id.tvpostname)
    TextView tvpostname;
    @InjectView(R.id.postlayout)
    RelativeLayout postlayout;

    //分店选择
    @InjectView(R.id.next4)
    ImageView next4;
    @InjectView(R.id.selectall)
    TextView selectall;
    @InjectView(R.id.branchnamelistview)
    ListView branchnamelistview;

    //主布局控件
    @InjectView(R.id.activity_set_employee_post)
    LinearLayout activitySetEmployeePost;

    //数据变量
    // 分店数据
    List<BranchBean> listData = new ArrayList<>();
    BrachNameAdapter adapter;
    /**
     * Tracks the select-all toggle; onViewClick flips it and passes the new value to the adapter.
     */
    boolean isAll = false;

    //职位数据
    List<PostBean> postList = new ArrayList<>();
    /**
     * Index into postList of the post last picked in the popup.
     */
    int postPos;
    LoopViewPopupWindow popupWindow;

    /**
     * Employee passed in under the "bean" extra; its id identifies the record that editEmployee
     * changes.
     */
    EmployeeBean bean;

    //要修改的职位信息
    String branchid, jobid;

    //进度条
    ProgressDialog mTipDlg;
    //0--获取分店列表，1--获取职位列表，2--编辑员工信息
    int type = 0;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_set_employee_post;
    }

    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);

        tvtitle.setText(R.string.postmsg);
        btnright.setVisibility(View.GONE);
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(R.string.save);

        //获取要修改的员工信息
        bean = (EmployeeBean) getIntent().getSerializableExtra("bean");
        // The launcher must supply an EmployeeBean under the "bean" extra, otherwise bean is null
        // and this line throws. jobid starts as the current post, so saving without picking a new
        // post keeps it. branchid is used only when the branch list arrives.
        tvpostname.setText(bean.getPostName());
        branchid = bean.getBrachid();
        jobid = bean.getPostId();

        adapter = new BrachNameAdapter<BranchBean>(this, listData);
        branchnamelistview.setAdapter(adapter);

        initListener();

        // Starts the branch request, and the post request follows from the parser. Until both
        // replies arrive, postList stays empty and the post popup has no items.
        loadData();

    }

    /**
     * 初始化监听
     */
    private void initListener() {
        //条目点击事件
        branchnamelistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hands the tapped position to the adapter, which keeps the branch selection;
                // editEmployee reads the chosen ids back with getStringId.
                adapter.addClick(position);
            }
        });

    }

    @OnClick({R.id.btnleft, R.id.leftlayout, R.id.postlayout, R.id.btnRight, R.id.selectall})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.btnRight:
                //保存数据
                editEmployee();
                break;
            case R.id.postlayout:
                // Builds the popup items in postList order, so the position the popup reports to
                // sure is also an index into postList.
                List<String> list = new ArrayList<>();
                for (PostBean bean : postList) {
                    list.add(bean.getPosname());
                }
                showPop(list);
                break;
            case R.id.next4:
            case R.id.selectall:
                // Flips isAll, swaps the next4 icon between selected and unselected, and passes
                // the new state to the adapter with setAll.
                if (isAll) {
                    isAll = false;
                    next4.setBackgroundResource(R.mipmap.unselected);
                } else {
                    isAll = true;
                    next4.setBackgroundResource(R.mipmap.selected);
                }
                adapter.setAll(isAll);
                break;
        }

    }

    /**
     * 弹出选择职位名称
     *
     * @param list 职位名称列表
     */
    private void showPop(List<String> list) {
        // A new popup is made on every tap and kept in popupWindow so that sure can dismiss it.
        popupWindow = new LoopViewPopupWindow(this, list);
        popupWindow.showAtLocation(findViewById(R.id.activity_set_employee_post),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void sure(String selectItem) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // selectItem carries the chosen position as text. With three posts loaded, "1" sets
        // postPos to 1, shows postList.get(1)'s name and takes its id as jobid, while "5" is not
        // below the size and leaves the selection unchanged. Text that is not a number makes
        // parseInt throw NumberFormatException.
        int index = Integer.parseInt(selectItem);
        if (index < postList.size()) {
            postPos = index;
            tvpostname.setText(postList.get(index).getPosname());
            jobid = postList.get(index).getId();
        }
    }

    /**
     * 获得分店列表
     */
    private void loadData() {
        // type is set before the request goes out so the shared parser reads this reply as the
        // branch list. The dialog shown here stays up through the follow-on post request.
        type = 0;
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(this, CommonUrl.GETBRANCHLIST, params, parser, this, true);
    }


    /**
     * 获得职位列表
     */
    private void loadPostData() {
        // No dialog is shown here because the one from loadData is still up; the type 1 reply
        // dismisses it.
        type = 1;
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(this, CommonUrl.GETPOSTLIST, params, parser, this, true);
    }

    /**
     * 修改员工信息
     */
    private void editEmployee() {
        mTipDlg.show();
        // Marks the reply as the save result. jobid is either the employee's original post or the
        // one last picked in sure.
        type = 2;
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("id", bean.getId());
        // The branches currently ticked in the list.
        params.put("brachid", adapter.getStringId());
        params.put("jobid", jobid);
        RequestManager.requestString(this, CommonUrl.EDITEMPLOYEE, params, parser, this, true);
    }

    /**
     * One parser serves all three requests, so each reply is read according to the value type
     * holds when that reply arrives.
     */
    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String result) {
            // A null or empty reply is ignored and the dialog is left as it is.
            if (result != null && !result.equals("")) {
                if (type == 0) {
                    BranchListBean bean = JsonUtils.getGson().fromJson(result,
                            BranchListBean.class);
                    if (bean.getCode() == 0) {
                        listData.clear();
                        listData.addAll(bean.getBrachlist());
                        adapter.notifyDataSetChanged();
                        // Runs after the new branches are in the adapter, so the employee's
                        // branchid is applied against the loaded list.
                        adapter.addSelect(branchid);
                    }
                    // The post request follows even when code is not 0, so a failed branch reply
                    // still loads posts. The dialog stays up until that reply arrives.
                    loadPostData();
                } else if (type == 1) {
                    setDefault();
                    PostListBean bean = JsonUtils.getGson().fromJson(result, PostListBean.class);
                    if (bean.getCode() == 0) {
                        postList.clear();
                        postList.addAll(bean.getJoblist());
                    }

                } else if (type == 2) {
                    setDefault();
                    BaseBean bean = JsonUtils.getGson().fromJson(result, BaseBean.class);
                    if (bean.getCode() == 0) {
                        TShow.showToast(SetEmployeePostActivity.this, R.string.tips_modify_success);
                        // The caller receives the chosen branch ids, the shown post name and jobid
                        // under "brachid", "postname" and "postid". The activity is not finished
                        // here, so the result is delivered when the user leaves through the back
                        // controls.
                        Intent intent = new Intent();
                        intent.putExtra("brachid", adapter.getStringId());
                        intent.putExtra("postname", tvpostname.getText().toString().trim());
                        intent.putExtra("postid", jobid);
                        setResult(RESULT_OK, intent);
                    } else {
                        TShow.showToast(SetEmployeePostActivity.this, R.string.tips_modify_failed);
                    }
                }
            }

        }

        @Override
        public void parseError(VolleyError error) {
            // On a network error the dialog is dismissed. type keeps its value, so a failed branch
            // request does not go on to fetch posts.
            TShow.showToast(SetEmployeePostActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // Here type is the parser's own argument and hides the activity's field; only a value
            // of 1 closes the dialog.
            if (type == 1) {
                setDefault();
            }
        }
    };

    /**
     * Closes the progress dialog. The post reply, the save reply, network errors and
     * parseDialog(1) call it.
     */
    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }
}
