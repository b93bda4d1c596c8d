/*
 * Shows a branch's houses in a grid and, when one is tapped, opens a different screen depending on
 * an operation type given at creation. newStances packs that type and the branch bean into the
 * arguments, and initView reads them back and binds an adapter over the shared listData list.
 * onResume reloads the list from the server each time the fragment becomes visible, using the
 * branch id. The parser then refills listData in place and notifies the adapter. The branch bean
 * must be non-null before onResume, because loadData and three of the four screen launchers call
 * getId on it.
 */
package com.zalbetra.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.InjectView;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.activity.BaseFragment;
import com.zalbetra.activity.CheckInRecordActivity;
import com.zalbetra.activity.HouseDetailsActivity;
import com.zalbetra.activity.SelectHouseActivity;
import com.zalbetra.activity.SetCheckInActivity;
import com.zalbetra.adapter.HouseAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BranchBean;
import com.zalbetra.model.HouseBean;
import com.zalbetra.model.HouseListbean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HouseFragment extends BaseFragment {
    @InjectView(R.id.gridview)
    GridView gridview;

    HouseAdapter adapter;
    /**
     * 0 opens the house check screen, 1 check-in, 2 check-out and 3 details; 4 or any other value
     * does nothing. Stays 0 when the fragment has no arguments.
     */
    int opeationType;
    /**
     * Handed to the adapter once and never reassigned, only cleared and refilled, so the adapter
     * always reads this same list.
     */
    List<HouseBean> listData = new ArrayList<>();

    /**
     * Branch the houses belong to; its id goes into every list request and into most launched
     * screens. Stays null if no arguments were set.
     */
    BranchBean bean;

    /**
     * The keys "type" and "bean" must match the ones initView reads.
     */
    public static HouseFragment newStances(int type, BranchBean bean) {
        HouseFragment fragment = new HouseFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putSerializable("bean", bean);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initLayoutId() {
        layoutId = R.layout.fragment_house;
    }

    @Override
    protected void initView(View view) {
        // Without arguments, opeationType keeps its default 0 and bean stays null.
        Bundle args = getArguments(); 
        if (args != null) {
            opeationType = args.getInt("type");
            bean = (BranchBean) args.getSerializable("bean");
        }
        adapter = new HouseAdapter(getActivity(), listData);
        gridview.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the grid after returning from any launched
        // screen.
        loadData();
    }

    @Override
    protected void initListener() {
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HouseBean bean = (HouseBean) adapter.getItem(position);
                toHouseDetails(bean);
            }
        });
    }

    /**
     * 查房，定时等操作都在这里进行
     *
     * @param bean
     */
    public void toHouseDetails(HouseBean bean) {
        // No branch matches type 4 or unknown values, so such taps are ignored.
        if (opeationType == 0) {//查房
            toSeeHouse(bean);
        } else if (opeationType == 1) {//入住
            toCheckIn(bean);
        } else if (opeationType == 2) {//退房
            toExitHouse(bean);
        } else if (opeationType == 3) {//详情
            toDetails(bean);
        } else if (opeationType == 4) {
        }
    }

    /**
     * 查房
     *
     * @param houseBean
     */
    private void toSeeHouse(HouseBean houseBean) {
        // Sends the house id and name, the branch id from the fragment's own bean, and the whole
        // house serialized under "bean"; the result returns with request code 101.
        Intent intent = new Intent(getActivity(), SelectHouseActivity.class);
        intent.putExtra("id", houseBean.getId());
        intent.putExtra("name", houseBean.getName());
        intent.putExtra("branchid", bean.getId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", houseBean);
        intent.putExtras(bundle);
        startActivityForResult(intent, 101);
    }

    /**
     * 入住操作，跳转到入住界面
     *
     * @param houseBean
     */
    private void toCheckIn(HouseBean houseBean) {
        Intent intent = new Intent(getActivity(), SetCheckInActivity.class);
        intent.putExtra("id", houseBean.getId());
        intent.putExtra("name", houseBean.getName());
        intent.putExtra("branchid", bean.getId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", houseBean);
        intent.putExtras(bundle);
        startActivityForResult(intent, 102);
    }

    /**
     * 退房操作，跳转到入住记录界面，选择要退的人
     *
     * @param houseBean
     */
    private void toExitHouse(HouseBean houseBean) {
        // Unlike the other launchers, this one sends no house id or name, only the mode string
        // "exithouse", the branch id and the serialized house.
        Intent intent = new Intent(getActivity(), CheckInRecordActivity.class);
        intent.putExtra("type", "exithouse");
        intent.putExtra("branchid", bean.getId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", houseBean);
        intent.putExtras(bundle);
        startActivityForResult(intent, 103);
    }

    /**
     * 查看房源详情
     */
    private void toDetails(HouseBean bean) {
        // Here bean is the house parameter, which hides the branch field, so the id passed is the
        // house's id.
        Intent intent = new Intent(getActivity(), HouseDetailsActivity.class);
        intent.putExtra("id", bean.getId());
        startActivityForResult(intent, 104);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are looked at, and of those only request code 104 reloads
        // the list here; 101 to 103 end without action.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101://查房界面跳转返回
                    break;
                case 102://入住
                    break;
                case 103://退房
                    break;
                case 104:
                    loadData();
                    break;
            }
        }
    }

    /**
     * Only string responses update the list; the JSONObject and dialog callbacks do nothing.
     */
    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // A null or empty response is skipped, so the grid keeps its previous houses.
            if (string != null && !string.equals("")) {
                Log.e("dfc", "housestring--------->" + string);
                HouseListbean bean = JsonUtils.getGson().fromJson(string,
                        HouseListbean.class);
                // Code 0 means success. Any other code leaves the current list unchanged. Clearing
                // and refilling the list, rather than replacing it, keeps the adapter's reference
                // valid.
                if (bean.getCode() == 0) {
                    listData.clear();
                    listData.addAll(bean.getHomeList());
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            // A failed request only shows a toast; the grid keeps its old contents.
            TShow.showToast(getActivity(), R.string.connect_failed_tips);
        }

        @Override
        public void parseDialog(int type) {

        }
    };

    /**
     * Sends the stored login token and the branch id, and hands the response to parser.
     */
    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(
                BaseConfig.TOKEN));
        params.put("branchId", bean.getId());

        RequestManager.requestString(getActivity(), CommonUrl.GETLISTHOUSE,
                params, parser, getActivity(), true);
    }
}
