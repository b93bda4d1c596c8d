/*
 * Shows one house's details fetched from the server and lets the user open related screens, edit
 * parts of the house or delete it. initView reads the house id from the launching intent and calls
 * loadData. The reply reaches the shared parser, which fills the views and keeps the parsed beans
 * in hBean and detailBean for the screens opened later. The field type tells the parser which
 * request a reply belongs to, 0 for loading and 1 for deleting, and it is set just before each
 * request. Screens opened for a result with codes 101 to 104 trigger a full reload when they
 * return RESULT_OK.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.adapter.ConfigAdapter;
import com.zalbetra.adapter.ImageAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.fragment.ImageFragment;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.ConfigBean;
import com.zalbetra.model.HomeDetailsBean;
import com.zalbetra.model.HouseBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.DefaultPopupWindow;
import com.zalbetra.view.HorizontalListView;
import com.zalbetra.view.MyTipsDialog;
import com.zalbetra.view.ProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements DefaultPopupWindow.OnItemClick so the status popup can report the user's choice
 * through sureClick or cancle.
 */
public class HouseDetailsActivity extends BaseFragmentActivity implements DefaultPopupWindow.OnItemClick {
    @InjectView(R.id.toolbar)
    @Optional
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
    @InjectView(R.id.viewpageimage)
    ViewPager viewpageimage;
    @InjectView(R.id.checkinrecord)
    TextView checkinrecord;
    @InjectView(R.id.openrecord)
    TextView openrecord;
    @InjectView(R.id.wmd)
    TextView wmd;
    @InjectView(R.id.next1)
    ImageView next1;
    @InjectView(R.id.tvhousestatus)
    TextView tvhousestatus;
    @InjectView(R.id.housestatelayout)
    RelativeLayout housestatelayout;
    @InjectView(R.id.tvsuoname1)
    TextView tvsuoname1;
    @InjectView(R.id.tvdl1)
    TextView tvdl1;
    @InjectView(R.id.suo1layout)
    RelativeLayout suo1layout;
    @InjectView(R.id.tvsuoname2)
    TextView tvsuoname2;
    @InjectView(R.id.tvdl2)
    TextView tvdl2;
    @InjectView(R.id.suo2layout)
    RelativeLayout suo2layout;
    @InjectView(R.id.tvedit1)
    TextView tvedit1;
    @InjectView(R.id.tvbranch)
    TextView tvbranch;
    @InjectView(R.id.tvhousetype)
    TextView tvhousetype;
    @InjectView(R.id.tvprice)
    TextView tvprice;
    @InjectView(R.id.tvmj)
    TextView tvmj;
    @InjectView(R.id.tvaddress)
    TextView tvaddress;
    @InjectView(R.id.tvedit2)
    TextView tvedit2;
    @InjectView(R.id.horizontalistview)
    HorizontalListView horizontalistview;
    @InjectView(R.id.tvedit3)
    TextView tvedit3;
    @InjectView(R.id.tvdes)
    TextView tvdes;
    @InjectView(R.id.tvedit4)
    TextView tvedit4;
    @InjectView(R.id.activity_house_details)
    RelativeLayout activityHouseDetails;
    @InjectView(R.id.tvshare)
    TextView tvshare;

    /**
     * House id taken from the intent extra "id"; it is sent with both requests and passed to the
     * edit screens.
     */
    String id;
    ConfigAdapter adapter;
    ProgressDialog mTipDlg;
    /**
     * detailBean stays null until the first details reply and hBean until a successful one;
     * screens opened before then receive null as "bean".
     */
    HomeDetailsBean detailBean;
    HouseBean hBean;
    ImageAdapter imageAdapter;
    DefaultPopupWindow popupWindow;
    /**
     * Selects the branch in the parser: loadData sets it to 0 and delHouse sets it to 1.
     */
    int type = 0;
    /**
     * This is the same list instance that initView hands to ConfigAdapter, so it is refreshed in
     * place rather than replaced.
     */
    List<ConfigBean> configList = new ArrayList<>();
    /**
     * Options for the status popup, loaded from the R.array.house resource in initView.
     */
    List<String> dataHouse = new ArrayList<>();
    /**
     * Starts at -1 and becomes 0, 1 or 2 from the reply's flag or from the popup choice.
     */
    int housePos = -1;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_house_details;
    }

    @Override
    protected void initView() {
        // Not cancelable, so the user cannot dismiss it while a request runs; setDefault closes it
        // on each string reply and on each error.
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        // Hides the btnright button and uses the btnRight text view as the delete action.
        btnright.setVisibility(View.GONE);
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(R.string.delete);
        id = getIntent().getStringExtra("id");
        adapter = new ConfigAdapter(HouseDetailsActivity.this, configList, 0);
        horizontalistview.setAdapter(adapter);
        dataHouse.addAll(Arrays.asList(getResources().getStringArray(R.array.house)));
        // Runs last, after id and the adapter are ready, because the request sends id and the
        // reply writes through the adapter.
        loadData();
    }

    @Override
    protected void initListener() {
    }

    /**
     * The ids listed here match the listeners the injector sets; each click forwards to this
     * method, and the switch dispatches on the view's id.
     */
    @OnClick({R.id.leftlayout, R.id.btnleft, R.id.checkinrecord, R.id.tvedit1, R.id.openrecord, R.id.wmd, R.id.housestatelayout, R.id.tvedit4, R.id.tvedit2, R.id.tvedit3, R.id.btnRight})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.checkinrecord:
                toRecord();
                break;
            case R.id.openrecord:
                toOpenRecord();
                break;
            case R.id.wmd:
                toWMD();
                break;
            case R.id.housestatelayout:
                // Popup type 0 comes back to sureClick unchanged, and sureClick does not use it.
                showPop(false, getResources().getString(R.string.zujin), 0, dataHouse);
                break;
            case R.id.tvedit1:
                toEdit(1);
                break;
            case R.id.tvedit2:
                toEdit(2);
                break;
            case R.id.tvedit3:
                toEdit(3);
                break;
            case R.id.tvedit4:
                toEdit(4);
                break;
            case R.id.btnRight:
                showDelDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Passes hBean, which is null if the details reply has not arrived yet.
     */
    private void toWMD() {
        Intent intent = new Intent(this, WMDActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", hBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 开锁记录
     */
    private void toOpenRecord() {
        // Reads detailBean, so this depends on a loaded reply; before one, the tap does nothing.
        // With no locks, a toast is shown instead of opening the records.
        if (detailBean == null || detailBean.getLockList() == null) {
            return;
        }
        if (detailBean.getLockList().size() > 0) {
            Intent intent = new Intent(this, HouseOpenRecordActivity.class);
            intent.putExtra("type", "details");
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", detailBean);
            intent.putExtras(bundle);
            startActivityForResult(intent, 101);
        } else {
            TShow.showToast(HouseDetailsActivity.this, R.string.tips_housenolock);
        }
    }

    /**
     * 入住记录
     */
    private void toRecord() {
        Intent intent = new Intent(this, CheckInRecordActivity.class);
        intent.putExtra("type", "details");
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", hBean);
        intent.putExtras(bundle);
        startActivityForResult(intent, 101);
    }

    /**
     * 编辑
     */
    private void toEdit(int type) {
        // Lock editing sends the house id under both "id" and "branchid".
        if (type == 1) {
            Intent intent = new Intent(this, AddSuoActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("branchid", id);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", hBean);
            intent.putExtras(bundle);
            startActivityForResult(intent, 101);
        } else if (type == 2) {
            Intent intent = new Intent(this, AddHouseActivity.class);
            intent.putExtra("type", "edit");
            intent.putExtra("branchid", id);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", hBean);
            intent.putExtras(bundle);
            startActivityForResult(intent, 102);
        } else if (type == 3) {
            Intent intent = new Intent(this, HouseConfigActivity.class);
            intent.putExtra("id", id);
            startActivityForResult(intent, 103);
        } else if (type == 4) {
            Intent intent = new Intent(this, HouseDesActivity.class);
            intent.putExtra("id", id);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", hBean);
            intent.putExtras(bundle);
            startActivityForResult(intent, 104);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK triggers a reload; a cancelled screen leaves the page as it was.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 101 is shared by the check-in record, open record and lock editing
            // screens. Results for 101 to 104 reload the whole page.
            if (requestCode == 102 || requestCode == 103 || requestCode == 101 || requestCode == 104) {
                loadData();
            }
        }
    }

    /**
     * Each call builds a new popup and replaces popupWindow, so sureClick and cancle dismiss the
     * most recent one; it appears at the bottom centre of the root layout.
     */
    private void showPop(boolean isTitle, String title, int type, List<String> data) {
        popupWindow = new DefaultPopupWindow(HouseDetailsActivity.this, isTitle, title, type, data);
        popupWindow.showAtLocation(findViewById(R.id.activity_house_details),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Maps the chosen text back to a position by comparing it with the string resources, for
     * example the newhouse text gives housePos 0. Text that matches none of them leaves housePos
     * unchanged but is still shown. No request is sent here; only the screen changes.
     */
    @Override
    public void sureClick(int type, String content) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (content.equals(getResources().getString(R.string.newhouse))) {
            housePos = 0;
        } else if (content.equals(getResources().getString(R.string.clearhouse))) {
            housePos = 1;
        } else if (content.equals(getResources().getString(R.string.oldhouse))) {
            housePos = 2;
        }
        tvhousestatus.setText(content);
    }

    @Override
    public void cancle() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * delHouse runs only from the dialog's sure callback, and the note argument is ignored.
     */
    private void showDelDialog() {
        MyTipsDialog.showExitDialog(this, R.string.deleteornot, new MyTipsDialog.IDialogInputNoteMethod() {
            @Override
            public void sure(String note) {
                delHouse();
            }
        });
    }

    /**
     * A single parser serves both requests and reads the type field when a reply arrives to choose
     * how to parse it.
     */
    IResponseParser parser = new IResponseParser() {

        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // Dismisses the dialog first so it closes even when an empty reply returns early.
            setDefault();
            if (string == null || string.equals("")) {
                return;
            }
            if (type == 0) {
                Log.e("dfc", "<string------->" + string);
                HomeDetailsBean dBean = JsonUtils.getGson().fromJson(string, HomeDetailsBean.class);
                // The views are filled only when the code is 0; for any other code the screen
                // keeps what it showed.
                if (dBean.getCode() == 0) {
                    hBean = dBean.getHome();
                    HouseBean bean = dBean.getHome();
                    tvtitle.setText(bean.getName());
                    tvbranch.setText(bean.getBranchName());
                    // Example: price "200" with priceType "2" gives "200/月", and an empty price
                    // with priceType "1" gives "天". A priceType outside 0 to 3 leaves just "200/".
                    StringBuilder sb = new StringBuilder();
                    if (!bean.getPrice().equals("")) {
                        sb.append(bean.getPrice() + "/");
                    }
                    if (bean.getPriceType().equals("0")) {
                        sb.append("小时");
                    } else if (bean.getPriceType().equals("1")) {
                        sb.append("天");
                    } else if (bean.getPriceType().equals("2")) {
                        sb.append("月");
                    } else if (bean.getPriceType().equals("3")) {
                        sb.append("年");
                    }
                    tvprice.setText(sb.toString());
                    // An empty area leaves whatever tvmj showed before.
                    if (!bean.getArea().equals("")) {
                        tvmj.setText(bean.getArea() + "㎡");
                    }
                    tvhousetype.setText(bean.getHomeTypeName());
                    // Commas are removed, not replaced with a space, so "A,B" becomes "AB".
                    if (bean.getAddress().contains(",")) {
                        tvaddress.setText(bean.getAddress().replace(",", ""));
                    } else {
                        tvaddress.setText(bean.getAddress());
                    }
                    if (bean.getDetail().equals("")) {
                        tvdes.setVisibility(View.GONE);
                    } else {
                        tvdes.setVisibility(View.VISIBLE);
                        tvdes.setText(bean.getDetail());
                    }
                    // A flag outside 0 to 2 leaves the status text and housePos as they were.
                    if (bean.getFlag().equals("0")) {
                        tvhousestatus.setText(R.string.newhouse);
                        housePos = 0;
                    } else if (bean.getFlag().equals("1")) {
                        tvhousestatus.setText(R.string.clearhouse);
                        housePos = 1;
                    } else if (bean.getFlag().equals("2")) {
                        tvhousestatus.setText(R.string.oldhouse);
                        housePos = 2;
                    }
                    // Example: "a.jpg,b.jpg" gives two entries and a single url gives one. An
                    // empty value gives one "" entry, so the pager still has a page.
                    List<String> listImage = new ArrayList<>();
                    if (bean.getHomeimgurl().contains(",")) {
                        String[] ss = bean.getHomeimgurl().split(",");
                        for (String s : ss) {
                            listImage.add(s);
                        }
                    } else if (bean.getHomeimgurl() != null && !bean.getHomeimgurl().equals("")) {
                        listImage.add(bean.getHomeimgurl());
                    } else {
                        listImage.add("");
                    }
                    // One ImageFragment is created per image entry, so the fragment count matches
                    // the image list.
                    List<Fragment> listFragment = new ArrayList<>();
                    for (String s : listImage) {
                        listFragment.add(new ImageFragment());
                    }
                    imageAdapter = new ImageAdapter(getSupportFragmentManager(), bean.getHomeimgurl(), listImage, listFragment);
                    viewpageimage.setAdapter(imageAdapter);
                    // Only exactly one or two locks fill the name rows. Three or more fill neither
                    // row here, and both rows are hidden until filled.
                    suo1layout.setVisibility(View.GONE);
                    suo2layout.setVisibility(View.GONE);
                    if (dBean.getLockList().size() > 0) {
                        if (dBean.getLockList().size() == 1) {
                            suo1layout.setVisibility(View.VISIBLE);
                            tvsuoname1.setText(dBean.getLockList().get(0).getName());
                            Log.e("dfc", "dBean------>" + dBean.getLockList().size());
                        } else if (dBean.getLockList().size() == 2) {
                            suo1layout.setVisibility(View.VISIBLE);
                            suo2layout.setVisibility(View.VISIBLE);
                            tvsuoname1.setText(dBean.getLockList().get(0).getName());
                            tvsuoname2.setText(dBean.getLockList().get(1).getName());
                        }
                    }
                    // Copies the configs into configList in place so the adapter keeps the same
                    // list; with no configs the strip is hidden.
                    if (dBean.getConfigList().size() > 0) {
                        horizontalistview.setVisibility(View.VISIBLE);
                        configList.clear();
                        configList.addAll(dBean.getConfigList());
                        adapter.notifyDataSetChanged();
                    } else {
                        horizontalistview.setVisibility(View.GONE);
                    }
                }
                // Stored whatever the code is, so toOpenRecord can read the lock list later.
                detailBean = dBean;
            } else if (type == 1) {
                // Handles the reply to the delete request.
                BaseBean baseBean = JsonUtils.getGson().fromJson(string, BaseBean.class);
                if (baseBean.getCode() == 0) {
                    TShow.showToast(HouseDetailsActivity.this, R.string.tips_delete_success);
                    // RESULT_OK tells the screen that started this one that the house was deleted.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    TShow.showToast(HouseDetailsActivity.this, R.string.tips_delete_failed);
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            // On a network error, shows a toast and closes the dialog; the views keep what they
            // showed.
            TShow.showToast(HouseDetailsActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // The dialog closes only when the request layer passes 1; any other value leaves it
            // open.
            if (type == 1) {
                setDefault();
            }
        }
    };

    /**
     * Sets type to 1 before sending so the parser treats the reply as a delete result.
     */
    private void delHouse() {
        type = 1;
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        // The token is read from shared preferences under BaseConfig.TOKEN.
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("id", id);
        RequestManager.requestString(this, CommonUrl.DELHOUSE, params, parser, this, true);
    }

    /**
     * Called from initView and from onActivityResult; each call resets type to 0 and shows the
     * dialog again.
     */
    private void loadData() {
        type = 0;
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("id", id);
        RequestManager.requestString(this, CommonUrl.GETHOUSEMSG, params, parser, this, true);
    }

    /**
     * The null check skips the dismiss when the dialog has not been created.
     */
    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }
}
