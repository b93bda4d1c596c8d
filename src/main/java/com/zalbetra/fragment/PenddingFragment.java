/*
 * Fetches a list of records from the CommonUrl.GETWE endpoint once, during view setup, and shows
 * them in a SwipeMenuListView through a WEAdapter. initView builds a non-cancelable progress
 * dialog and the adapter, then calls loadData, which shows the dialog and sends the stored token
 * with fixed query parameters. Replies reach the parser field. A string reply is unwrapped from
 * EQResultBean, its embedded JSON is parsed into EQLlistBean and copied into list, and errors show
 * a toast. Each of these paths dismisses the dialog through setDefault.
 */
package com.zalbetra.fragment;

import android.view.View;

import butterknife.InjectView;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.activity.BaseFragment;
import com.zalbetra.adapter.WEAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.EQLlistBean;
import com.zalbetra.model.EQResultBean;
import com.zalbetra.model.WEBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.ProgressDialog;
import com.zalbetra.view.swipe.SwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PenddingFragment extends BaseFragment {
    ProgressDialog mTipDlg;
    @InjectView(R.id.penddinglistview)
    SwipeMenuListView penddinglistview;
    WEAdapter adapter;
    /**
     * This is the same List object handed to the adapter. parseResponse refills it in place with
     * clear and addAll, then notifies the adapter.
     */
    List<WEBean> list = new ArrayList<WEBean>();

    @Override
    protected void initLayoutId() {
        layoutId = R.layout.fragment_pendding;
    }

    @Override
    protected void initView(View view) {
        // The dialog is created before loadData so it exists when loadData calls show.
        // setCancelable(false) stops the user from dismissing it while the request runs.
        mTipDlg = new ProgressDialog(getActivity(), getResources().getString(R.string.tips_load_message));
        mTipDlg.setCancelable(false);
        adapter = new WEAdapter<WEBean>(getActivity(), list);
        penddinglistview.setAdapter(adapter);
        loadData();
    }

    @Override
    protected void initListener() {

    }

    private void loadData() {
        mTipDlg.show();
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        // All query values except the token are fixed, so every load asks for the same range.
        map.put("xq", "11");
        map.put("from", "2019-10-01");
        map.put("to", "2019-10-28");
        RequestManager.requestString(getActivity(), CommonUrl.GETWE, map, parser, getActivity(), true);
    }

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject jsonObject) {

        }

        @Override
        public void parseResponse(String s) {
            setDefault();
            if (s == null || s.equals("")) {
                return;
            }
            EQResultBean bean = JsonUtils.getGson().fromJson(s, EQResultBean.class);
            if (bean.getResult() != null) {
                // result holds JSON as an escaped string; removing every backslash lets Gson parse
                // it as EQLlistBean.
                String str = bean.getResult().replace("\\", "");
                EQLlistBean llistBean = JsonUtils.getGson().fromJson(str, EQLlistBean.class);
                if (llistBean != null) {
                    list.clear();
                    list.addAll(llistBean.getEq());
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void parseError(VolleyError volleyError) {
            TShow.showToast(getActivity(), R.string.connect_failed_tips);
            setDefault();
        }


        @Override
        public void parseDialog(int i) {
            // Only the value 1 dismisses the dialog; other values are ignored.
            if (i == 1) {
                setDefault();
            }
        }
    };

    /**
     * The null check covers calls made before initView has created mTipDlg.
     */
    private void setDefault() {
        if (mTipDlg != null)
            mTipDlg.dismiss();
    }

}
