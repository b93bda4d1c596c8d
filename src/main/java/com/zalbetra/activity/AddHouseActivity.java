/*
 * Screen for creating a house listing or editing an existing one, chosen by the intent's "type"
 * extra. The int field type holds both the form mode and the tag of the request last sent, so the
 * shared parser knows how to read each reply. In add mode the branch list comes from the intent
 * and one house-type request follows; in edit mode the form is filled from the passed HouseBean, a
 * branch request runs first, and its reply chains the house-type request. prevType carries the
 * form mode across those list requests. Pickers report back through sure or sureAddress, and
 * btnsure posts the form as a map of string parameters.
 */
package com.zalbetra.activity;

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
import com.zalbetra.model.HouseBean;
import com.zalbetra.model.HouseTypeBean;
import com.zalbetra.model.HouseTypeListBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.LoopViewPopupWindow;
import com.zalbetra.view.ProgressDialog;
import com.zalbetra.view.SelectAddressPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as the listener for both popup kinds and passes itself to each popup it creates.
 */
public class AddHouseActivity extends BaseActivity implements LoopViewPopupWindow.OnLoopItemClick, SelectAddressPopupWindow.OnAddressItemClick {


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
    @InjectView(R.id.tvhousename)
    EditText tvhousename;
    @InjectView(R.id.next1)
    ImageView next1;
    @InjectView(R.id.tvbrachname)
    TextView tvbrachname;
    @InjectView(R.id.brachlayout)
    RelativeLayout brachlayout;
    @InjectView(R.id.next2)
    ImageView next2;
    @InjectView(R.id.tvhousetypename)
    TextView tvhousetypename;
    @InjectView(R.id.housetypelayout)
    RelativeLayout housetypelayout;
    @InjectView(R.id.tvyuan1)
    TextView tvyuan1;
    @InjectView(R.id.editzj)
    EditText editzj;
    @InjectView(R.id.zjlayout)
    RelativeLayout zjlayout;
    @InjectView(R.id.tvyuan)
    TextView tvyuan;
    @InjectView(R.id.editmj)
    EditText editmj;
    @InjectView(R.id.next3)
    ImageView next3;
    @InjectView(R.id.tvbrachaddress)
    TextView tvbrachaddress;
    @InjectView(R.id.brachaddresslayout)
    RelativeLayout brachaddresslayout;
    @InjectView(R.id.editaddress)
    EditText editaddress;
    @InjectView(R.id.btnsure)
    Button btnsure;
    @InjectView(R.id.activity_add_house)
    LinearLayout activityAddHouse;

    int type = 0;   //0 添加房源   1更新房源  2 查询房源类型   3 查询支行
    /**
     * Mode to return to once a list request (type 2 or 3) has answered or failed. Only then is type
     * set back to it.
     */
    int prevType = 0;
    int showType = 0;  //0 支行    1 房源类型   2 租金单位

    /**
     * Both lists are cleared and refilled in place by list replies; branchPos and housetypePos
     * index into them.
     */
    List<BranchBean> branchList = new ArrayList<BranchBean>();
    List<HouseTypeBean> houseTypeList = new ArrayList<HouseTypeBean>();
    /**
     * Filled in initView with four unit labels; their positions 0 to 3 are the same codes sent as
     * priceType and read back from HouseBean.getPriceType.
     */
    List<String> listUnit = new ArrayList<String>();


    String branchId;
    BranchListBean branchListBean;

    /**
     * The house being edited; it is set only in edit mode, and add mode leaves it null.
     */
    HouseBean cBean;

    LoopViewPopupWindow popupWindow;
    SelectAddressPopupWindow addresspop;

    /**
     * Selected positions in branchList and houseTypeList; both start at 0, the first entry.
     */
    int branchPos;
    int housetypePos;
    /**
     * Starts at 2, the third unit label, so a new listing sends that unit unless the picker or
     * edit mode changes it.
     */
    int unitPos = 2;

    /**
     * True only while the house name field is non-empty, as kept by the watcher in initView; both
     * submit methods check it before sending.
     */
    boolean isClick = false;

    ProgressDialog mTipDlg;


    @Override
    protected void initLayoutId() {
        isFull = true;
        this.layoutId = R.layout.activity_add_house;
    }

    @Override
    protected void initView() {
        // The dialog cannot be cancelled, so it stays up until setDefault dismisses it after a
        // reply or an error.
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        tvtitle.setText(R.string.hosuemsg);


        // The watcher is attached before edit mode fills the name, so that setText also runs
        // afterTextChanged and sets isClick from the existing name.
        tvhousename.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A name made only of spaces still counts here, because the length is taken before
                // trimming; the trimmed text is what gets sent.
                if (s.toString().length() > 0) {
                    isClick = true;
                    btnsure.setBackgroundResource(R.drawable.btnback_selector);
                } else {
                    isClick = false;
                    btnsure.setBackgroundResource(R.drawable.btn_nouse_background1);
                }
            }
        });

        listUnit.add("小时");
        listUnit.add("天");
        listUnit.add("月");
        listUnit.add("年");

        // branchId is read in both modes but used only in add mode, to preselect the calling
        // branch.
        branchId = getIntent().getStringExtra("branchid");

        // Any value other than "edit" selects add mode.
        if (getIntent().getStringExtra("type").equals("edit")) {
            type = 1;
            prevType = 1;
            cBean = (HouseBean) getIntent().getSerializableExtra("bean");

            tvbrachname.setText(cBean.getBranchName());
            tvhousename.setText(cBean.getName());
            tvhousetypename.setText(cBean.getHomeTypeName());

            // Price and area are shown as the bean gives them. The unit label and unitPos follow
            // priceType, and an unknown code leaves both at their defaults.
            editzj.setText(cBean.getPrice());
            editmj.setText(cBean.getArea());
            if (cBean.getPriceType().equals("0")) {
                tvyuan1.setText("小时");
                unitPos = 0;
            } else if (cBean.getPriceType().equals("1")) {
                tvyuan1.setText("天");
                unitPos = 1;

            } else if (cBean.getPriceType().equals("2")) {
                tvyuan1.setText("月");
                unitPos = 2;
            } else if (cBean.getPriceType().equals("3")) {
                tvyuan1.setText("年");
                unitPos = 3;
            }

            // The stored address is the picked region and the free-text detail joined by one
            // comma, as addHouse builds it. For "A,B" the region shows A and the detail B. Split
            // with limit -1 keeps a trailing empty part, so "A," gives an empty detail rather than
            // a one-element array. Text after a second comma is not shown.
            if (cBean.getAddress().contains(",")) {
                String[] ss = cBean.getAddress().split(",", -1);
                tvbrachaddress.setText(ss[0]);
                editaddress.setText(ss[1]);
            } else {
                tvbrachaddress.setText(cBean.getAddress());
            }

            // Edit mode needs the full branch list before the house-type list; the branch reply
            // calls loadData itself.
            loadBranchData();
        } else {
            type = 0;
            prevType = 0;
            // Add mode needs a "listbean" extra. The branch of the calling tab is preselected.
            branchListBean = (BranchListBean) getIntent().getSerializableExtra("listbean");
            branchList.clear();
            branchList.addAll(branchListBean.getBrachlist());
            // Falls back to position 0 when the calling branch id is not in the list.
            branchPos = indexOfBranch(branchId);
            // An empty list still yields position 0, so the name is only read when an entry
            // exists.
            if (branchList.size() > 0) {
                tvbrachname.setText(branchList.get(branchPos).getName());
            }

            // Add mode only needs house types; their reply preselects the first one.
            loadData();
        }
    }

    @OnClick({R.id.brachaddresslayout, R.id.btnsure, R.id.brachlayout, R.id.housetypelayout, R.id.tvyuan1, R.id.leftlayout, R.id.btnleft, R.id.btnright})
    protected void onViewClick(View v) {
        // Every view bound with a click listener arrives here, and the switch picks the action by
        // id.
        switch (v.getId()) {
            case R.id.brachaddresslayout:
                showSelectAddress();
                break;
            case R.id.btnsure:
                // The submit action follows the mode currently held in type.
                if (type == 0) {
                    addHouse();
                } else {
                    updateHouse();
                }
                break;
            case R.id.brachlayout:
                hideInput(getWindow()
                        .getDecorView());
                // showType records which list the picker shows, so sure knows how to read the
                // index it gets back. Names are copied in list order, so picker index i is
                // branchList entry i.
                showType = 0;
                List<String> list = new ArrayList();
                for (BranchBean bean : branchList) {
                    list.add(bean.getName());
                }
                showPop(list);
                break;
            case R.id.housetypelayout:
                hideInput(getWindow()
                        .getDecorView());
                // Same as the branch case, with picker index i being houseTypeList entry i.
                showType = 1;
                List<String> list1 = new ArrayList();
                for (HouseTypeBean bean : houseTypeList) {
                    list1.add(bean.getName());
                }
                showPop(list1);
                break;
            case R.id.tvyuan1:             //租金单位
                hideInput(getWindow()
                        .getDecorView());
                showType = 2;
                showPop(listUnit);
                break;
            case R.id.leftlayout:
            case R.id.btnleft:
                // Leaving through either back view also sets RESULT_OK, the same result a
                // successful save returns.
                setResult(RESULT_OK);
                this.finish();
                break;
        }
    }

    private void showPop(List<String> list) {
        // A new popup is built on each open and kept in popupWindow so that sure can dismiss it;
        // it is anchored at the bottom of the root layout.
        popupWindow = new LoopViewPopupWindow(this, list);
        popupWindow.showAtLocation(this.findViewById(R.id.activity_add_house), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showSelectAddress() {
        // Kept in addresspop so that sureAddress can dismiss it.
        addresspop = new SelectAddressPopupWindow(this);
        addresspop.showAtLocation(this.findViewById(R.id.activity_add_house), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    @Override
    public void sure(String selectItem) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // selectItem carries the picked position as decimal text, and parseInt throws
        // NumberFormatException on anything else. For showType 1 and "2" with three house types,
        // housetypePos becomes 2 and the third name is shown; an index at or past the end of the
        // list changes nothing.
        int index = Integer.parseInt(selectItem);
        if (showType == 0) {
            if (index < branchList.size()) {
                branchPos = index;
                tvbrachname.setText(branchList.get(index).getName());
            }
        } else if (showType == 1) {
            if (index < houseTypeList.size()) {
                housetypePos = index;
                tvhousetypename.setText(houseTypeList.get(index).getName());
            }
        } else if (showType == 2) {
            if (index < listUnit.size()) {
                unitPos = index;
                tvyuan1.setText(listUnit.get(index));
            }
        }

    }

    @Override
    public void sureAddress(String address) {
        if (addresspop != null) {
            addresspop.dismiss();
        }
        // The region only fills the label; it is joined with the detail field when the form is
        // sent.
        tvbrachaddress.setText(address);
    }

    /**
     * Sends the new listing, with the branch and house-type ids taken from the selected positions.
     * Setting type to 0 makes the parser read the reply as an add result.
     */
    private void addHouse() {

        // When the name is empty, or no branch or house type is loaded, the click is ignored, with
        // no message.
        if (isClick && branchList.size() > 0 && houseTypeList.size() > 0) {
            mTipDlg.show();
            type = 0;
            Map<String, String> params = new HashMap<String, String>();
            params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
            params.put("name", tvhousename.getText().toString().trim());
            params.put("branchId", branchList.get(branchPos).getId());
            params.put("homeType", houseTypeList.get(housetypePos).getId());
            params.put("price", editzj.getText().toString().trim());
            // priceType is unitPos as text; for example, the third label gives "2".
            params.put("priceType", unitPos + "");
            params.put("area", editmj.getText().toString().trim());
            // Region and detail are joined with one comma, the format that initView splits in edit
            // mode; an empty detail makes the value end in a comma.
            params.put("address", tvbrachaddress.getText().toString() + "," + editaddress.getText().toString().trim());
            RequestManager.requestString(this, CommonUrl.ADDHOUSE, params, parser, this, true);
        }
    }

    private void updateHouse() {
        // Unlike addHouse, this does not require loaded lists: the branch falls back to the
        // house's own, and the house type is matched by name.
        if (isClick) {
            mTipDlg.show();
            type = 1;
            Map<String, String> params = new HashMap<String, String>();
            params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
            params.put("name", tvhousename.getText().toString().trim());
            // The id comes from the bean; the branch is the one shown, the house's own until picked.
            params.put("branchId", branchList.size() > 0 ? branchList.get(branchPos).getId() : cBean.getBranchId());
            params.put("id", cBean.getId());
            params.put("homeType", getHouseType());
            params.put("price", editzj.getText().toString().trim());
            params.put("priceType", unitPos + "");
            params.put("area", editmj.getText().toString().trim());
            params.put("address", tvbrachaddress.getText().toString() + "," + editaddress.getText().toString().trim());
            RequestManager.requestString(this, CommonUrl.UPDATEHOUSE, params, parser, this, true);
        }
    }

    /**
     * Maps the shown house-type name back to an id by the first exact match in houseTypeList. It
     * returns an empty string when nothing matches, for example before the house-type list has
     * arrived, and the request then carries an empty homeType.
     */
    private String getHouseType() {
        String type = "";
        String name = tvhousetypename.getText().toString().trim();
        for (HouseTypeBean bean : houseTypeList) {
            if (bean.getName().equals(name)) {
                type = bean.getId();
                break;
            }
        }
        return type;
    }

    /**
     * Index in branchList of the branch with this id, 0 when there is none.
     */
    private int indexOfBranch(String id) {
        for (int i = 0; i < branchList.size(); i++) {
            if (branchList.get(i).getId().equals(id)) {
                return i;
            }
        }
        // Also 0 when branchList is empty, so callers check the size before reading that position.
        return 0;
    }

    /**
     * Requests the house-type list and tags the pending request as type 2. The caller must already
     * have set prevType to the mode to return to, since the reply restores type from it.
     */
    private void loadData() {
        mTipDlg.show();
        type = 2;
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(this, CommonUrl.GETHOUSETYPELIST, params, parser, this, true);
    }


    /**
     * Requests the branch list, tagged as type 3; only edit mode calls it, and its reply starts
     * loadData.
     */
    private void loadBranchData() {
        type = 3;
        mTipDlg.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(this, CommonUrl.GETBRANCHLIST, params, parser, this, true);
    }


    /**
     * Closes the progress dialog that each request method shows; parseDialog,
     * parseResponse(String) and parseError all end requests here.
     */
    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }


    /**
     * One parser serves all four request kinds. It reads type when the reply arrives to tell which
     * request it answers, so type must not change while a request is pending.
     */
    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseDialog(int i) {
            // Only code 1 closes the progress dialog here, and not while the house-type request
            // that the branch reply chained (type 2) is still pending.
            if (i == 1 && type != 2) {
                setDefault();
            }
        }

        @Override
        public void parseResponse(JSONObject jsonObject) {

        }

        @Override
        public void parseResponse(String s) {
            // The dialog is closed first, even in the branch case below, where loadData opens it
            // again.
            setDefault();
            // A null or empty reply is dropped without a message and leaves type as it was.
            if (s != null && !s.equals("")) {
                if (type == 0) {
                    BaseBean bean = JsonUtils.getGson().fromJson(s, BaseBean.class);
                    // Code 0 means success: RESULT_OK is set and the screen closes. Any other code
                    // keeps the form open and shows a failure toast.
                    if (bean.getCode() == 0) {
                        TShow.showToast(AddHouseActivity.this, R.string.tips_add_success);
                        setResult(RESULT_OK);
                        AddHouseActivity.this.finish();
                    } else {
                        TShow.showToast(AddHouseActivity.this, R.string.tips_add_failed);
                    }

                } else if (type == 1) {
                    BaseBean bean = JsonUtils.getGson().fromJson(s, BaseBean.class);
                    if (bean.getCode() == 0) {
                        TShow.showToast(AddHouseActivity.this, R.string.tips_modify_success);
                        setResult(RESULT_OK);
                        AddHouseActivity.this.finish();

                    } else {
                        TShow.showToast(AddHouseActivity.this, R.string.tips_modify_failed);
                    }
                } else if (type == 2) {
                    // On a non-zero code the previous house-type list is kept.
                    HouseTypeListBean bean = JsonUtils.getGson().fromJson(s, HouseTypeListBean.class);
                    if (bean.getCode() == 0) {
                        houseTypeList.clear();
                        houseTypeList.addAll(bean.getHousetypelist());
                        // Only add mode preselects the first house type. In edit mode the name
                        // from the bean stays, housetypePos stays 0, and getHouseType matches that
                        // name instead.
                        if (houseTypeList.size() > 0 && prevType == 0) {
                            tvhousetypename.setText(houseTypeList.get(0).getName());
                        }
                    }
                    // Returns to the form mode, so btnsure submits again as an add or an update.
                    type = prevType;
                } else if (type == 3) {
                    BranchListBean bean = JsonUtils.getGson().fromJson(s, BranchListBean.class);
                    if (bean.getCode() == 0) {
                        branchList.clear();
                        branchList.addAll(bean.getBrachlist());
                        // Positions the branch picker on the house's current branch, or 0 if it is
                        // absent; cBean is set here because only edit mode sends this request.
                        branchPos = indexOfBranch(cBean.getBranchId());
                    }
                    // type is restored and prevType set to 1 before loadData changes type to 2, so
                    // the house-type reply returns the form to edit mode. loadData also runs when
                    // the branch reply had a non-zero code.
                    type = prevType;
                    prevType = 1;
                    loadData();
                }
            }
        }

        @Override
        public void parseError(VolleyError volleyError) {
            // Restores the form mode, as a reply does, so btnsure adds or updates again.
            type = prevType;
            // An error from any of the four requests ends the same way, with this toast followed
            // by closing the dialog.
            TShow.showToast(AddHouseActivity.this, R.string.connect_failed_tips);
            setDefault();
        }
    };


}
