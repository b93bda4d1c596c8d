/*
 * Shows the signed-in user's posts in a swipeable list, where a row can be deleted, opened for
 * editing, or a new post added. initView builds the dialog, swipe menu and adapter, then calls
 * loadData. loadData and delPost share one response parser, and the type field tells it which
 * request a reply belongs to. The field must be set before each request is sent. Deletion also
 * depends on selectPos, which holds the row being removed until the reply arrives.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.adapter.PostAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.PostBean;
import com.zalbetra.model.PostListBean;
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

/**
 * 岗位
 */
public class PostActivity extends BaseActivity {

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

    @InjectView(R.id.activity_post)
    LinearLayout activityPost;

    @InjectView(R.id.postlistview)
    SwipeMenuListView postlistview;

    ProgressDialog mTipDlg;

    String id;

    /**
     * The adapter keeps this same list instance, so later updates change its contents in place and
     * never replace the reference.
     */
    List<PostBean> listData = new ArrayList<PostBean>();

    PostAdapter adapter;
    /**
     * -1 means no delete is pending; it holds a list index only between a swipe-delete and the
     * reply to it.
     */
    int selectPos = -1;

    /**
     * 0 means the pending reply is for the post list and 1 means it is for a delete; parseResponse
     * switches on this value.
     */
    int type = 0;


    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_post;
    }

    @Override
    protected void initView() {
        // It is not cancelable, so it stays up until setDefault dismisses it after a reply or an
        // error.
        mTipDlg = new ProgressDialog(this, getResources().getString(R.string.tips_load_message));
        mTipDlg.setCancelable(false);
        id = getIntent().getStringExtra("id");
        tvtitle.setText(R.string.composition);

        btnright.setVisibility(View.VISIBLE);
        btnright.setBackgroundResource(R.mipmap.add);

        // The creator adds exactly one item, so the menu index passed to onMenuItemClick is 0 only
        // for the delete action.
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
                deleteItem.setWidth(Dp2px.dp2px(PostActivity.this, 90));
                // set item title
                deleteItem.setTitle(getResources().getString(R.string.delete));
                // set item title fontsize
                deleteItem.setTitleSize(16);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
// set creator
        postlistview.setMenuCreator(creator);
        adapter = new PostAdapter(this, listData);
        postlistview.setAdapter(adapter);

        initListener();
        loadData();
    }

    private void initListener() {

        // The clicked row is saved in selectPos before the request goes out, so that a successful
        // reply can remove that same index later.
        postlistview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                PostBean message = (PostBean) adapter.getItem(position);
                switch (index) {
                    case 0:
                        selectPos = position;
                        delPost(message.getId());
                        break;
                }
            }

        });

        postlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the post for viewing or editing with startActivity rather than for a
                // result, so the list is not reloaded when that screen closes.
                PostBean bean = (PostBean) (adapter.getItem(position));
                toDetails(bean);
            }
        });

    }


    /**
     * The back button and its surrounding layout both close the screen, and the right-hand button
     * opens the add form.
     */
    @OnClick({R.id.btnleft, R.id.leftlayout, R.id.btnright})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
            case R.id.btnright:
                toAdd();
                break;
            default:
                break;
        }
    }

    private void toAdd() {
        Intent intent = new Intent(this, PostDetailsActivity.class);
        // Type 0 opens the detail screen in add mode, while toDetails passes 1 with a bean.
        // Request code 101 lets onActivityResult reload the list only after an add that ends with
        // RESULT_OK.
        intent.putExtra("type", 0);
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 101) {
            loadData();
        }
    }

    private void toDetails(PostBean bean) {
        Intent intent = new Intent(PostActivity.this, PostDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        intent.putExtras(bundle);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void delPost(String jid) {
        // The dialog blocks the list, so no second delete overwrites selectPos before this reply.
        type = 1;
        // The request sends the stored token along with the post id; the reply goes to the shared
        // parser, which reads type to handle it as a delete.
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("id", jid);
        RequestManager.requestString(this, CommonUrl.DELETEPOST, params, parser, PostActivity.this, true);
    }


    private void loadData() {
        // Resetting type to 0 makes the shared parser treat the next reply as a list, even right
        // after a delete.
        type = 0;
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(this, CommonUrl.GETPOSTLIST, params, parser, PostActivity.this, true);

    }


    /**
     * Replies from both loadData and delPost arrive here, so every path that ends a request
     * dismisses the progress dialog.
     */
    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(PostActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int tag) {
            // Tag 1 is the only value that dismisses the dialog; any other tag leaves it showing.
            if (tag == 1) {
                setDefault();
            }
        }

        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // The dialog is dismissed before parsing, so it also closes when the body is empty or
            // the code is not 0.
            setDefault();
            if (string != null && !string.equals("")) {
                switch (type) {
                    case 0:
                        PostListBean bean = JsonUtils.getGson().fromJson(string, PostListBean.class);
                        // Code 0 is the only one treated as success. On any other code the current
                        // rows stay unchanged.
                        if (bean.getCode() == 0) {
                            // clear and addAll keep the list instance the adapter holds, so
                            // notifyDataSetChanged picks up the new rows.
                            listData.clear();
                            listData.addAll(bean.getJoblist());
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 1:
                        BaseBean delBean = JsonUtils.getGson().fromJson(string, BaseBean.class);
                        if (delBean.getCode() == 0) {
                            // selectPos is an int, so remove(int) drops the row at that index. For
                            // example, deleting the third row sets selectPos to 2, and a code-0
                            // reply removes listData[2].
                            listData.remove(selectPos);
                            adapter.notifyDataSetChanged();
                        }

                        // It goes back to -1 whatever the reply code is, so a failed delete leaves
                        // no stale index behind.
                        selectPos = -1;
                        break;

                }
            }
        }


    };


    private void setDefault() {
        // The check covers a reply or error arriving before initView has created the dialog.
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }

}
