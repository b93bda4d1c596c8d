/*
 * Lists operation-log messages from the server in a swipeable list, with a swipe-to-delete action,
 * pull-to-refresh and an edit mode for checking entries. One parser handles both the list and the
 * delete requests. The type field, set to 0 by loadData or to 1 by delRecord before each request,
 * tells it which kind of response to parse, so only one request should be pending at a time.
 * selectPos carries the swiped row from the menu handler to the parser. setDefault runs after each
 * response, after each error and after a type-1 dialog callback; it hides the progress dialog,
 * ends the pull-to-refresh animation and resets the selection.
 */
package com.zalbetra.fragment;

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
import com.zalbetra.activity.BaseFragment;
import com.zalbetra.activity.MessageDetailsActivity;
import com.zalbetra.adapter.MessageAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.OpListBean;
import com.zalbetra.model.OpLog;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MessageFragment extends BaseFragment {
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
    @InjectView(R.id.msglistview)
    SwipeMenuListView msglistview;
    @InjectView(R.id.abpullview)
    AbPullToRefreshView abpullview;
    /**
     * Shared with the adapter and only changed in place, so list positions match adapter
     * positions.
     */
    List<OpLog> listData = new ArrayList<>();

    MessageAdapter adapter;

    /**
     * Not cancelable; shown before each request and dismissed only by setDefault.
     */
    ProgressDialog mTipDlg;

    /**
     * Becomes true on the first tap of btnRight; nothing in this class sets it back to false.
     */
    boolean isEdit = false;

    /**
     * 0 means the pending request is the list load, 1 means it is a delete; read by parser to pick
     * the response model.
     */
    int type = 0;
    /**
     * Index in listData of the row being deleted; -1 after any response.
     */
    int selectPos;
    /**
     * Set to true on pull-down and cleared by setDefault.
     */
    boolean isRefresh;

    @Override
    protected void initLayoutId() {
        layoutId = R.layout.fragment_message;
    }

    @Override
    protected void initView(View view) {
        mTipDlg = new ProgressDialog(getActivity());
        mTipDlg.setCancelable(false);
        // The left button keeps its space but is hidden, and the lower-case btnright is removed.
        // The TextView btnRight serves as the edit and select-all toggle.
        btnleft.setVisibility(View.INVISIBLE);
        btnRight.setVisibility(View.VISIBLE);
        btnright.setVisibility(View.GONE);
        btnRight.setText(R.string.edit);

        tvtitle.setText(R.string.message);

        // Each row's menu gets exactly one red delete item, 90 dp wide after conversion to pixels,
        // so index 0 in the menu click handler is always delete.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity().getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(Dp2px
                        .dp2px(getContext(), 90));
                deleteItem.setTitle(getResources().getString(R.string.delete));
                deleteItem.setTitleSize(16);
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };

        // set creator
        msglistview.setMenuCreator(creator);
        adapter = new MessageAdapter(getActivity(), listData);
        msglistview.setAdapter(adapter);
        // Only the header refresh is used, so load-more is turned off.
        abpullview.setLoadMoreEnable(false);
        // The first load happens here, once the views exist; later loads come from
        // pull-to-refresh.
        loadData();
    }

    @Override
    protected void initListener() {
        msglistview
                .setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position, SwipeMenu menu,
                                                int index) {
                        // Index 0 is the only item the creator adds, the delete action.
                        if (index == 0) {
                            selectPos = position;
                            delRecord();
                        }
                    }
                });

        msglistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OpLog message = (OpLog) adapter.getItem(position);
                // In edit mode a tap flips the message's checked flag and redraws the list.
                // Otherwise it opens the details screen with the message serialized under
                // BaseConfig.MESSAGE.
                if (isEdit) {
                    if (message.isChecked()) {
                        message.setChecked(false);
                    } else {
                        message.setChecked(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Intent intent = new Intent(getActivity(), MessageDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(BaseConfig.MESSAGE, message);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        abpullview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                isRefresh = true;
                loadData();
            }
        });
    }

    /**
     * The first click switches on edit mode and relabels the button as select-all. Each later
     * click marks every message checked. In both cases the adapter gets the current flag and
     * redraws.
     */
    @OnClick(R.id.btnRight)
    protected void onViewClick(View v){
        switch (v.getId()) {
            case R.id.btnRight:
                if (isEdit) {
                    for (int i = 0; i < listData.size(); i++) {
                        OpLog bean = listData.get(i);
                        bean.setChecked(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    isEdit = true;
                    btnRight.setText(R.string.allselect);
                }
                adapter.setEdit(isEdit);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The row is taken from the list only once the server returns code 0, so a failed delete
     * leaves it in place.
     */
    private void delRecord() {
        type = 1;
        mTipDlg.show();
        OpLog message = (OpLog) adapter.getItem(selectPos);
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(
                BaseConfig.TOKEN));
        params.put("id", message.getId());
        RequestManager.requestString(getActivity(), CommonUrl.DELLOG, params,
                parser, getActivity(), true);
    }

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            if (string != null && !string.equals("")) {
                // A list response replaces all entries and then reverses them, so the server's
                // last entry shows first: [a, b, c] is displayed as [c, b, a].
                if (type == 0) {

                    OpListBean bean = JsonUtils.getGson().fromJson(string,
                            OpListBean.class);
                    if (bean.getCode() == 0) {
                        listData.clear();
                        listData.addAll(bean.getOpList());
                        Collections.reverse(listData);  //反转list
                        adapter.notifyDataSetChanged();
                    }
                } else if (type == 1) {
                    BaseBean bean = JsonUtils.getGson().fromJson(string,
                            BaseBean.class);
                    if (bean.getCode() == 0) {
                        // selectPos is still the index from the swipe, which assumes the list has
                        // not been reloaded while the delete was pending.
                        listData.remove(selectPos);
                        adapter.notifyDataSetChanged();
                    }
                    // Cleared whether or not the delete succeeded.
                    selectPos = -1;
                }
            }
            // Runs even for an empty response, so the dialog and refresh header never stay up
            // after a reply.
            setDefault();
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(getActivity(), R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // Only dialog type 1 resets the screen; other types are ignored.
            if (type == 1) {
                setDefault();
            }
        }
    };

    /**
     * Sends only the stored login token. type is set to 0 first so the parser reads the reply as a
     * list.
     */
    private void loadData() {
        type = 0;
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(
                BaseConfig.TOKEN));
        RequestManager.requestString(getActivity(), CommonUrl.GETLOG, params,
                parser, getActivity(), true);
    }

    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
        // Both finish calls run even when no refresh was in progress.
        abpullview.onHeaderRefreshFinish();
        abpullview.onFooterLoadFinish();

        isRefresh = false;
        selectPos = -1;
    }
}
