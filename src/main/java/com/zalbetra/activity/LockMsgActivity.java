/*
 * Shows one lock's serial number, name and branch, opens its management screens, and deletes it
 * through a Bluetooth LE exchange followed by an HTTP request. ManyBlue carries the BLE traffic,
 * and the lock's serial number serves as both the device address and the callback tag. In
 * onResume, the code writes a power query to an existing GATT connection, or else it connects.
 * After service discovery the code registers the characteristics, and the handler sends the
 * connect password. Each notification goes to displayData, whose flags isTop, isPower and isDel
 * decide what to send next. Deletion runs from the password dialog to del, then to a release-bind
 * write and its reply, and finally to delLock, whose parser finishes the activity with RESULT_OK.
 */
package com.zalbetra.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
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
import io.javac.ManyBlue.manager.BluetoothGattManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LockMsgActivity extends BaseActivity implements BaseNotifyListener.DeviceListener, BaseNotifyListener.DeviceDataListener {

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
    @InjectView(R.id.next)
    ImageView next;
    @InjectView(R.id.tvbianhao)
    TextView tvbianhao;
    @InjectView(R.id.next1)
    ImageView next1;
    @InjectView(R.id.tvlockname)
    TextView tvlockname;
    @InjectView(R.id.next2)
    ImageView next2;
    @InjectView(R.id.tvbrachname)
    TextView tvbrachname;
    @InjectView(R.id.managedzlayout)
    RelativeLayout managedzlayout;
    @InjectView(R.id.managepwdlayout)
    RelativeLayout managepwdlayout;
    @InjectView(R.id.iccardlayout)
    RelativeLayout iccardlayout;
    @InjectView(R.id.clearpwdlayout)
    RelativeLayout clearpwdlayout;
    @InjectView(R.id.managetimelayout)
    RelativeLayout managetimelayout;
    @InjectView(R.id.manageupdatelayout)
    RelativeLayout manageupdatelayout;
    /**
     * Stays on screen and cannot be cancelled while a BLE or HTTP step is running. setDefault is
     * the only place that dismisses it.
     */
    ProgressDialog mTipDlg;
    @InjectView(R.id.activity_lock_msg)
    LinearLayout activityLockMsg;
    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.manageocclayout)
    RelativeLayout manageocclayout;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * True between onResume and onPause. It stops the code from sending BLE commands or showing
     * connection toasts while another screen is on top.
     */
    boolean isTop = false;
    LockBean bean;
    String name;
    /**
     * Set once the lock has answered the unbind command. After that point a lost connection no
     * longer shows a toast or dismisses the dialog, and the HTTP parser takes care of the dialog.
     */
    boolean isDel = false;
    /**
     * Set on every resume and cleared when the power query is sent or its reply arrives. While it
     * is set, a connect reply leads to a power query rather than a release-bind command.
     */
    boolean isPower = false;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_lock_msg;
    }


    @Override
    protected void initView() {
        // Created here before onResume runs, because onResume and del call show on it without
        // checking for null.
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        tvtitle.setText(R.string.lockmsg);
        btnright.setVisibility(View.GONE);
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(R.string.delete);

        // The lock comes from the caller's intent extras, and every later BLE and HTTP step uses
        // its serial number. The name extra is shown as the branch.
        bean = (LockBean) getIntent().getSerializableExtra("bean");
        name = getIntent().getStringExtra("name");
        tvbianhao.setText(bean.getSn());
        tvlockname.setText(bean.getName());
        tvbrachname.setText(name);

        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        // Leaves the screen at once if the device has no Bluetooth adapter, or if Bluetooth is
        // switched off. Only an enabled adapter continues to the BLE work in onResume.
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            mayRequestLocation();
            if (!mBluetoothAdapter.isEnabled()) {
                Toast.makeText(this, R.string.ble_close, Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * The same ids are wired in the injector. The leftlayout and btnleft ids both lead back by
     * finishing the activity.
     */
    @OnClick({R.id.leftlayout, R.id.btnleft, R.id.managepwdlayout, R.id.managedzlayout, R.id.clearpwdlayout, R.id.iccardlayout,
            R.id.managetimelayout, R.id.manageupdatelayout, R.id.manageocclayout, R.id.btnRight})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
            case R.id.managepwdlayout:
                toPwd();
                break;
            case R.id.iccardlayout:
                toIC();
                break;
            case R.id.clearpwdlayout:
                toClearPwd();
                break;
            case R.id.managetimelayout:
                toTime();
                break;
            case R.id.manageupdatelayout:
                toUpdate();
                break;
            case R.id.manageocclayout:
                toOcc();
                break;
            case R.id.btnRight:
                showTipDialog();
                break;
            default:
                break;
        }
    }

    private void toPwd() {
        Intent intent = new Intent(this, LockPwdActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void toIC() {
        Intent intent = new Intent(this, LockICActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void toClearPwd() {
        Intent intent = new Intent(this, LockClearPwdActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void toTime() {
        Intent intent = new Intent(this, LockTimeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void toUpdate() {
        Intent intent = new Intent(this, LockUpdateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Unlike the other screens, this one is opened without the lock bean.
     */
    private void toOcc() {
        Intent intent = new Intent(this, DiagnosisActivity.class);
        startActivity(intent);

    }

    /**
     * Reads the saved user JSON. When nothing is stored, no dialog appears and no deletion can
     * start.
     */
    private void showTipDialog() {
        String info = Gloal.m_spu_userinfo.loadStringSharedPreference(BaseConfig.USERINFO);
        if (info != null && !info.equals("")) {
            final UserBean bean = JsonUtils.getGson().fromJson(info, UserBean.class);
            MyTipsDialog.showNickDialog(this, R.string.inputloginpwd, R.string.sureuser, "", false, new MyTipsDialog.IDialogInputNoteMethod() {
                @Override
                public void sure(String note) {
                    // Compares the typed text exactly with the stored login password. On a
                    // mismatch the code shows the input prompt again as a toast and does not
                    // delete.
                    if (bean.getPassword().equals(note)) {
                        del();
                    } else {
                        TShow.showToast(LockMsgActivity.this, R.string.inputloginpwd);
                    }
                }
            });
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        isTop = true;
        isPower = true;
        // The dialog stays up until a power reply arrives, a connect reply with byte 1 equal to 1
        // comes in, or the connection fails.
        mTipDlg.show();
        // With an open GATT connection the code asks for power right away, without sending the
        // connect password. Otherwise it connects, and the password and then the power query
        // follow through the callbacks below.
        if (BluetoothGattManager.gattMap.containsKey(bean.getSn()))
            ManyBlue.blueWriteDataByteArray(BleUtils.getPower(), bean.getSn());
        else
            ManyBlue.blueConnectDevice(bean.getSn(), bean.getSn());

    }

    @Override
    protected void onPause() {
        super.onPause();
        isTop = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the BLE link to this lock whenever the screen is destroyed.
        if (bean != null)
            ManyBlue.blueDisconnectedDevice(bean.getSn());
        isTop = false;
        // Removes any pending password resend, so the handler does not write to a device after the
        // screen has gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Posts the stored token and the lock id to the delete URL. It runs only after the lock has
     * answered the unbind command, so the server record is removed after the device is released.
     */
    public void delLock() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("id", bean.getId());

        RequestManager.requestString(this, CommonUrl.DELLOCK, params, parser, this, true);
    }

    IResponseParser parser = new IResponseParser() {
        @Override
        public void parseResponse(JSONObject response) {

        }

        @Override
        public void parseResponse(String string) {
            // Dismisses the dialog before parsing, so a null or empty response simply ends the
            // wait with no toast.
            setDefault();
            if (string != null && !string.equals("")) {
                BaseBean bean = JsonUtils.getGson().fromJson(string, BaseBean.class);
                // A code of 0 counts as success. The caller gets RESULT_OK and the screen closes;
                // any other code only shows the failure toast.
                if (bean.getCode() == 0) {
                    TShow.showToast(LockMsgActivity.this, R.string.tips_delete_success);
                    LockMsgActivity.this.setResult(RESULT_OK);
                    LockMsgActivity.this.finish();
                } else {
                    TShow.showToast(LockMsgActivity.this, R.string.tips_delete_failed);
                }
            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(LockMsgActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        // Only dialog type 1 dismisses the progress dialog.
        @Override
        public void parseDialog(int type) {
            if (type == 1) {
                setDefault();
            }
        }
    };

    private void setDefault() {
        if (mTipDlg != null)
            mTipDlg.dismiss();
    }

    /**
     * Starts deletion by sending the connect password, or by connecting first, which sends the
     * password later. The connect reply then leads to the release-bind command in displayData.
     */
    private void del() {
        mTipDlg.show();
        if (BluetoothGattManager.gattMap.containsKey(bean.getSn()))
            ManyBlue.blueWriteDataByteArray(BleUtils.setConnectPwdByte(bean.getCommKey()), bean.getSn());
        else
            ManyBlue.blueConnectDevice(bean.getSn(), bean.getSn());

    }

    /**
     * Reads byte 5 of a notification and compares it with BleUtils.G_SYS or G_DATA. It then
     * compares byte 6 with a command constant and chooses the next step from that command and the
     * flags.
     */
    private void displayData(byte[] buf) {
        Log.e("dfc", "<--buflength--->" + BleUtils.bytesToString(buf));
        if (buf[5] == BleUtils.G_SYS) {
            //删除锁
            if (buf[6] == BleUtils.C_UNBIND) {
                // This is the unbind reply. From here the deletion moves to the server, and isDel
                // keeps the disconnect that follows from showing an error.
                Log.e("dfc", "<------------->" + buf.length);
                delLock();
                isDel = true;

            } else if (buf[6] == BleUtils.C_CONNECT) {

                // When byte 1 equals 1, the code only dismisses the dialog and sends nothing more.
                if (buf[1] == 1) {
                    setDefault();
                } else {
                    // A connect reply leads on only while the screen is in front. On a fresh
                    // resume, isPower is still set, so the code sends the power query. When the
                    // user has asked to delete and power has already been read, it sends
                    // release-bind instead.
                    if (isTop) {
                        if (isPower) {
                            ManyBlue.blueWriteDataByteArray(BleUtils.getPower(), bean.getSn());
                            isPower = false;
                        } else
                            ManyBlue.blueWriteDataByteArray(BleUtils.releaseBindByte(), bean.getSn());
                    }

                }
            }
        } else if (buf[5] == BleUtils.G_DATA && buf[6] == BleUtils.C_POWER) {
            Log.e("dfc", "<--buflength--->" + BleUtils.bytesToString(buf));
            // Saves byte 8 under the serial number as a decimal string only when the reply is
            // longer than 9 bytes. Java bytes are signed, so 0x50 is stored as "80" and 0xC8 as
            // "-56".
            if (buf.length > 9) {
                Gloal.m_spu_power.saveSharedPreferences(bean.getSn(), buf[8] + "");
            }
            isPower = false;
            setDefault();
        }

    }


    /**
     * 指令发送状态
     */
    @Override
    public void onDeviceWriteState(boolean state, Object tag) {
        Log.e("dfc", "指令发送状态:" + state);
    }

    /**
     * 接收标签返回的数据信息---》被调用
     */
    @Override
    public void onDeviceReadMessage(CharacteristicValues characteristicValues, Object tag) {

    }

    /**
     * 接收到标签的通知
     */
    @Override
    public void onDeviceNotifyMessage(CharacteristicValues characteristicValues, Object tag) {
        byte[] data = characteristicValues.getByArr();
        displayData(data);

    }


    /**
     * 扫描到的蓝牙设备
     */
    @Override
    public void onDeviceScanner(BluetoothDevice device) {

    }

    /**
     * 扫描到的蓝牙设备
     */
    @Override
    public void onDeviceScanner(List<BluetoothDevice> devices) {

    }

    /**
     * 蓝牙连接状态
     */
    @Override
    public void onDeviceConnectState(boolean state, final Object tag) {
        // A lost or failed connection shows a toast only while the screen is in front, and
        // dismisses the dialog unless deletion has already reached the unbind stage.
        if (!state) {
            if (!isDel) {
                if (isTop) {
                    TShow.showToast(this, R.string.tips_connectblefailed);
                }
                setDefault();
            }

        }
    }

    /**
     * Registers the service, the write characteristic, the notify characteristic and the
     * notification descriptor for the found device. The lock's replies can then arrive in
     * onDeviceNotifyMessage.
     */
    @Override
    public void onDeviceServiceDiscover(List<BluetoothGattService> list, Object tag) {
        UUIDMessage uuidMessage = new UUIDMessage();
        uuidMessage.setCharac_uuid_service(BleSppGattAttributes.BLE_SPP_Service);
        uuidMessage.setCharac_uuid_write(BleSppGattAttributes.BLE_SPP_Write_Characteristic);
        uuidMessage.setCharac_uuid_read(BleSppGattAttributes.BLE_SPP_Notify_Characteristic);
        uuidMessage.setDescriptor_uuid_notify(BleSppGattAttributes.CLIENT_CHARACTERISTIC_CONFIG);
        ManyBlue.blueRegisterDevice(uuidMessage, tag);//注册蓝牙
    }

    /**
     * 注册回调，可以向硬件发送数据
     */
    @Override
    public void onDeviceRegister(boolean state, Object tag) {
        // On successful registration, the code sets writes to the default type, which waits for a
        // response, and sends the connect password 200 ms later through the handler. A failed
        // registration shows a toast and dismisses the dialog.
        if (state) {
            ManyBlue.setBlueWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, tag);
            handler.sendEmptyMessageDelayed(0, 200);

        } else {
            TShow.showToast(this, R.string.tips_connectblefailed);
            setDefault();
        }
    }


    /**
     * Each message writes the connect password for the current lock. The code checks the
     * connection's write flag, and when it is false it sends the password again after 10000 ms. It
     * keeps doing this until the flag turns true or onDestroy removes the messages.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e("dfc", "handler--------->");
            ManyBlue.blueWriteDataByteArray(BleUtils.setConnectPwdByte(bean.getCommKey()), bean.getSn());
            if (!BluetoothGattManager.getGatt(bean.getSn()).getWriteOrNot()) {
                handler.sendEmptyMessageDelayed(0, 10000);
            }
        }
    };
}
