/*
 * Shows branches and their locks in an expandable list loaded from the server. It lets the user
 * reveal a lock's stored password after re-entering the login password, and it runs a Bluetooth LE
 * exchange with a lock through ManyBlue callbacks. loadData posts the token, and the shared parser
 * fills listData and rebuilds the list while the type field is 0. The Bluetooth steps run in
 * order: open connects using the lock's sn, service discovery registers the SPP characteristics,
 * and registration writes the connect-password command. Notify replies then go to displayData,
 * which sends the open command and afterwards records a log entry. Every step reads the bean
 * field, so a lock must be stored there before open runs.
 */
package com.zalbetra.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.adapter.MyPwdAdapter;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.listener.OnClickDeleteListenter;
import com.zalbetra.model.BranchBean;
import com.zalbetra.model.BranchListBean;
import com.zalbetra.model.CompanyBean;
import com.zalbetra.model.LockBean;
import com.zalbetra.model.UserBean;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.service.BleSppGattAttributes;
import com.zalbetra.util.BleUtils;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.MyTipsDialog;
import com.zalbetra.view.ProgressDialog;

import io.javac.ManyBlue.ManyBlue;
import io.javac.ManyBlue.bean.CharacteristicValues;
import io.javac.ManyBlue.bean.UUIDMessage;
import io.javac.ManyBlue.interfaces.BaseNotifyListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives ManyBlue device and data callbacks; ManagePwdActivity$$ViewInjector fills the view
 * fields below.
 */
public class ManagePwdActivity extends BaseActivity implements BaseNotifyListener.DeviceListener,
        BaseNotifyListener.DeviceDataListener {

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
    @InjectView(R.id.expandablelist)
    ExpandableListView expandablelist;
    @InjectView(R.id.activity_manage_pwd)
    LinearLayout activityManagePwd;
    ProgressDialog mTipDlg;
    private List<BranchBean> listData = new ArrayList<>();
    int selectPos = -1;
    /**
     * Tells the shared parser what to do with a reply: 0, set by loadData, builds the list, and 2,
     * set by addLog, matches no parsing branch.
     */
    int type = 0;
    /**
     * Holds the lock from the latest child click. Its sn addresses the device, its commKey builds
     * the connect command, and its name and id go into the log request.
     */
    LockBean bean;
    private BluetoothAdapter mBluetoothAdapter;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_manage_pwd;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.managepwd);
        mTipDlg = new ProgressDialog(this, getResources().getString(R.string.tips_load_message));
        mTipDlg.setCancelable(false);
        // Without BLE support, or below without an adapter, the activity finishes and returns
        // before loadData, so no request is sent.
        if (!ManyBlue.blueSupport(this)) {
            Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // A disabled adapter only shows a toast; loading still goes on.
        if (!mBluetoothAdapter.isEnabled()) {
            Toast.makeText(this, R.string.ble_close, Toast.LENGTH_SHORT).show();
        }
        mayRequestLocation();
        context = this;
        loadData();

    }

    private MyPwdAdapter myAdapter;
    private Context context;

    /**
     * Runs after each successful list load and builds a new adapter over listData every time, so
     * all groups are expanded again.
     */
    public void initListView() {
        myAdapter = new MyPwdAdapter(context, expandablelist, listData);
        expandablelist.setAdapter(myAdapter);
        expandablelist.setGroupIndicator(null);
        // Read before any group is expanded, when the flat item count equals the number of groups,
        // so the loop opens every group.
        int groupCount = expandablelist.getCount();
        for (int i = 0; i < groupCount; i++) {
            expandablelist.expandGroup(i);
        }
        myAdapter.setOnClickDeleteListenter(new OnClickDeleteListenter() {
            @Override
            public void onItemClick(View view, final int onePosition, final int position) {
                // Stores the clicked lock in the bean field, which the Bluetooth steps read later.
                bean = (LockBean) myAdapter.getChild(onePosition, position);
                showTipDialog(onePosition, position, bean.getFixedPassword());
            }
        });
    }

    /**
     * Asks for the login password and compares it with the one in the saved user JSON. When no
     * user info is saved, it returns without showing the dialog.
     */
    private void showTipDialog(final int groupPosition, final int position, final String pwd) {
        String info = Gloal.m_spu_userinfo.loadStringSharedPreference(BaseConfig.USERINFO);
        if (info == null || info.equals("")) {
            return;
        }
        final UserBean bean = JsonUtils.getGson().fromJson(info, UserBean.class);
        MyTipsDialog.showNickDialog(this, R.string.inputloginpwd, R.string.sureuser,
                "", false, new MyTipsDialog.IDialogInputNoteMethod() {
                    @Override
                    public void sure(String note) {
                        if (bean.getPassword().equals(note)) {
                            try {
                                // pwd must be a JSON array of objects with an int type and a
                                // string value. The first object whose type is 2 has its value
                                // handed to the adapter under the key group<>child; for example,
                                // group 1, child 3 gives "1<>3". The return then stops the search.
                                JSONArray array = new JSONArray(pwd);
                                for(int i=0;i<array.length();i++){
                                    JSONObject temp= (JSONObject) array.get(i);
                                    if(temp.getInt("type")==2){
                                        String value=  temp.getString("value");
                                        myAdapter.addPrams(groupPosition+"<>"+position,value);
                                        return;
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A wrong password only shows the prompt text again as a toast.
                            TShow.showToast(ManagePwdActivity.this, R.string.inputloginpwd);
                        }


                    }
                });
    }

    @OnClick({R.id.leftlayout, R.id.btnleft, R.id.btnright})
    protected void onViewClick(View v) {
        // Only the back controls are handled; a click on btnright matches no case and does
        // nothing.
        switch (v.getId()) {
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
            // The dialog is dismissed before the empty check, so an empty reply still clears it.
            setDefault();
            if (string == null || string.equals("")) {
                return;
            }
            Log.e("dfc", "<------string---->" + string.length());
            if (type == 0) {
                BranchListBean bean = JsonUtils.getGson().fromJson(string, BranchListBean.class);
                // Only code 0 replaces the data; any other code leaves the old list and views
                // unchanged.
                if (bean.getCode() == 0) {
                    listData.clear();
                    for (BranchBean bb : bean.getBrachlist()) {
                        // Branches without locks are dropped, so every group has children. For
                        // example, branches with 3, 0 and 2 locks leave two groups.
                        if (bb.getLockList().size() > 0) {
                            listData.add(bb);
                        }
                    }
                    initListView();

                }
            } else if (type == 1) {


            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(ManagePwdActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        // The argument, not the type field, decides here: only 1 dismisses the dialog.
        @Override
        public void parseDialog(int type) {
            if (type == 1) {
                setDefault();
            }
        }
    };

    private void loadData() {
        // Reset to 0 before sending, so the reply is parsed as the branch list even after addLog
        // set it to 2.
        type = 0;
        mTipDlg.show();
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));

        RequestManager.requestString(this, CommonUrl.GETLISTLOCKPWD, params, parser, this, true);
    }

    private void open() {
        mTipDlg.show();
        // The same sn is passed for both arguments, and the later write calls also address the
        // device by bean.getSn().
        ManyBlue.blueConnectDevice(bean.getSn(), bean.getSn());

    }

    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }

    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Reads fixed offsets: byte 5 must equal G_SYS, then byte 6 picks the command. An array
     * shorter than seven bytes throws ArrayIndexOutOfBoundsException.
     */
    private void displayData(byte[] buf) {
        Log.e("dfc", "<--buflength--->" + BleUtils.bytesToString(buf));
        if (buf[5] == BleUtils.G_SYS) {
            if (buf[6] == BleUtils.C_OPEN) {//开门
                addLog();

            } else if (buf[6] == BleUtils.C_CONNECT) {//连接密码
                // For the connect-password reply, byte 1 equal to 1 ends the flow by dismissing
                // the dialog. Any other value goes on to send the open command.
                if (buf[1] == 1) {
                    setDefault();
                } else {
                    openDoor();
                }
            }

        }
    }

    /**
     * Sent only after a connect-password reply whose byte 1 was not 1; the reply to this command
     * then triggers addLog.
     */
    private void openDoor() {
        ManyBlue.blueWriteDataByteArray(BleUtils.openDoor(), bean.getSn());

    }

    private void addLog() {
        String info = Gloal.m_spu_company.loadStringSharedPreference(BaseConfig.COMPANYINFO);
        CompanyBean cBean = JsonUtils.getGson().fromJson(info, CompanyBean.class);
        // With type 2, the shared parser only dismisses the dialog when this reply arrives.
        type = 2;
        Map<String, String> params = new HashMap<>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("type", "4");
        params.put("companyId", cBean.getId());
        params.put("operateName", bean.getName());
        params.put("operateObj", bean.getId());
        RequestManager.requestString(this, CommonUrl.ADDLOG, params, parser, this, true);
    }

    boolean isDel = false;

    @Override
    public void onDeviceScanner(BluetoothDevice device) {

    }

    @Override
    public void onDeviceScanner(List<BluetoothDevice> device) {


    }

    /**
     * Only failure is handled here; a successful connection continues in onDeviceServiceDiscover.
     */
    @Override
    public void onDeviceConnectState(boolean state, Object tag) {
        if (!state) {
            TShow.showToast(this, R.string.tips_connectblefailed);
            setDefault();
        }
    }

    /**
     * Ignores the discovered list and registers the fixed SPP service, its write and notify
     * characteristics and the notification descriptor for the device given by tag.
     */
    @Override
    public void onDeviceServiceDiscover(List<BluetoothGattService> services, Object tag) {

        UUIDMessage uuidMessage = new UUIDMessage();
        uuidMessage.setCharac_uuid_service(BleSppGattAttributes.BLE_SPP_Service);
        uuidMessage.setCharac_uuid_write(BleSppGattAttributes.BLE_SPP_Write_Characteristic);
        uuidMessage.setCharac_uuid_read(BleSppGattAttributes.BLE_SPP_Notify_Characteristic);
        uuidMessage.setDescriptor_uuid_notify(BleSppGattAttributes.CLIENT_CHARACTERISTIC_CONFIG);
        ManyBlue.blueRegisterDevice(uuidMessage, tag);

    }

    @Override
    public void onDeviceRegister(boolean state, Object tag) {
        if (state) {
            // On success, the write type is set first so that the connect-password write below
            // uses it. Failure ends the flow with a toast and dismisses the dialog.
            ManyBlue.setBlueWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, tag);   //写数据方式
        }

        if (state) {
            // BleUtils builds the command bytes from the lock's commKey; the reply arrives through
            // onDeviceNotifyMessage.
            ManyBlue.blueWriteDataByteArray(BleUtils.setConnectPwdByte(bean.getCommKey()), bean.getSn());
        } else {
            TShow.showToast(this, R.string.tips_connectblefailed);
            setDefault();
        }
    }

    @Override
    public void onDeviceWriteState(boolean writeState, Object tag) {
        Log.e("dfc", "指令发送状态:" + writeState);
    }

    @Override
    public void onDeviceReadMessage(CharacteristicValues characteristicValues, Object tag) {

    }

    @Override
    public void onDeviceNotifyMessage(CharacteristicValues characteristicValues, Object tag) {
        // Each notification's raw bytes go whole to displayData, which parses the reply.
        byte[] data = characteristicValues.getByArr();
        displayData(data);
    }
}
