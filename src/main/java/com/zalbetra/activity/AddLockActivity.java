/*
 * Collects a name, a branch and a use for a lock, and lets the user go on to LockListActivity only
 * when all three text fields are non-empty. initView reads the intent into type and mode, starts
 * the branch-list request, and adds watchers that set the isFull flags and recolour the next
 * button through show. The branch and use rows open popups; their callbacks sure and sureClick
 * write into the text fields, and those writes fire the watchers. Every network reply goes to the
 * one parser, which picks how to read it from type. An OK result from the lock list is passed back
 * to this screen's caller, and this screen then closes.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.BranchBean;
import com.zalbetra.model.BranchListBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.DefaultPopupWindow;
import com.zalbetra.view.LoopViewPopupWindow;
import com.zalbetra.view.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Screen for naming a lock and picking its branch and use before moving on to the lock list. The
 * single type field also tells the shared parser which request a response belongs to, so the
 * add/edit mode is kept apart in mode.
 */
public class AddLockActivity extends BaseActivity implements LoopViewPopupWindow.OnLoopItemClick, DefaultPopupWindow.OnItemClick {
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
    @InjectView(R.id.next)
    ImageView next;
    @InjectView(R.id.tvlockname)
    EditText tvlockname;
    @InjectView(R.id.next3)
    ImageView next3;
    @InjectView(R.id.tvbrachname)
    TextView tvbrachname;
    @InjectView(R.id.brachlayout)
    RelativeLayout brachlayout;
    @InjectView(R.id.next4)
    ImageView next4;
    @InjectView(R.id.tvusename)
    TextView tvusename;
    @InjectView(R.id.uselayout)
    RelativeLayout uselayout;
    @InjectView(R.id.btnnext)
    Button btnnext;
    @InjectView(R.id.activity_add_lock)
    LinearLayout activityAddLock;
    /**
     * Tells the shared parser how to read the next reply: 0 for add, 1 for edit, 2 for the branch
     * list; each request method sets it just before sending.
     */
    int type;
    /**
     * Holds 0 when the intent asked to add and 1 otherwise; it is forwarded to LockListActivity as
     * "type", while type itself is overwritten by requests.
     */
    int mode;
    LoopViewPopupWindow popupWindow;
    DefaultPopupWindow usePopupWindow;
    List<BranchBean> branchList = new ArrayList<>();
    ProgressDialog mTipDlg;
    /**
     * Starts as the intent's "branchid" in add mode and is replaced by the chosen branch's id in
     * sure.
     */
    String branchId;
    int branchPos;
    /**
     * One flag per required field, kept by the watchers: lock name, use and branch, in that order;
     * show and the next-button click both need all three true.
     */
    boolean isFull1, isFull2, isFull3;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_add_lock;
    }

    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        tvtitle.setText(R.string.addznsuo);
        // Any value other than "add" selects edit mode; getStringExtra returns null when the extra
        // is absent, so this line needs the "type" extra to be set.
        if (getIntent().getStringExtra("type").equals("add")) {
            type = 0;
            branchId = getIntent().getStringExtra("branchid");
        } else {
            type = 1;
        }
        // Copied now because loadBranchData on the next line sets type to 2, which would otherwise
        // lose the add/edit choice.
        mode = type;
        // The dialog opened here was made non-cancelable above, so it blocks input until
        // setDefault dismisses it on a reply or an error.
        loadBranchData();

        tvlockname.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The flag is worked out again after every edit; for example, deleting the last
                // character sets it false, and show then sets the disabled background again.
                if (editable.length() > 0) {
                    isFull1 = true;
                } else {
                    isFull1 = false;
                }
                show();
            }
        });

        tvusename.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    isFull2 = true;
                } else {
                    isFull2 = false;
                }
                show();
            }
        });

        // The branch field is only written by sure, so this watcher fires when a branch is picked
        // from the popup.
        tvbrachname.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    isFull3 = true;
                } else {
                    isFull3 = false;
                }
                show();
            }
        });
    }

    /**
     * 改变背景
     */
    private void show() {
        // Only the background changes; the button stays clickable, so onViewClick checks the same
        // three flags again.
        if (isFull1 && isFull2 && isFull3) {
            btnnext.setBackgroundResource(R.drawable.btnback_selector);
        } else {
            btnnext.setBackgroundResource(R.drawable.btn_nouse_background1);
        }
    }

    @OnClick({R.id.leftlayout, R.id.btnleft, R.id.btnnext, R.id.brachlayout, R.id.uselayout})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.btnnext:
                // When a field is still empty, a tap on the next button does nothing.
                if (isFull1 && isFull2 && isFull3) {
                    toNext();
                }
                break;
            case R.id.brachlayout:
                // Hides the soft keyboard that the name field may have opened before the bottom
                // popup is shown.
                hideInput(getWindow().getDecorView());
                // The names are built in branchList order, so the index the popup later returns to
                // sure points straight back into branchList; before the branch list arrives, the
                // popup gets an empty list.
                List<String> list = new ArrayList<>();
                for (BranchBean bean : branchList) {
                    list.add(bean.getName());
                }
                showPop(list);

                break;
            case R.id.uselayout:
                // Two fixed choices; toNext later turns the first into usetype "0" by comparing
                // the displayed text.
                List<String> data = new ArrayList<>();
                data.add(getResources().getString(R.string.housesuo));
                data.add(getResources().getString(R.string.publicsuo));
                showPop(true, getResources().getString(R.string.use), 1, data);
                break;
        }
    }

    /**
     * 跳转到锁列表页
     */
    private void toNext() {
        Intent intent = new Intent(AddLockActivity.this, LockListActivity.class);
        intent.putExtra("type", mode);
        intent.putExtra("branchid", branchId);
        intent.putExtra("name", tvlockname.getText().toString().trim());
        // usetype comes from the displayed text: if it equals the housesuo string it is "0", and
        // any other text, including empty, gives "1".
        if (tvusename.getText().toString().equals(getResources().getString(R.string.housesuo))) {
            intent.putExtra("usetype", "0");
        } else {
            intent.putExtra("usetype", "1");
        }
        // Request code 101 is the only one onActivityResult acts on.
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from LockListActivity closes this screen, and the same OK is passed up
        // to this screen's caller; any other result leaves the user here.
        if (resultCode == RESULT_OK && requestCode == 101) {

            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 弹出门店选择框
     */
    private void showPop(List<String> list) {
        popupWindow = new LoopViewPopupWindow(this, list);
        popupWindow.showAtLocation(findViewById(R.id.activity_add_lock), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void sure(String i) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        // The popup returns the index as a string, and parseInt fails on non-numeric text. An
        // index at or past the end is ignored, so "3" with three branches leaves the name,
        // position and id unchanged.
        int postion = Integer.parseInt(i);
        if (postion < branchList.size()) {
            tvbrachname.setText(branchList.get(postion).getName());
            branchPos = postion;
            branchId = branchList.get(postion).getId();
        }
    }

    /**
     * isTitle, title and type are passed straight to DefaultPopupWindow; the 1 given for the use
     * popup returns as sureClick's type argument, which sureClick does not read.
     */
    private void showPop(boolean isTitle, String title, int type, List<String> data) {
        usePopupWindow = new DefaultPopupWindow(this, isTitle, title, type, data);
        usePopupWindow.showAtLocation(findViewById(R.id.activity_add_lock), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void sureClick(int type, String content) {
        // Setting the text fires the use-field watcher, which updates isFull2 and the button
        // background before the popup closes.
        tvusename.setText(content);
        cancle();
    }

    @Override
    public void cancle() {
        if (usePopupWindow != null) {
            usePopupWindow.dismiss();
        }
    }

    /**
     * One parser serves every request and reads each string reply according to type at the moment
     * the reply arrives; JSONObject replies are ignored.
     */
    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // The dialog is dismissed first so that it also closes on an empty or null reply,
            // which then returns with no further action.
            setDefault();
            if (string == null || string.equals("")) return;
            if (type == 0) {
                //添加锁
                BaseBean bean = JsonUtils.getGson().fromJson(string, BaseBean.class);
                // A reply code of 0 means success; add success also reports OK to the caller and
                // closes the screen, while edit success only shows a toast.
                if (bean.getCode() == 0) {
                    TShow.showToast(AddLockActivity.this, R.string.tips_add_success);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    TShow.showToast(AddLockActivity.this, R.string.tips_add_failed);
                }
            } else if (type == 1) {
                //编辑锁
                BaseBean bean = JsonUtils.getGson().fromJson(string, BaseBean.class);
                if (bean.getCode() == 0) {
                    TShow.showToast(AddLockActivity.this, R.string.tips_modify_success);
                } else {
                    TShow.showToast(AddLockActivity.this, R.string.tips_modify_failed);
                }
            } else if (type == 2) {
                //获取门店列表
                BranchListBean bean = JsonUtils.getGson().fromJson(string, BranchListBean.class);
                // Only a successful reply replaces the list; a non-zero code keeps the earlier
                // branches, and no message is shown.
                if (bean.getCode() == 0) {
                    branchList.clear();
                    branchList.addAll(bean.getBrachlist());

                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(AddLockActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int cancel) {
            // Only a cancel value of 1 dismisses the dialog here; other values leave it open.
            if (cancel == 1) {
                setDefault();
            }

        }
    };

    /**
     * 编辑锁接口
     */
    private void editLock() {
        // type is set before the request is sent so that the shared parser reads the reply as an
        // edit result.
        type = 1;
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        // The stored login token from shared preferences is the only parameter sent.
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));

        RequestManager.requestString(this, CommonUrl.EDITLOCK, params,
                parser, this, true);
    }

    /**
     * 获取门店列表
     */
    private void loadBranchData() {
        // type 2 makes the parser read the reply as a BranchListBean and refill branchList.
        type = 2;
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));

        RequestManager.requestString(this, CommonUrl.GETBRANCHLIST, params,
                parser, this, true);
    }

    /**
     * The null check lets a reply or error callback dismiss the dialog safely, even if it arrives
     * before mTipDlg has been created.
     */
    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }

}
