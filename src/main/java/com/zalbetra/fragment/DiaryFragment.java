/*
 * Shows a list of operation log entries fetched from the server, optionally filtered by a type
 * passed in through newStances. initLayoutId builds a non-cancelable progress dialog and sets the
 * layout. initView reads the type, attaches a DiaryAdapter over listData and calls loadData, which
 * shows the dialog and posts the request. The parser fills listData from the reply, and each
 * reply, error or type-1 dialog callback ends in setDefault, which closes the dialog. loadData
 * relies on initLayoutId having already created mTipDlg.
 */
package com.zalbetra.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.InjectView;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.activity.BaseFragment;
import com.zalbetra.adapter.DiaryAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.OpListBean;
import com.zalbetra.model.OpLog;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.ProgressDialog;
import com.zalbetra.view.swipe.SwipeMenuListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DiaryFragment extends BaseFragment {
    @InjectView(R.id.msglistview)
    SwipeMenuListView msglistview;
    List<OpLog> listData = new ArrayList<>();
    DiaryAdapter adapter;
    ProgressDialog mTipDlg;
    /**
     * Filter type read from the arguments; it stays 0 when none were given, and 0 means no type
     * parameter is sent.
     */
    int opeationType;

    /**
     * Stores the type under "type" in the arguments, where initView reads it back; for example,
     * newStances(2) later sends type=2 with the request.
     */
    public static DiaryFragment newStances(int type){
        DiaryFragment fragment=new DiaryFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initLayoutId() {
        mTipDlg = new ProgressDialog(getActivity());
        // Not cancelable, so only setDefault closes it once the request finishes.
        mTipDlg.setCancelable(false);
        layoutId = R.layout.fragment_diary;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle=getArguments();
        if(bundle!=null){
            opeationType=bundle.getInt("type");
        }
        adapter = new DiaryAdapter<>(getActivity(), listData,opeationType);
        msglistview.setAdapter(adapter);
        loadData();
    }

    @Override
    protected void initListener() {

    }

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // A null or empty body skips parsing but still reaches setDefault below, so the dialog
            // is closed on this path too.
            if (string != null && !string.equals("")) {
                OpListBean bean=JsonUtils.getGson().fromJson(string,OpListBean.class);
                // A nonzero code leaves the previous list untouched.
                if(bean.getCode()==0){
                    // listData is changed in place rather than reassigned, and then the adapter is
                    // told to redraw.
                    listData.clear();
                    listData.addAll(bean.getOpList());
                    // Reverses the server order for display: entries received as [a, b, c] are
                    // shown as [c, b, a].
                    Collections.reverse(listData);
                    adapter.notifyDataSetChanged();
                }

            }
            setDefault();
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(getActivity(), R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // Only type 1 closes the dialog; other values are ignored.
            if (type == 1) {
                setDefault();
            }
        }
    };

    private void loadData() {
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
       // Type 0 sends only the token; any other value is added as a decimal string, so 3 becomes
       // "3".
       if(opeationType!=0){
           params.put("type",""+opeationType);
       }
        RequestManager.requestString(getActivity(), CommonUrl.GETLOG,
                params, parser, getActivity(), true);
    }

    /**
     * The null check covers calls made before initLayoutId has created the dialog.
     */
    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }
}
