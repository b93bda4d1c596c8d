/*
 * Lists the user's branches, each row swiping open a single delete item. Tapping a row opens
 * BrachMessageActivity with that branch; the add button opens AddBranchActivity and reloads the
 * list when it returns OK under code 101. One parser handles both the list load and the delete.
 * The type field, set by loadData or delBranch before each request, tells it which reply it is
 * decoding, and selectPos holds the row a pending delete will remove.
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
import com.zalbetra.adapter.BranchAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.BranchBean;
import com.zalbetra.model.BranchListBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.Dp2px;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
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

public class BranchShopActivity extends BaseActivity {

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
    @InjectView(R.id.brachlistview)
    SwipeMenuListView brachlistview;
    @InjectView(R.id.activity_branch_shop)
    LinearLayout activityBranchShop;

    /**
     * Wraps listData itself, so the list is changed in place and then notifyDataSetChanged is
     * called.
     */
    BranchAdapter adapter;
    List<BranchBean> listData = new ArrayList<BranchBean>();
    ProgressDialog mTipDlg;
    String id;
    /**
     * -1 means no delete is pending; set on swipe and reset after the delete reply.
     */
    int selectPos = -1;
    /**
     * 0 for the list load and 1 for a delete; the parser reads it when a reply arrives.
     */
    int type = 0;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_branch_shop;
    }

    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this, getResources().getString(R.string.tips_load_message));
        mTipDlg.setCancelable(false);
        // The right-hand button becomes the add button, shown with the add icon.
        btnright.setVisibility(View.VISIBLE);
        btnright.setBackgroundResource(R.mipmap.add);
        tvtitle.setText(R.string.fendian);
        id = getIntent().getStringExtra("id");
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // Each row's menu gets this one item, so it always has index 0.
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                deleteItem
                        .setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
                // 90 dp converted to pixels, so the width scales with screen density.
                deleteItem.setWidth(Dp2px.dp2px(BranchShopActivity.this, 90));
                deleteItem.setTitle(getResources().getString(
                        R.string.delete));
                deleteItem.setTitleSize(16);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        // Called for every row, so every branch gets the same delete item.
        brachlistview.setMenuCreator(creator);
        adapter = new BranchAdapter(this, listData);
        brachlistview.setAdapter(adapter);
        initListener();
        // Runs after the adapter is attached, so the reply can fill listData and refresh the list.
        loadData();
    }


    private void initListener() {
        brachlistview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The position indexes listData through the adapter.
                BranchBean message = (BranchBean) adapter.getItem(position);
                if (index == 0) {
                    // Saved before the request because the reply carries no row index; the parser
                    // removes this row.
                    selectPos = position;
                    delBranch(message.getId());
                }
            }
        });
        brachlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BranchBean bean = (BranchBean) adapter.getItem(position);
                toDetails(bean);
            }
        });

    }

    /**
     * The extra key must match "brachmsg" in BrachMessageActivity. It is started without a result,
     * so coming back does not reload this list.
     */
    private void toDetails(BranchBean bean) {
        Intent intent = new Intent(BranchShopActivity.this, BrachMessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("brachmsg", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(value = {R.id.leftlayout, R.id.btnleft, R.id.btnright})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.btnright:
                toAdd();
                break;

        }
    }

    private void toAdd() {
        Intent intent = new Intent(this, AddBranchActivity.class);
        // Code 101 is checked in onActivityResult below.
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // Reloads the whole list rather than inserting the new branch.
                loadData();
            }
        }
    }


    /* 删除分店 */
    private void delBranch(String bid) {
        // Must be set before the request so the parser decodes the reply as a BaseBean.
        type = 1;
        // Blocks the list, so no second delete overwrites selectPos before this reply.
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("bid", bid);
        RequestManager.requestString(this, CommonUrl.DELBRANCH, params, parser, this, true);
    }


    IResponseParser parser = new IResponseParser() {

        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // Dismisses on every reply, including empty ones.
            setDefault();
            if (string != null && !string.equals("")) {
                Log.e("dfc", "<------string---->" + string);
                // Depends on type still holding the value set by the request this reply answers.
                if (type == 0) {
                    BranchListBean base = JsonUtils.getGson().fromJson(string, BranchListBean.class);
                    if (base.getCode() == 0) {
                        // Replaces the list; a non-zero code leaves the current rows on screen.
                        listData.clear();
                        listData.addAll(base.getBrachlist());
                        adapter.notifyDataSetChanged();
                    }
                } else if (type == 1) {
                    BaseBean base = JsonUtils.getGson().fromJson(string, BaseBean.class);
                    if (base.getCode() == 0) {
                        TShow.showToast(BranchShopActivity.this, R.string.tips_delete_success);
                        // Removes by index, so for example deleting row 2 of 5 leaves 4 rows and
                        // shifts the later ones up.
                        listData.remove(selectPos);
                        adapter.notifyDataSetChanged();
                    } else {
                        TShow.showToast(BranchShopActivity.this, R.string.tips_delete_failed);
                    }
                    // Reset on both success and failure; an empty reply or a network error leaves
                    // it set.
                    selectPos = -1;
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            // Shows a toast and closes the dialog; neither type nor selectPos is changed here.
            TShow.showToast(BranchShopActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // This type is the callback's parameter, which hides the field, so the field is not
            // checked here.
            if (type == 1) {
                setDefault();
            }
        }
    };

    private void loadData() {
        // Reset to 0 before the request so the reply is read as a BranchListBean.
        type = 0;
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(this, CommonUrl.GETBRANCHLIST, params, parser, this, true);
    }

    private void setDefault() {
        // The null check covers calls made before initView has created the dialog.
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }
}
