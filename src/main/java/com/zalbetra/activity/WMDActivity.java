/*
 * Shows a house's water and electricity meter readings and posts the newest reading of the chosen
 * meter back to the server. initView reads the house from the intent and requests its stored
 * readings; the water and electricity buttons set showType and request reading data up to today.
 * All three requests share one parser, which picks how to decode a reply from the requestType
 * field set just before each request. Entries are split by type "0" for water and "3" for
 * electricity, and the two most recent of each fill that meter's new and old rows.
 */
package com.zalbetra.activity;

import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.zalbetra.model.EQLlistBean;
import com.zalbetra.model.EQResultBean;
import com.zalbetra.model.HouseBean;
import com.zalbetra.model.WEBean;
import com.zalbetra.model.WPBean;
import com.zalbetra.model.WaterPowerBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.util.TimeSet;
import com.zalbetra.view.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 水电抄表
 */

public class WMDActivity extends BaseActivity {

    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.btnopertaion)
    Button btnopertaion;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.btnright)
    Button btnright;
    @InjectView(R.id.btnRight)
    TextView btnRight;
    @InjectView(R.id.rightlayout)
    LinearLayout rightlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    @InjectView(R.id.titlelayout)
    RelativeLayout titlelayout;
    @InjectView(R.id.tvwater)
    TextView tvwater;
    @InjectView(R.id.tvwaterfeiyong)
    TextView tvwaterfeiyong;
    @InjectView(R.id.btnwater)
    Button btnwater;
    @InjectView(R.id.tvwateolddate)
    TextView tvwateolddate;
    @InjectView(R.id.tvwateroldliang)
    TextView tvwateroldliang;
    @InjectView(R.id.tvwatenewdate)
    TextView tvwatenewdate;
    @InjectView(R.id.tvwaternewliang)
    TextView tvwaternewliang;
    @InjectView(R.id.tvem)
    TextView tvem;
    @InjectView(R.id.tvemfeiyong)
    TextView tvemfeiyong;
    @InjectView(R.id.btnem)
    Button btnem;
    @InjectView(R.id.tvemolddate)
    TextView tvemolddate;
    @InjectView(R.id.tvwateremliang)
    TextView tvwateremliang;
    @InjectView(R.id.tvemnewdate)
    TextView tvemnewdate;
    @InjectView(R.id.tvemnewliang)
    TextView tvemnewliang;
    @InjectView(R.id.activity_wmd)
    LinearLayout activityWmd;
    //进度条
    ProgressDialog mTipDlg;

    /**
     * House passed in the intent under the key "bean"; its id is sent as houseid in every request,
     * so it must be set before getData, loadData or addData runs.
     */
    HouseBean bean;
    /**
     * Chooses which entries the parser keeps from a reading reply: 0 keeps type "0" entries and 1
     * keeps type "3" entries; onViewClick sets it before calling loadData.
     */
    int showType = 0;//默认加载水数据

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_wmd;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.wmd);
        // The user cannot cancel the dialog; only setDefault closes it, on any reply, an error, or
        // parseDialog with type 1.
        mTipDlg = new ProgressDialog(this, this.getResources().getString(R.string.tips_load_message));
        mTipDlg.setCancelable(false);
        // Must run before getData on the next line, which reads bean.getId().
        bean = (HouseBean) getIntent().getSerializableExtra("bean");
        getData();
    }

    @OnClick({R.id.leftlayout, R.id.btnleft, R.id.btnwater, R.id.btnem})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnleft:
            case R.id.leftlayout:// 返回
                finish();
                break;
            case R.id.btnwater:// 水表查看
                // showType is set before loadData because the parser runs later and reads it to
                // filter the reply for the meter just chosen.
                showType = 0;
                loadData();
                break;
            case R.id.btnem:// 电表查看
                showType = 1;
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * 水电抄表数据
     */
    private void loadData() {
        // requestType 0 makes the parser decode the reply as EQResultBean and hand the filtered
        // list to toJudgeData.
        requestType = 0;
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("xq", "11");
        params.put("from", "2019-11-01");
        // The query range ends at TimeSet.getTodayDate(). The start is fixed.
        params.put("to", TimeSet.getTodayDate());
        params.put("houseid", bean.getId());
        RequestManager.requestString(this, CommonUrl.GETWE, params, parser, this, true);
    }

    /**
     * 获取水电费信息
     */
    private void getData() {
        // requestType 1 makes the parser decode a WPBean and pass its list to toJudge only when
        // the code is 0.
        requestType = 1;
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("houseid", bean.getId());
        RequestManager.requestString(this, CommonUrl.GETOLDWE, params, parser, this, true);
    }

    /**
     * 添加水电费
     */
    private void addData(WEBean weBean) {
        // Called from inside the parser while a requestType 0 reply is handled; switching to 2
        // sends this request's own reply to the empty branch. Unlike the other two requests it
        // does not show the progress dialog.
        requestType = 2;
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("houseid", bean.getId());
        params.put("type", weBean.getType());
        params.put("total", weBean.getTotal());
        params.put("xq", weBean.getXq());
        params.put("time", weBean.getC_time());
        RequestManager.requestString(WMDActivity.this, CommonUrl.ADDWE, params, parser, WMDActivity.this, true);
    }

    /**
     * 数据返回返回内容
     * requestType=0：水电抄表数据
     * requestType=1：水电数据
     * requestType=2：添加水电费
     */
    int requestType = 0;
    /**
     * Shared by all three requests; the JSONObject overload does nothing and the String overload
     * does the decoding.
     */
    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String response) {
            // The dialog is dismissed first, so it closes even when the reply is null or empty and
            // nothing else is done.
            setDefault();
            if (response != null && !response.equals("")) {
                Log.e("dfc", "<------------>" + response);
                if (requestType == 0)//水电抄表数据
                {
                    EQResultBean bean = JsonUtils.getGson().fromJson(response, EQResultBean.class);
                    if (bean.getResult() != null) {
                        // The result field holds JSON inside a string; removing every backslash
                        // turns, for example, {\"eq\":[...]} into {"eq":[...]}, which is then
                        // parsed a second time as EQLlistBean.
                        String json = bean.getResult().replace("\\", "");
                        EQLlistBean eqListBean = JsonUtils.getGson().fromJson(json, EQLlistBean.class);
                        if (eqListBean != null) {
                            List<WEBean> listBean = eqListBean.getEq();
                            if (showType == 0) {
                                toJudgeData(0, listBean);
                            } else if (showType == 1) {
                                toJudgeData(1, listBean);
                            }
                        }
                    }
                } else if (requestType == 1)//水电数据
                {
                    WPBean bean = JsonUtils.getGson().fromJson(response, WPBean.class);
                    // Only code 0 is used; any other code leaves the views unchanged and shows no
                    // message.
                    if (bean.getCode() == 0) {
                        if (bean.getResult() != null) {
                            Log.e("dfc", "11111111111");
                            toJudge(bean.getResult());
                        }
                    }
                } else if (requestType == 2)//添加水电费
                {

                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            // A failed request shows a toast and closes the dialog, leaving the fields as they
            // were.
            TShow.showToast(WMDActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int type) {
            // Only type 1 closes the dialog; other types leave it showing.
            if (type == 1) {
                setDefault();
            }
        }
    };

    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }

    /**
     * 判断显示具体数值和费用
     */
    public void toJudge(List<WaterPowerBean> listBean) {
        // Entries of any type other than "0" and "3" are dropped. The list is read as oldest
        // first: the last entry fills the new row and the one before it the old row. With three
        // water entries, index 2 goes to tvwatenewdate and tvwaternewliang and index 1 to
        // tvwateolddate and tvwateroldliang; with one entry only the new row changes.
        List<WaterPowerBean> waterList = new ArrayList<>();
        List<WaterPowerBean> electricList = new ArrayList<>();
        for (WaterPowerBean bean : listBean) {
            if (bean.getType().equals("0"))//水表
            {
                waterList.add(bean);
            } else if (bean.getType().equals("3"))//电表
            {
                electricList.add(bean);
            }
        }
        Log.e("dfc", "list.size-------->" + waterList.size());
        if (waterList.size() > 0) {
            tvwatenewdate.setText("最近读数" + waterList.get(waterList.size() - 1).getCtTime());
            tvwaternewliang.setText(waterList.get(waterList.size() - 1).getCtTotal());
        }
        if (waterList.size() > 1) {
            tvwateolddate.setText("最近读数" + waterList.get(waterList.size() - 2).getCtTime());
            tvwateroldliang.setText(waterList.get(waterList.size() - 2).getCtTotal());
        }
        if (electricList.size() > 0) {
            tvemnewdate.setText("最近读数" + electricList.get(electricList.size() - 1).getCtTime());
            tvemnewliang.setText(electricList.get(electricList.size() - 1).getCtTotal());
        }

        if (electricList.size() > 1) {
            tvemolddate.setText("最近读数" + electricList.get(electricList.size() - 2).getCtTime());
            // The older electricity total is written to tvwateremliang, matching the field the
            // view injector binds to tvwateremliang.
            tvwateremliang.setText(electricList.get(electricList.size() - 2).getCtTotal());
        }
    }

    /**
     * @param type = 0; 水表抄表记录
     * @param type = 1; 电表抄表记录
     * @param listBean
     */
    private void toJudgeData(int type, List<WEBean> listBean) {
        // Reads the list in the opposite order to toJudge, newest first: with two water entries,
        // index 0 fills the new row and is posted through addData, and index 1 fills the old row.
        // An empty filtered list changes nothing and posts nothing.
        List<WEBean> list = new ArrayList<>();
        if (type == 0) {
            for (WEBean bean : listBean) {
                if (bean.getType().equals("0")) {
                    list.add(bean);
                }
            }
            if (list.size() > 0) {
                tvwatenewdate.setText("最近读数" + list.get(0).getC_time());
                tvwaternewliang.setText(list.get(0).getTotal() + "");
                // Posts this entry's type, total, xq and time for the house; it runs before the
                // old row is filled, and its reply is ignored by the parser.
                addData(list.get(0));
            }
            if (list.size() > 1) {
                tvwateolddate.setText("最近读数" + list.get(1).getC_time());
                tvwateroldliang.setText(list.get(1).getTotal());
            }
        } else if (type == 1) {
            for (WEBean bean : listBean) {
                if (bean.getType().equals("3")) {
                    list.add(bean);
                }
            }
            if (list.size() > 0) {
                tvemnewdate.setText("最近读数" + list.get(0).getC_time());
                tvemnewliang.setText(list.get(0).getTotal() + "");
                // Same as the water case: the first type "3" entry is shown as newest and posted
                // through addData.
                addData(list.get(0));
            }
            if (list.size() > 1) {
                tvemolddate.setText("最近读数" + list.get(1).getC_time());
                tvwateremliang.setText(list.get(1).getTotal());
            }
        }
    }
}
