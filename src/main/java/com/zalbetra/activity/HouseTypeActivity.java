/*
 * Lists the account's house types and lets the user add, rename and delete them through a swipe
 * menu and input dialogs. loadData, addType, updateType and delType each show the progress dialog,
 * set the type field to 0, 2, 3 or 1 and post to their own CommonUrl endpoint with the stored
 * token. All four share one parser, which reads type to decide how to decode the reply, so a reply
 * is interpreted according to the request that last set it. A successful add reloads the list, a
 * delete removes one row locally, and a rename keeps the already edited row.
 */
package com.zalbetra.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.adapter.HouseTypeAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.HouseTypeBean;
import com.zalbetra.model.HouseTypeListBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.Dp2px;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.MyTipsDialog;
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
 * 管理房屋类型
 */
public class HouseTypeActivity extends BaseActivity {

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
    @InjectView(R.id.housttypelistview)
    SwipeMenuListView housttypelistview;
    @InjectView(R.id.activity_house_type)
    LinearLayout activityHouseType;
    HouseTypeAdapter adapter;

    /**
     * Given to the adapter at creation and only mutated in place afterwards, never reassigned, so
     * the adapter and this activity see the same rows.
     */
    List<HouseTypeBean> listData = new ArrayList<>();
    ProgressDialog mTipDlg;
    String id;

    /**
     * Selects how parser decodes the next reply: 0 list, 1 delete, 2 add, 3 rename; each request
     * method sets it just before sending.
     */
    int type = 0;
    /**
     * Row index to remove after a successful delete; -1 means none pending, and parser resets it
     * after each non-empty delete reply.
     */
    int selectPos = -1;

    @Override
    protected void initLayoutId() {
        this.isFull = true;
        this.layoutId = R.layout.activity_house_type;
    }

    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);


        id = getIntent().getStringExtra("id");


        // btnright becomes the add button; its clicks reach onViewClick through the injector and
        // open the add dialog.
        btnright.setVisibility(View.VISIBLE);
        btnright.setBackgroundResource(R.mipmap.add);

        tvtitle.setText(R.string.housemanage);

        // Items are added in order, so the rename item gets index 0 and the delete item index 1;
        // onMenuItemClick branches on exactly these indexes.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem noteItem = new SwipeMenuItem(getApplicationContext());
                noteItem.setBackground(new ColorDrawable(Color.parseColor("#C7C7C7")));
                // Both buttons are 90 dp wide, converted to pixels for the screen's density.
                noteItem.setWidth((Dp2px.dp2px(HouseTypeActivity.this, 90)));
                noteItem.setTitle(getResources().getString(R.string.renote));
                noteItem.setTitleSize(16);
                noteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(noteItem);

                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                deleteItem.setWidth((Dp2px.dp2px(HouseTypeActivity.this, 90)));
                deleteItem.setTitle(getResources().getString(R.string.delete));
                deleteItem.setTitleSize(16);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);

            }
        };
        housttypelistview.setMenuCreator(creator);

        adapter = new HouseTypeAdapter(this, listData);

        housttypelistview.setAdapter(adapter);

        initListener();

        loadData();
    }

    private void initListener() {

        housttypelistview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(final int position, SwipeMenu menu, int index) {
                // The dialog callback sets the confirmed name on this object before updateType
                // sends it, so the request carries the new name with the row's existing id and
                // num.
                final HouseTypeBean houseType = (HouseTypeBean) adapter.getItem(position);

                if (index == 0) {// 重命名

                    // Passes the row's current name to the dialog, where toAdd passes an empty
                    // string.
                    MyTipsDialog.showNickDialog(HouseTypeActivity.this, R.string.inputhousetypename,

                            R.string.housetypename, houseType.getName(), false, new MyTipsDialog.IDialogInputNoteMethod() {
                                @Override
                                public void sure(String note) {
                                    houseType.setName(note);
                                    updateType(houseType);

                                }
                            });

                } else if (index == 1) {// 删除

                    // Stored before the request because the reply reaches parser without the
                    // position; deleting the third row stores 2, and a success then calls
                    // listData.remove(2).
                    selectPos = position;
                    delType(houseType.getId());
                }
            }
        });

    }

    @OnClick({R.id.leftlayout, R.id.btnleft, R.id.btnright})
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

    /**
     * The list changes only after the server answers: addType's success path reloads it.
     */
    private void toAdd() {
        MyTipsDialog.showNickDialog(HouseTypeActivity.this, R.string.inputhousetypename,

                R.string.housetypename, "", false, new MyTipsDialog.IDialogInputNoteMethod() {
                    @Override
                    public void sure(String note) {
                        addType(note);
                    }
                });
    }

    /**
     * 删除
     */
    private void delType(String hid) {
        mTipDlg.show();
        type = 1;

        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("id", hid);

        RequestManager.requestString(this, CommonUrl.DELETEHOUSETYPE, params, parser, this, true);
    }

    /**
     * 修改
     */
    private void updateType(HouseTypeBean bean) {
        mTipDlg.show();
        type = 3;

        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("name", bean.getName());
        params.put("id", bean.getId());
        // id and num come from the existing row; only name carries the edit.
        params.put("num", bean.getNum());

        RequestManager.requestString(this, CommonUrl.UPDATEHOUSETYPE, params, parser, this, true);
    }

    /**
     * 添加
     */
    private void addType(String name) {
        mTipDlg.show();
        type = 2;

        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("name", name);

        RequestManager.requestString(this, CommonUrl.ADDHOUSETYPE, params, parser, this, true);
    }


    private void loadData() {
        mTipDlg.show();
        // Resetting type to 0 matters when this is called from the add-success branch, where type
        // is still 2; without it the list reply would be decoded as an add reply.
        type = 0;
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(this, CommonUrl.GETHOUSETYPELIST, params, parser, this, true);
    }

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {

            // Dismisses first so the dialog closes even for an empty reply or a failure code.
            setDefault();

            if (string != null && !string.equals("")) {

                if (type == 0) {// 获取列表

                    HouseTypeListBean bean = JsonUtils.getGson().fromJson(string, HouseTypeListBean.class);
                    if (bean.getCode() == 0) {
                        listData.clear();
                        listData.addAll(bean.getHousetypelist());
                        adapter.notifyDataSetChanged();
                    }

                } else if (type == 1) {// 删除

                    BaseBean bean = JsonUtils.getGson().fromJson(string, BaseBean.class);
                    if (bean.getCode() == 0) {
                        TShow.showToast(HouseTypeActivity.this, R.string.tips_delete_success);

                        // Uses the int overload of List.remove to drop the row by index instead of
                        // reloading the whole list.
                        listData.remove(selectPos);
                        adapter.notifyDataSetChanged();
                    } else {
                        TShow.showToast(HouseTypeActivity.this, R.string.tips_delete_failed);
                    }

                    selectPos = -1;
                } else if (type == 2) {// 添加
                    BaseBean bean = JsonUtils.getGson().fromJson(string, BaseBean.class);
                    if (bean.getCode() == 0) {
                        TShow.showToast(HouseTypeActivity.this, R.string.tips_add_success);
                        // Reloads rather than inserting locally, since the add reply is decoded
                        // only as BaseBean and carries no new row.
                        loadData();
                    } else {
                        TShow.showToast(HouseTypeActivity.this, R.string.tips_add_failed);
                    }
                } else if (type == 3) {// 修改
                    BaseBean bean = JsonUtils.getGson().fromJson(string, BaseBean.class);
                    if (bean.getCode() == 0) {
                        TShow.showToast(HouseTypeActivity.this, R.string.tips_modify_success);
                        // No reload on success; a redraw shows the name already set in the dialog
                        // callback.
                        adapter.notifyDataSetChanged();
                    } else {
                        TShow.showToast(HouseTypeActivity.this, R.string.tips_modify_failed);
                        // The row was renamed before the request; the reload shows the server's name.
                        loadData();
                    }
                }

            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(HouseTypeActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // Here type is the callback's parameter, not the field; only value 1 dismisses the
            // dialog.
            if (type == 1) {
                setDefault();
            }
        }
    };

    /**
     * Only hides the dialog; this screen has no pull-to-refresh view to reset.
     */
    private void setDefault() {
        if (mTipDlg != null)
            mTipDlg.dismiss();
    }
}
