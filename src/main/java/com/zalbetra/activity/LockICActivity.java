/*
 * Manages a lock's IC cards entirely through server calls. Every action builds its parameters with
 * params(n), which records the action in type, and send shows the dialog and posts the request.
 * The single parser reads type when the reply arrives: a list reply refills cards and rows, while
 * add, edit and delete replies show a toast and, on success, call loadData to refetch the list.
 * type always holds the kind of the most recent request sent.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.LockBean;
import com.zalbetra.model.LockCardListBean;
import com.zalbetra.model.LockerCardBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.MyTipsDialog;
import com.zalbetra.view.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * IC cards of one lock (Bundle "bean" LockBean), kept on the server: lists them (GETLISTCARD),
 * adds one from the two fields (ADDCARD), renames one on a tap (EDITCARD) and deletes one on a
 * long press (DELCARD).
 */
public class LockICActivity extends BaseActivity {
    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.etcardno)
    EditText etcardno;
    @InjectView(R.id.etcardname)
    EditText etcardname;
    @InjectView(R.id.btnaddcard)
    Button btnaddcard;
    @InjectView(R.id.cardlistview)
    ListView cardlistview;

    LockBean bean;
    /**
     * cards and rows are kept in the same order, so a list position indexes both; rows holds the
     * text the adapter shows, cards the beans behind it.
     */
    List<LockerCardBean> cards = new ArrayList<LockerCardBean>();
    List<String> rows = new ArrayList<String>();
    /**
     * Built over rows itself, so changing rows and calling notifyDataSetChanged updates the list.
     */
    ArrayAdapter<String> adapter;
    ProgressDialog mTipDlg;
    /** 0 list, 1 add, 2 edit, 3 delete. */
    int type = 0;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_lock_ic;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.lk_iccard);
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        // The lock passed in by the caller; its sn is used for listing and adding cards, while
        // edit and delete go by card id.
        bean = (LockBean) getIntent().getSerializableExtra("bean");
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows);
        cardlistview.setAdapter(adapter);
        cardlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final LockerCardBean card = cards.get(position);
                // The dialog is given the card's current name; the note returned on confirm is
                // sent as the new name.
                MyTipsDialog.showNickDialog(LockICActivity.this, R.string.lk_editcard, R.string.lk_cardname, card.getName(), false, new MyTipsDialog.IDialogInputNoteMethod() {
                    @Override
                    public void sure(String note) {
                        // params(2) marks the request as an edit before send, so the parser shows
                        // the modify toasts for its reply.
                        Map<String, String> params = params(2);
                        params.put("id", card.getId());
                        params.put("name", note);
                        send(CommonUrl.EDITCARD, params);
                    }
                });
            }
        });
        cardlistview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                final LockerCardBean card = cards.get(position);
                MyTipsDialog.showExitDialog(LockICActivity.this, R.string.lk_tips_delcard, new MyTipsDialog.IDialogInputNoteMethod() {
                    @Override
                    public void sure(String note) {
                        Map<String, String> params = params(3);
                        params.put("id", card.getId());
                        send(CommonUrl.DELCARD, params);
                    }
                });
                // Returning true consumes the long press, so the tap listener does not also open
                // the rename dialog.
                return true;
            }
        });
        // The first list request goes out as soon as the views are ready.
        loadData();
    }

    @OnClick({R.id.btnleft, R.id.leftlayout, R.id.btnaddcard})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
            case R.id.btnaddcard:
                String no = etcardno.getText().toString().trim();
                String name = etcardname.getText().toString().trim();
                // Both trimmed fields must be non-empty; otherwise the tap does nothing and no
                // message is shown.
                if (no.length() > 0 && name.length() > 0) {
                    Map<String, String> params = params(1);
                    params.put("sn", bean.getSn());
                    params.put("cardNo", no);
                    params.put("name", name);
                    send(CommonUrl.ADDCARD, params);
                }
                break;
        }
    }

    /**
     * Sets type as a side effect, so it must be called for each request before send. The returned
     * map always starts with the stored token, and the caller adds the rest.
     */
    private Map<String, String> params(int requestType) {
        type = requestType;
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        return params;
    }

    /**
     * The dialog shown here is closed by parseResponse, parseError or parseDialog(1).
     */
    private void send(String url, Map<String, String> params) {
        mTipDlg.show();
        RequestManager.requestString(this, url, params, parser, this, true);
    }

    private void loadData() {
        Map<String, String> params = params(0);
        params.put("sn", bean.getSn());
        send(CommonUrl.GETLISTCARD, params);
    }

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            mTipDlg.dismiss();
            if (string == null || string.equals("")) {
                return;
            }
            // A list reply replaces both lists only when code is 0 and cardlist is present;
            // otherwise the old list stays on screen.
            if (type == 0) {
                LockCardListBean list = JsonUtils.getGson().fromJson(string, LockCardListBean.class);
                if (list.getCode() == 0 && list.getCardlist() != null) {
                    cards.clear();
                    rows.clear();
                    for (LockerCardBean card : list.getCardlist()) {
                        cards.add(card);
                        // Row text is the card number, two spaces and the name: card 1001 named
                        // Front shows as "1001  Front".
                        rows.add(card.getCardNo() + "  " + card.getName());
                    }
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            // Add, edit and delete replies share BaseBean; code 0 means success.
            boolean ok = JsonUtils.getGson().fromJson(string, BaseBean.class).getCode() == 0;
            if (type == 1) {
                TShow.showToast(LockICActivity.this, ok ? R.string.tips_add_success : R.string.tips_add_failed);
                if (ok) {
                    etcardno.setText("");
                    etcardname.setText("");
                }
            } else if (type == 2) {
                TShow.showToast(LockICActivity.this, ok ? R.string.tips_modify_success : R.string.tips_modify_failed);
            } else {
                TShow.showToast(LockICActivity.this, ok ? R.string.tips_delete_success : R.string.tips_delete_failed);
            }
            if (ok) {
                // A successful change refetches the list. loadData sets type back to 0, so the
                // next reply is read as a list.
                loadData();
            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(LockICActivity.this, R.string.connect_failed_tips);
            mTipDlg.dismiss();
        }

        @Override
        public void parseDialog(int what) {
            if (what == 1) {
                mTipDlg.dismiss();
            }
        }
    };
}
