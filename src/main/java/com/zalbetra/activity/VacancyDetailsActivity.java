/*
 * Shows a details screen whose swipe-menu list is backed by a VacancyDetailsAdapter over listData.
 * initLayoutId picks the layout, and initView sets the title, attaches the adapter and registers
 * an item click listener. onViewClick closes the screen when either back control is clicked.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;
import com.zalbetra.adapter.VacancyDetailsAdapter;
import com.zalbetra.model.VacancyDetailsBean;
import com.zalbetra.view.swipe.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class VacancyDetailsActivity extends BaseActivity {
    VacancyDetailsAdapter adapter;
    /**
     * Empty at start; the adapter is built over this list in initView.
     */
    List<VacancyDetailsBean> listData=new ArrayList<>();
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
    @InjectView(R.id.rangedetailslistview)
    SwipeMenuListView rangedetailslistview;
    @InjectView(R.id.activity_vacancy_details)
    LinearLayout activityVacancyDetails;

    @Override
    protected void initLayoutId() {
        // The chosen layout must hold every id that VacancyDetailsActivity$$ViewInjector looks up.
        isFull=true;
        layoutId=R.layout.activity_vacancy_details;

    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.kzldetails);
        adapter=new VacancyDetailsAdapter<VacancyDetailsBean>(this,listData);
        rangedetailslistview.setAdapter(adapter);

        rangedetailslistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }

    /**
     * These two ids are the only ones the injector wires, so they are the only views whose clicks
     * reach this method.
     */
    @OnClick({R.id.leftlayout, R.id.btnleft})
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;

        }
    }
}
