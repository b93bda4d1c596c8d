/*
 * Shows the house configuration options in three non-scrolling grids, one per config type.
 * initView gives each grid a ConfigAdapter over its own list and then calls loadData, which sends
 * the stored token to the config endpoint. parser splits the returned options by type into list,
 * list1 and list2 and tells each adapter to redraw. The adapters therefore have to exist before
 * the reply arrives. The back controls close the screen.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.adapter.ConfigAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.ConfigBean;
import com.zalbetra.model.ConfigListBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.view.NoScrollerGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HouseConfigActivity extends BaseActivity {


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

    @InjectView(R.id.gridview)
    NoScrollerGridView gridview;
    @InjectView(R.id.gridview1)
    NoScrollerGridView gridview1;
    @InjectView(R.id.gridview2)
    NoScrollerGridView gridview2;
    @InjectView(R.id.btnsure)
    Button btnsure;

    /**
     * Each adapter is handed one of the three lists below, which the parser clears and refills in
     * place rather than replacing.
     */
    ConfigAdapter adapter,adapter1,adapter2;

    @InjectView(R.id.activity_house_config)
    LinearLayout activityHouseConfig;

    /**
     * Options of type 0, 1 and 2, in that order.
     */
    List<ConfigBean> list = new ArrayList<>();
    List<ConfigBean> list1 = new ArrayList<>();
    List<ConfigBean> list2 = new ArrayList<>();

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_house_config;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.housepz);
        adapter = new ConfigAdapter(this,list,1);
        gridview.setAdapter(adapter);
        adapter1 = new ConfigAdapter(this,list1,1);
        gridview1.setAdapter(adapter1);
        adapter2 = new ConfigAdapter(this,list2,1);
        gridview2.setAdapter(adapter2);
        // Runs after all three adapters are set, because the parser calls notifyDataSetChanged on
        // each of them.
        loadData();
    }

    @OnClick({R.id.leftlayout,R.id.btnleft,R.id.btnsure})
    protected void onViewClick(View v){
        switch (v.getId()){
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
        }
    }

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // A null or empty body leaves the grids showing what they had.
            if(string==null||string.equals("")){
                return;
            }
            ConfigListBean bean = JsonUtils.getGson().fromJson(string,ConfigListBean.class);
            // A non-zero code leaves all three lists untouched.
            if(bean.getCode() == 0){
                list.clear();
                list1.clear();
                list2.clear();
                // Routes each option by getType(), e.g. types 0, 2, 1, 0 put two items in list and
                // one each in list1 and list2; an option of any other type is dropped.
                for(ConfigBean bb : bean.getConfigList()){
                    if(bb.getType() == 0){
                        list.add(bb);
                    }else if(bb.getType() == 1){
                        list1.add(bb);
                    }else if(bb.getType() == 2){
                        list2.add(bb);
                    }
                }
                // All three lists were cleared above, so every grid is notified even when its type
                // got no items.
                adapter.notifyDataSetChanged();
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
            }
        }

        @Override
        public void parseError(VolleyError error) {

        }

        @Override
        public void parseDialog(int type) {

        }
    };

    private void loadData(){
        Map<String,String> params  = new HashMap<>();
        params.put("token",Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        RequestManager.requestString(this, CommonUrl.GETCONFIG,params,parser,this,true);
    }



}
