/*
 * Builds a list of renters before they move on to a money-setting step. The list appears in a
 * swipe list whose rows each offer a delete action. The add row opens AddRenterDetailsActivity to
 * create a renter (request 101), and a row tap opens it to edit that renter (request 102);
 * onActivityResult appends or replaces the returned bean. The next button turns every bean into
 * JSON, joins them with ";" and starts SetMoneyActivity with request 103. An OK result from that
 * screen closes this one with OK as well.
 */
package com.zalbetra.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;
import com.zalbetra.adapter.AddRenterAdapter;
import com.zalbetra.model.RenterBean;
import com.zalbetra.util.Dp2px;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.view.swipe.SwipeMenu;
import com.zalbetra.view.swipe.SwipeMenuCreator;
import com.zalbetra.view.swipe.SwipeMenuItem;
import com.zalbetra.view.swipe.SwipeMenuListView;
import com.zalbetra.view.swipe.SwipeMenuNoScrollerListView;

import java.util.ArrayList;
import java.util.List;

public class AddRenterActivity extends BaseActivity {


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
    @InjectView(R.id.addrentlayout)
    RelativeLayout addrentlayout;
    @InjectView(R.id.rentlistview)
    SwipeMenuNoScrollerListView rentlistview;
    @InjectView(R.id.btnnext)
    Button btnnext;
    @InjectView(R.id.activity_add_renter)
    LinearLayout activityAddRenter;

    /**
     * Handed to the adapter at construction. Every change to this list is followed by
     * adapter.notifyDataSetChanged so the rows match.
     */
    List<RenterBean> listData = new ArrayList<>();
    AddRenterAdapter adapter;
    String startTime;
    String endTime;
    String hid;
    String hname;
    /**
     * Position of the row sent for editing; -1 means no row has been picked. toEditRent sets it
     * and the request-102 result reads it.
     */
    int selectIndex = -1;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_add_renter;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.addrenter);
        // These four extras are not used here. They are forwarded unchanged to SetMoneyActivity
        // and are null if the caller did not send them.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        hid = getIntent().getStringExtra("id");
        hname = getIntent().getStringExtra("name");

        // Runs for each row menu and adds one item, so the delete action is always index 0 in
        // onMenuItemClick.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        AddRenterActivity.this);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(Dp2px.dp2px(AddRenterActivity.this, 90));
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

        rentlistview.setMenuCreator(creator);
        adapter = new AddRenterAdapter(this, listData);
        rentlistview.setAdapter(adapter);

        initListener();

    }

    private void initListener() {

        rentlistview
                .setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {

                    @Override
                    public void onMenuItemClick(int position, SwipeMenu menu,
                                                int index) {

                        // Index 0 is the only item the creator adds, the delete item; the default
                        // branch does nothing.
                        switch (index) {
                            case 0:
                                listData.remove(position);
                                adapter.notifyDataSetChanged();
                                // Deleting can empty the list, so the next button's look is
                                // refreshed here.
                                toDefault();
                                break;

                            default:
                                break;
                        }
                    }
                });

        rentlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Reached for a plain row tap, unlike the swipe menu's delete.
                toEditRent(position);
            }
        });
    }

    /**
     * Only changes how the next button looks: with 2 renters it uses btnback_selector, with 0 it
     * uses btn_nouse_background1. onViewClick checks the list size again on its own, so the button
     * is not disabled.
     */
    public void toDefault() {
        if (listData.size() > 0) {
            btnnext.setBackgroundResource(R.drawable.btnback_selector);
        } else {
            btnnext.setBackgroundResource(R.drawable.btn_nouse_background1);
        }

    }

    @OnClick({R.id.btnnext, R.id.addrentlayout, R.id.btnleft, R.id.leftlayout})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnnext:
                // The guard is needed because toSetMoney trims the last character; with no renters
                // the length would be 0 and substring(0, -1) would throw.
                if (listData.size() > 0) {
                    toSetMoney();
                }

                break;
            case R.id.addrentlayout:
                toAddRent();
                break;

            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
        }
    }

    private void toSetMoney() {
        Intent intent = new Intent(this, SetMoneyActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("id", hid);
        intent.putExtra("name", hname);
        StringBuilder sb = new StringBuilder();
        for (RenterBean bean : listData) {
            String str = JsonUtils.getGson().toJson(bean);
            sb.append(str + ";");
        }
        // Drops the trailing separator. For two beans, "{a};{b};" becomes "{a};{b}", which
        // SetMoneyActivity receives as one string.
        String renter = sb.toString().substring(0, sb.toString().length() - 1);
        intent.putExtra("renter", renter);
        startActivityForResult(intent, 103);
    }

    private void toAddRent() {
        Intent intent = new Intent(this, AddRenterDetailsActivity.class);
        // "0" opens the details screen to add a new renter; toEditRent sends "1" with the chosen
        // bean.
        intent.putExtra("type", "0");
        startActivityForResult(intent, 101);
    }

    private void toEditRent(int pos) {
        selectIndex = pos;
        // Reads the bean from the adapter at the tapped position and casts it, so this assumes the
        // adapter returns RenterBean items.
        RenterBean bean = (RenterBean) adapter.getItem(pos);
        Intent intent = new Intent(this, AddRenterDetailsActivity.class);
        intent.putExtra("type", "1");
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        startActivityForResult(intent, 102);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, for example the user backing out of a child screen, leaves the
        // list and this screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                RenterBean bean = (RenterBean) data.getSerializableExtra("bean");
                listData.add(bean);
                adapter.notifyDataSetChanged();
                toDefault();
            } else if (requestCode == 102) {
                RenterBean serializableExtra = (RenterBean) data.getSerializableExtra("bean");
                // Replaces the edited row in place, so the list size stays the same and toDefault
                // is not needed here.
                if (selectIndex != -1) {
                    listData.set(selectIndex, serializableExtra);
                }
                adapter.notifyDataSetChanged();
            } else if (requestCode == 103) {
                // Passes success back to whoever started this screen, then closes it, since the
                // renters have been handed on.
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

}
