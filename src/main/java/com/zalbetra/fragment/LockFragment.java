/*
 * Shows one branch's locks as plain text rows and opens the details of a chosen lock. newStances
 * puts the BranchBean into the arguments, and initView reads it back and attaches an ArrayAdapter
 * over names. Each onResume sends the stored token and the branch id, and the parser refills locks
 * and names together, so a tapped row's position picks the matching LockBean.
 */
package com.zalbetra.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.InjectView;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.activity.BaseFragment;
import com.zalbetra.activity.LockMsgActivity;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BranchBean;
import com.zalbetra.model.HomeDetailsBean;
import com.zalbetra.model.LockBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One page of ManageLockActivity (MyLockPagerAdapter): the locks of one branch (GETLISTLOCK,
 * again on every resume); a tap opens the lock in LockMsgActivity.
 */
public class LockFragment extends BaseFragment {
    @InjectView(R.id.locklistview)
    ListView locklistview;

    BranchBean bean;
    /**
     * locks and names always have the same length and order: names[i] is the label of locks[i].
     */
    List<LockBean> locks = new ArrayList<LockBean>();
    List<String> names = new ArrayList<String>();
    ArrayAdapter<String> adapter;

    /**
     * Fragment arguments survive recreation, so the branch travels in the Bundle; initView expects
     * the "bean" key, so create the fragment through this factory.
     */
    public static LockFragment newStances(BranchBean bean) {
        LockFragment fragment = new LockFragment();
        Bundle b = new Bundle();
        b.putSerializable("bean", bean);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initLayoutId() {
        layoutId = R.layout.fragment_lock;
    }

    @Override
    protected void initView(View view) {
        bean = (BranchBean) getArguments().getSerializable("bean");
        // The adapter shares the names list itself, so clearing and refilling that list and then
        // calling notifyDataSetChanged updates the rows without a new adapter.
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names);
        locklistview.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        locklistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), LockMsgActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", locks.get(position));
                intent.putExtras(bundle);
                intent.putExtra("name", bean.getName());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("branchid", bean.getId());
        RequestManager.requestString(getActivity(), CommonUrl.GETLISTLOCK, params, parser, getActivity(), true);
    }

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // A null or empty body is ignored, so the previous list stays on screen.
            if (string != null && !string.equals("")) {
                HomeDetailsBean result = JsonUtils.getGson().fromJson(string, HomeDetailsBean.class);
                // A nonzero code or a missing lockList leaves the current rows untouched; only a
                // successful reply clears and refills them. Each label is the name, two spaces,
                // then the sn, e.g. name "Gate" and sn "X1" give "Gate  X1".
                if (result.getCode() == 0 && result.getLockList() != null) {
                    locks.clear();
                    names.clear();
                    for (LockBean lock : result.getLockList()) {
                        locks.add(lock);
                        names.add(lock.getName() + "  " + lock.getSn());
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            // On a network error only the toast is shown, and the list keeps its last contents.
            TShow.showToast(getActivity(), R.string.connect_failed_tips);
        }

        @Override
        public void parseDialog(int type) {

        }
    };
}
