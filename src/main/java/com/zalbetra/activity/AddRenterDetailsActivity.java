/*
 * Collects one renter's name, phone, sex, ID type and ID number and hands the result back to the
 * calling screen. initView either starts an empty RenterBean or loads one from the intent and
 * fills the form from it, then attaches watchers that track whether name and phone are non-empty.
 * Sex and ID type are chosen from a bottom popup whose sureClick writes the chosen text into a
 * label. On confirm, onViewClick reads those labels back into numeric codes, copies the fields
 * into the bean and returns it with RESULT_OK. Confirm does nothing until both name and phone hold
 * text.
 */
package com.zalbetra.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.zalbetra.R;
import com.zalbetra.model.RenterBean;
import com.zalbetra.view.DefaultPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DefaultPopupWindow.OnItemClick, and showPop passes this activity to the popup so its
 * choices come back through sureClick and cancle.
 */
public class AddRenterDetailsActivity extends BaseActivity implements DefaultPopupWindow.OnItemClick {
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
    @InjectView(R.id.editname)
    EditText editname;
    @InjectView(R.id.namelayout)
    RelativeLayout namelayout;
    @InjectView(R.id.next1)
    ImageView next1;
    @InjectView(R.id.editphone)
    EditText editphone;
    @InjectView(R.id.zkphonelayout)
    RelativeLayout zkphonelayout;
    @InjectView(R.id.next2)
    ImageView next2;
    @InjectView(R.id.tvzksex)
    TextView tvzksex;
    @InjectView(R.id.sexlayout)
    RelativeLayout sexlayout;
    @InjectView(R.id.next3)
    ImageView next3;
    @InjectView(R.id.tvbrachaddress)
    TextView tvbrachaddress;
    @InjectView(R.id.tvzjtypelayout)
    RelativeLayout tvzjtypelayout;
    @InjectView(R.id.next4)
    ImageView next4;
    @InjectView(R.id.tvzjnum)
    EditText tvzjnum;
    @InjectView(R.id.tvzjnumlayout)
    RelativeLayout tvzjnumlayout;
    @InjectView(R.id.btnsure)
    Button btnsure;
    @InjectView(R.id.scanlayout)
    RelativeLayout scanlayout;
    @InjectView(R.id.activity_add_renter_details)
    LinearLayout activityAddRenterDetails;
    /**
     * The renter being added or edited. Confirm writes every form value into this object and
     * returns it to the caller.
     */
    RenterBean bean;
    @Override
    protected void initLayoutId() {
        // isFull and layoutId are inherited fields, and this method only assigns them, pointing
        // layoutId at the add-renter layout.
        isFull = true;
        layoutId = R.layout.activity_add_renter_details;
    }
    /**
     * True while the name or phone field holds text. Both must be true for confirm to build a
     * result.
     */
    boolean isName = false;
    boolean isPhone = false;
    @Override
    protected void initView() {
        tvtitle.setText(R.string.addrenter);
        // The type extra decides the mode: "0" creates an empty bean, and "1" edits a bean passed
        // under "bean". Any other value takes neither branch.
        String type = getIntent().getStringExtra("type");
        if (type.equals("0")) {
            bean = new RenterBean();
        } else if (type.equals("1")) {
            bean = (RenterBean) getIntent().getSerializableExtra("bean");
            editname.setText(bean.getName());
            editphone.setText(bean.getPhone());
            // The flags are set by hand because the text watchers are attached only further down,
            // so the setText calls above do not update them.
            isName = true;
            isPhone = true;
            // Sex codes: 0 shows 女 and 1 shows 男. Any other code leaves the label as laid out, and
            // confirm then stores it as -1.
            if (bean.getSex() == 0) {
                tvzksex.setText("女");
            } else if (bean.getSex() == 1) {
                tvzksex.setText("男");
            }
            // ID types 1 to 4 match the picker's order. For 3 the label written here is 驾照, while
            // the picker offers 驾驶证, so the confirm step accepts both.
            if (bean.getIdtype() == 1) {
                tvbrachaddress.setText("身份证");
            } else if (bean.getIdtype() == 2) {
                tvbrachaddress.setText("护照");

            } else if (bean.getIdtype() == 3) {
                tvbrachaddress.setText("驾照");

            } else if (bean.getIdtype() == 4) {
                tvbrachaddress.setText("其他");

            }
            // The stored ID number is shown in its field unchanged.
            tvzjnum.setText(bean.getIdnums());
        }

        editname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only the button background changes here, and the button stays clickable, so the real
            // check is the flag test on confirm. For example, typing a name while the phone is
            // empty sets isName but keeps the old background. Typing a phone next sets isPhone
            // and, since isName is true, switches to btnback_selector. Clearing either field
            // restores the disabled background at once.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    isName = true;
                    if (isPhone) {
                        btnsure.setBackgroundResource(R.drawable.btnback_selector);
                    }
                } else {
                    isName = false;
                    btnsure.setBackgroundResource(R.drawable.btn_nouse_background1);
                }
            }
        });
        editphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Mirrors the name watcher with the roles swapped, so the enabled background appears
            // only when the second of the two fields gets text.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    isPhone = true;
                    if (isName) {
                        btnsure.setBackgroundResource(R.drawable.btnback_selector);
                    }
                } else {
                    isPhone = false;
                    btnsure.setBackgroundResource(R.drawable.btn_nouse_background1);
                }
            }
        });
    }

    @OnClick({R.id.btnsure, R.id.btnleft, R.id.namelayout, R.id.zkphonelayout, R.id.sexlayout, R.id.tvzjtypelayout, R.id.tvzjnumlayout, R.id.leftlayout,
            R.id.scanlayout})
    protected void onViewClick(View v) {
        // Every id in the @OnClick list has a case. The row clicks only move focus into that row's
        // field.
        switch (v.getId()) {
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
            case R.id.namelayout:
                editname.requestFocus();
                break;
            case R.id.zkphonelayout:
                editphone.requestFocus();
                break;
            case R.id.sexlayout:
                // hideInput is called on the decor view before the picker opens.
                hideInput(getWindow().getDecorView());
                List<String> data = new ArrayList<>();
                data.add("男");
                data.add("女");
                // Type 1 makes sureClick write the chosen text into tvzksex. The list text must
                // match the labels confirm compares, 男 and 女.
                showPop(true, getResources().getString(R.string.sex), 1, data);
                break;
            case R.id.tvzjtypelayout:
                hideInput(getWindow().getDecorView());
                List<String> data1 = new ArrayList<>();
                data1.add("身份证");
                data1.add("护照");
                data1.add("驾驶证");
                data1.add("其他");
                // Type 2 routes the chosen item into the ID-type label. The list order 1 to 4
                // matches the idtype codes used on confirm.
                showPop(true, getResources().getString(R.string.zjtype), 2, data1);
                break;
            case R.id.tvzjnumlayout:
                tvzjnum.requestFocus();
                break;
            case R.id.btnsure:
                // If either flag is false, the click is ignored with no message and the screen
                // stays open.
                if (isPhone && isName) {
                    bean.setName(editname.getText().toString().trim());
                    bean.setPhone(editphone.getText().toString().trim());
                    // Sex is read back from the label: 男 gives 1 and 女 gives 0. A label never set,
                    // such as for a new renter whose sex was not picked, gives -1.
                    if (tvzksex.getText().toString().equals("男")) {
                        bean.setSex(1);
                    } else if (tvzksex.getText().toString().equals("女")) {
                        bean.setSex(0);
                    } else {
                        bean.setSex(-1);
                    }
                    // 驾照 and 驾驶证 both map to 3, so a loaded bean and a picker choice give the same
                    // code. An unrecognised label is stored as -1.
                    if (tvbrachaddress.getText().toString().equals("身份证")) {
                        bean.setIdtype(1);
                    } else if (tvbrachaddress.getText().toString().equals("护照")) {
                        bean.setIdtype(2);

                    } else if (tvbrachaddress.getText().toString().equals("驾照")
                            || tvbrachaddress.getText().toString().equals("驾驶证")) {
                        bean.setIdtype(3);

                    } else if (tvbrachaddress.getText().toString().equals("其他")) {
                        bean.setIdtype(4);

                    } else {
                        bean.setIdtype(-1);
                    }
                    // Name, phone and ID number are trimmed, so " 123 " is stored as "123". The
                    // emptiness flags look at untrimmed text, so a name of only spaces passes the
                    // check and is stored as "".
                    bean.setIdnums(tvzjnum.getText().toString().trim());

                    // The bean goes back in a Bundle under the key "bean" with RESULT_OK, where
                    // the caller reads it from the result intent. finish then closes this screen.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Each call builds a new popup and keeps it in popupWindow so sureClick and cancle can dismiss
     * it. It is shown at the bottom centre of the root layout with no offset.
     */
    private void showPop(boolean isTitle, String title, int type, List<String> data) {
        popupWindow = new DefaultPopupWindow(this, isTitle, title, type, data);
        popupWindow.showAtLocation(findViewById(R.id.activity_add_renter_details), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The most recently shown popup, which stays null until showPop first runs.
     */
    DefaultPopupWindow popupWindow;

    @Override
    public void sureClick(int type, String content) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (type == 1) {
            tvzksex.setText(content);
        } else if (type == 2) {
            tvbrachaddress.setText(content);
        }
    }

    @Override
    public void cancle() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
