/*
 * Shows the employees fetched from the server in a swipe-to-delete list with pull-down refresh,
 * and opens screens to add, view or search employees. initView builds the delete menu and the
 * adapter over listData, then loadData sends the first request. loadData and delEmployee each set
 * the shared type field before sending, and the single parser reads type to decide how to read the
 * reply. The string, error and dialog callbacks call setDefault to hide the progress dialog and
 * end the refresh animation. A successful delete, or an OK result from the add or details screen,
 * reloads the whole list.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.adapter.EmployeeAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.EmployeeBean;
import com.zalbetra.model.EmployeeListBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.Dp2px;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.AbPullToRefreshView;
import com.zalbetra.view.ProgressDialog;
import com.zalbetra.view.swipe.SwipeMenu;
import com.zalbetra.view.swipe.SwipeMenuCreator;
import com.zalbetra.view.swipe.SwipeMenuItem;
import com.zalbetra.view.swipe.SwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ManageEmployeeActivity extends BaseActivity {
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
    @InjectView(R.id.employeelistview)
    SwipeMenuListView employeelistview;
    @InjectView(R.id.abpullview)
    AbPullToRefreshView abpullview;
    @InjectView(R.id.activity_manage_employee)
    LinearLayout activityManageEmployee;
    @InjectView(R.id.addemploy)
    Button addemploy;
    /**
     * The adapter wraps listData itself; the list is changed in place and the adapter notified, so
     * listData must stay the same instance.
     */
    EmployeeAdapter adapter;
    ProgressDialog mTipDlg;
    List<EmployeeBean> listData = new ArrayList<EmployeeBean>();
    /**
     * Set true when a pull-down starts and cleared again by setDefault.
     */
    boolean isRefresh = false;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_manage_employee;
    }

    /**
     * 获取员工列表  增加员工  编辑员工信息  删除员工
     */
    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this);
        // The user cannot cancel the dialog, so only setDefault dismisses it.
        mTipDlg.setCancelable(false);
        tvtitle.setText(R.string.manageemployee);
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(Dp2px.dp2px(ManageEmployeeActivity.this, 90));
                //设置title
                deleteItem.setTitle(getResources().getString(R.string.delete));
                //设置title大小
                deleteItem.setTitleSize(16);
                //设置title颜色
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };

        //设置creator
        employeelistview.setMenuCreator(creator);
        adapter = new EmployeeAdapter<EmployeeBean>(ManageEmployeeActivity.this, listData);
        employeelistview.setAdapter(adapter);
        // 关闭上拉加载更多
        abpullview.setLoadMoreEnable(false);
        initListener();
        loadData();
    }

    private void initListener() {
        // step 2. listener item click event
        employeelistview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the single delete item built in initView; position is the swiped row,
                // read from the adapter.
                switch (index) {
                    case 0:
                        EmployeeBean bean = (EmployeeBean) adapter.getItem(position);
                        delEmployee(bean.getId());
                        break;
                }
            }
        });
        //listview点击事件
        employeelistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                EmployeeBean bean = (EmployeeBean) adapter.getItem(i);
                editEmployee(bean);
            }
        });
        //listview下拉刷新事件
        abpullview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                isRefresh = true;
                // Pull-down refresh reuses loadData, so it shows the progress dialog as well.
                loadData();
            }
        });
    }

    /**
     * 请求类型：0 获取员工列表，1 删除员工，2 编辑员工信息
     */
    int type = 0;

    /**
     * 获取员工列表
     */
    private void loadData() {
        // type must be set before sending, because the shared parser reads it when the reply
        // arrives.
        type = 0;
        mTipDlg.show();
        Map<String, String> params = new HashMap<String, String>();
        // The saved token is the only parameter of the list request.
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(ManageEmployeeActivity.this, CommonUrl.GETEMPLOYEELIST, params, parser, this, true);
    }

    /**
     * 删除员工
     */
    private void delEmployee(String id) {
        type = 1;
        mTipDlg.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        // The employee's id from the swiped row picks which record the server deletes.
        params.put("id", id);
        RequestManager.requestString(ManageEmployeeActivity.this, CommonUrl.DELETEEMPLOYEE, params, parser, this, true);
    }

    /**
     * 编辑员工
     */
    private void updateEmployee() {

    }

    @OnClick({R.id.leftlayout, R.id.btnleft, R.id.btnsearch, R.id.btnright,R.id.addemploy})
    protected void onViewClick(View v) {
        // The back button and its layout close the screen; the add button shown under an empty
        // list and the toolbar's right button both open the add screen.
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.addemploy:
            case R.id.btnright:
                toAddEmployee();
                break;
            case R.id.btnsearch:
                toSearch();
                break;
        }
    }

    /**
     * 跳转到搜索员工
     */
    private void toSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        // The extra tells SearchActivity to search employees.
        intent.putExtra(BaseConfig.SEARCHTYPE, BaseConfig.SEARCHEMPLOYEE);
        startActivity(intent);
    }

    /**
     * 跳转到添加员工
     */
    private void toAddEmployee() {
        Intent intent = new Intent(this, AddEmployeeActivity.class);
        // type "add" marks this launch of AddEmployeeActivity as a new record; request code 101
        // reloads the list when it returns OK.
        intent.putExtra("type", "add");
        startActivityForResult(intent, 101);
    }

    /**
     * 编辑员工
     */
    private void editEmployee(EmployeeBean bean) {
        Intent intent = new Intent(this, EmployeeDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The employee travels as a Serializable extra under the key "bean"; request code 102
        // reloads the list when the details screen returns OK.
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        startActivityForResult(intent, 102);
    }

    /**
     * 回调处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    //新增员工
                    loadData();
                    break;
                case 102:
                    //编辑员工信息
                    loadData();
                    break;
            }
        }
    }

    /**
     * ListView刷新默认设置
     */
    private void setDefault() {
        // Guards the case where mTipDlg has not yet been created by initView.
        if (mTipDlg != null)
            mTipDlg.dismiss();
        // Ends both the header and footer animations, whichever one was running, even though
        // loading more is disabled.
        abpullview.onHeaderRefreshFinish();
        abpullview.onFooterLoadFinish();
        isRefresh = false;
    }

    /**
     * 请求回调事件
     */
    IResponseParser parser = new IResponseParser() {

        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // setDefault runs before the empty check, so the dialog and refresh indicator close
            // even when the reply is empty.
            setDefault();
            if (string == null || string.equals(""))
                return;
            if (type == 0) {
                //获取员工列表
                Log.e("dfc", "string------>" + string);
                // The whole reply is parsed into EmployeeListBean; only code 0 updates the screen,
                // and any other code leaves it as it was.
                EmployeeListBean bean = JsonUtils.getGson().fromJson(string, EmployeeListBean.class);
                if (bean.getCode() == 0) {
                    //1.成功
                    if (bean.getEmployeelist().size() > 0) {
                        addemploy.setVisibility(View.GONE);
                        abpullview.setVisibility(View.VISIBLE);
                        listData.clear();
                        listData.addAll(bean.getEmployeelist());
                        adapter.notifyDataSetChanged();
                    } else {
                        abpullview.setVisibility(View.GONE);
                        addemploy.setVisibility(View.VISIBLE);
                    }
                }
            } else if (type == 1) {
                //删除员工
                BaseBean bean = JsonUtils.getGson().fromJson(string, BaseBean.class);
                // On success the list is reloaded from the server rather than the row being
                // removed locally.
                if (bean.getCode() == 0) {
                    TShow.showToast(ManageEmployeeActivity.this, R.string.tips_delete_success);
                    loadData();
                } else {
                    TShow.showToast(ManageEmployeeActivity.this, R.string.tips_delete_failed);
                }
            } else if (type == 2) {
                //编辑员工信息
            }
        }

        @Override
        public void parseError(VolleyError error) {
            // A network or server error shows a failure toast and still resets the dialog and the
            // refresh state.
            TShow.showToast(ManageEmployeeActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int i) {
            // Only dialog event 1 resets the screen; other values are ignored.
            if (i == 1) {
                setDefault();
            }
        }
    };
}
