/*
 * Adds a lock password over Bluetooth LE and then records it on the server. Confirm checks a 6 to
 * 8 character password, then writes connect-password bytes on an existing link, or connects first
 * and lets the handler write them 200 ms after registration. A successful connect reply makes
 * toWrite send the add command with minute offsets from 2018-01-01. The device's add reply
 * supplies the innerId that addPwd posts with the password and dates. On server code 0 the screen
 * finishes with RESULT_OK. The isName, isStart and isEnd flags gate submission.
 */
package com.zalbetra.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.zalbetra.R;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.model.BaseBean;
import com.zalbetra.model.LockBean;
import com.zalbetra.model.LockerPassword;
import com.zalbetra.net.IResponseParser;
import com.zalbetra.net.RequestManager;
import com.zalbetra.service.BleSppGattAttributes;
import com.zalbetra.service.BluetoothLeService;
import com.zalbetra.util.BleUtils;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.util.TimeSet;
import com.zalbetra.view.ProgressDialog;
import com.zalbetra.view.TimeSelector;

import io.javac.ManyBlue.ManyBlue;
import io.javac.ManyBlue.bean.CharacteristicValues;
import io.javac.ManyBlue.bean.UUIDMessage;
import io.javac.ManyBlue.interfaces.BaseNotifyListener;
import io.javac.ManyBlue.manager.BluetoothGattManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Receives both ManyBlue connection lifecycle callbacks and data callbacks; notification bytes go
 * to displayData.
 */
public class AddPwdActivity extends BaseActivity implements BaseNotifyListener.DeviceListener, BaseNotifyListener.DeviceDataListener {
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
    @InjectView(R.id.next)
    ImageView next;
    @InjectView(R.id.tvpwd)
    EditText tvpwd;
    @InjectView(R.id.alltime)
    ToggleButton alltime;
    @InjectView(R.id.next1)
    ImageView next1;
    @InjectView(R.id.tvstarttime)
    TextView tvstarttime;
    @InjectView(R.id.starttimelayout)
    RelativeLayout starttimelayout;
    @InjectView(R.id.next2)
    ImageView next2;
    @InjectView(R.id.tvendtime)
    TextView tvendtime;
    @InjectView(R.id.endtimelayout)
    RelativeLayout endtimelayout;
    @InjectView(R.id.btnsure)
    Button btnsure;
    @InjectView(R.id.activity_add_card)
    LinearLayout activityAddCard;

    /**
     * Form state kept by the text watchers: each flag is true while the password, start date or
     * end date field is non-empty. show() and the confirm click read them.
     */
    boolean isName = false;
    boolean isStart = false;
    boolean isEnd = false;
    /**
     * 0 when the intent's "type" extra is "add", 1 otherwise. Only 0 lets a connect reply continue
     * to toWrite.
     */
    int type = 0;

    /**
     * Which date field the shared TimeSelector fills: 0 for start, 1 for end. It is set just
     * before showTime.
     */
    int showType = 0;

    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothLeService mBluetoothLeService;

    /**
     * Handles the server reply to addPwd. The JSONObject variant does nothing, so results arrive
     * through the string variant.
     */
    IResponseParser parser = new IResponseParser() {

        @Override
        public void parseResponse(JSONObject response) {
        }

        @Override
        public void parseResponse(String response) {
            // The dialog is dismissed first, so it closes even when the response is null or empty
            // and nothing else runs.
            setDefault();
            Log.e("dfc", "<string--------->" + response);
            if (response != null && !response.equals("")) {
                BaseBean baseBean = JsonUtils.getGson().fromJson(response, BaseBean.class);
                // Code 0 means success: the caller gets RESULT_OK and this screen closes. Any
                // other code shows the failure toast and keeps the form open.
                if (baseBean.getCode() == 0) {
                    TShow.showToast(AddPwdActivity.this, R.string.tips_add_success);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    TShow.showToast(AddPwdActivity.this, R.string.tips_add_failed);
                }

            }
        }

        @Override
        public void parseError(VolleyError error) {
            TShow.showToast(AddPwdActivity.this, R.string.connect_failed_tips);
            setDefault();
        }

        @Override
        public void parseDialog(int what) {
            // Only what == 1 dismisses the dialog; other values are ignored.
            if (what == 1) {
                setDefault();
            }
        }
    };
    private TimeSelector timeSelector;

    ProgressDialog mTipDlg;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_add_pwd;
    }

    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this);
        // Not cancelable, so it stays up until setDefault dismisses it on a server reply, a server
        // error, a refused connect, a disconnect or a failed registration.
        mTipDlg.setCancelable(false);
        // Use this check to determine whether BLE is supported on the device.
        // Then you can
        // selectively disable BLE-related features.
        if (!getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT)
                    .show();
            finish();
        }
        // Initializes a Bluetooth adapter through
        // BluetoothManager.
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        // Checks if Bluetooth is supported on the device.
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT)
                    .show();
            finish();
        } else {
            mayRequestLocation();
            if (!mBluetoothAdapter.isEnabled()) {
                Toast.makeText(this, R.string.ble_close, Toast.LENGTH_SHORT)
                        .show();
                finish();
            } else {
                // The LockBean supplies the serial number, which is the device key for every
                // ManyBlue call, and the comm key used for the connect-password bytes.
                bean = (LockBean) getIntent().getSerializableExtra("bean");
                // The "type" extra must be present. "add" selects add mode; any other value
                // selects modify mode, which also reads a LockerPassword from "bean1".
                if (getIntent().getStringExtra("type").equals("add")) {
                    type = 0;
                    tvtitle.setText(R.string.addpwd);
                } else {
                    type = 1;
                    tvtitle.setText(R.string.modifypwd);
                    LockerPassword pwd = (LockerPassword) getIntent().getSerializableExtra("bean1");
                    tvpwd.setText(pwd.getValue());
                    // If either the from time or the to time is empty, the password is shown as
                    // all-time: the toggle is checked and the date rows are hidden.
                    if (pwd.getFromTime().equals("") || pwd.getToTime().equals("")) {
                        starttimelayout.setVisibility(View.GONE);
                        endtimelayout.setVisibility(View.GONE);
                        alltime.setChecked(true);

                    } else {
                        starttimelayout.setVisibility(View.VISIBLE);
                        endtimelayout.setVisibility(View.VISIBLE);
                        alltime.setChecked(false);
                        tvstarttime.setText(pwd.getFromTime());
                        tvendtime.setText(pwd.getToTime());
                    }
                }
                // Listeners are attached after pre-filling, so the text set above does not pass
                // through the watchers, and setChecked does not reach the toggle listener.
                initListener();
            }

        }

    }

    private void initListener() {
        // Hides both date rows in all-time mode and shows them otherwise.
        alltime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    starttimelayout.setVisibility(View.GONE);
                    endtimelayout.setVisibility(View.GONE);
                } else {
                    starttimelayout.setVisibility(View.VISIBLE);
                    endtimelayout.setVisibility(View.VISIBLE);
                }
            }
        });
        tvpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    isName = true;
                } else {
                    isName = false;
                }
                // Any edit to the password clears isAdd, so a later add reply from the device can
                // post to the server again.
                isAdd = false;
                show();

            }
        });
        tvstarttime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    isStart = true;
                } else {
                    isStart = false;
                }
                show();

            }
        });
        tvendtime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    isEnd = true;
                } else {
                    isEnd = false;
                }
                show();

            }
        });
    }

    /**
     * Only changes the confirm button's background to show whether submission is allowed;
     * onViewClick repeats the same check. In all-time mode the password alone is enough; otherwise
     * both dates are needed as well.
     */
    private void show() {
        if (alltime.isChecked()) {
            if (isName) {
                btnsure.setBackgroundResource(R.drawable.btnback_selector);
            } else {
                btnsure.setBackgroundResource(R.drawable.btn_nouse_background1);
            }
        } else {
            if (isStart && isEnd && isName) {
                btnsure.setBackgroundResource(R.drawable.btnback_selector);
            } else {
                btnsure.setBackgroundResource(R.drawable.btn_nouse_background1);
            }
        }

    }

    @OnClick({R.id.btnsure, R.id.starttimelayout, R.id.endtimelayout, R.id.btnleft, R.id.leftlayout})
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnsure:
                // A click with required fields empty does nothing and gives no feedback.
                if (alltime.isChecked()) {
                    if (isName) {
                        toSubmit();
                    }
                } else {
                    if (isStart && isEnd && isName) {
                        toSubmit();
                    }

                }

                break;
            case R.id.starttimelayout:
                showType = 0;
                showTime();
                break;
            case R.id.endtimelayout:
                showType = 1;
                showTime();
                break;
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
        }
    }


    private void toSubmit() {

        // Length is measured after trim: "12345" (5 characters) shows the length toast, 6 to 8
        // characters proceed, and 9 characters are rejected.
        if (tvpwd.getText().toString().trim().length() >= 6 && tvpwd.getText().toString().trim().length() <= 8) {
            Log.e("dfc", "connect22222222222");
            mTipDlg.show();
            // If a GATT entry exists for the serial, the connect password is written at once.
            // Otherwise connecting starts the discover, register and handler chain, which writes
            // it after registration.
            if (BluetoothGattManager.gattMap.containsKey(bean.getSn())) {
                ManyBlue.blueWriteDataByteArray(BleUtils.setConnectPwdByte(bean.getCommKey()), bean.getSn());
            } else {
                ManyBlue.blueConnectDevice(bean.getSn(), bean.getSn());
            }

        } else {
            TShow.showToast(AddPwdActivity.this, R.string.inputnewpwdlength);
        }


    }

    private void showTime() {
        // The selector is built once. Its callback reads showType when a date is picked, so the
        // single instance fills whichever field was tapped last.
        if (timeSelector == null) {
            // Selectable range runs from TimeSet.getHourDate() to 2030-12-31.
            timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    if (showType == 0) {
                        tvstarttime.setText(time);
                    } else {
                        tvendtime.setText(time);
                    }
                }
            }, TimeSet.getHourDate(), "2030-12-31");

        }

        // Mode and title are set on every call because one instance serves both date fields.
        timeSelector.setMode(TimeSelector.MODE.YMD);
        if (showType == 0) {
            timeSelector.setTitle(getResources().getString(R.string.starttime));
        } else {
            timeSelector.setTitle(getResources().getString(R.string.endtime));

        }
        timeSelector.show();
    }

    /**
     * id is the decimal text of a signed byte, so a byte above 127 arrives negative; for example
     * 0x85 becomes "-123".
     */
    private void addPwd(String id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
        params.put("sn", bean.getSn());
        params.put("password", tvpwd.getText().toString().trim());
        params.put("innerId", id);
        // type 1 sends a validity period, with from and to as millisecond values of the picked
        // dates; type 0 sends no dates.
        if (!alltime.isChecked()) {
            params.put("type", 1 + "");
            params.put("from", TimeSet.getTimeMillis(tvstarttime.getText().toString().trim(), "yyyy-MM-dd") + "");
            params.put("to", TimeSet.getTimeMillis(tvendtime.getText().toString().trim(), "yyyy-MM-dd") + "");

        } else {
            params.put("type", 0 + "");
        }
        // The reply is delivered to the parser above, which dismisses the dialog and reports the
        // result.
        RequestManager.requestString(this, CommonUrl.ADDLOCKPWD, params, parser, this, true);
    }
    
    
    /**
     * Dismisses the progress dialog if one exists. Every end of the flow calls it, on success or
     * failure.
     */
    private void setDefault(){
        if (mTipDlg!=null){
            mTipDlg.dismiss();
        }
    }
    
    LockBean bean;
    /**
     * Set once the device's add reply has been forwarded to the server, so repeated notifications
     * post only once; any password edit clears it.
     */
    boolean isAdd = false;
    private void displayData(byte[] buf) {
        Log.e("dfc", "<--buflength--->" + BleUtils.bytesToString(buf));
        // Byte 5 selects the group and byte 6 the command. The add branch reads up to byte 8, so
        // such a notification must be at least 9 bytes long.
        if (buf[5] == BleUtils.G_DATA) {//添加密码

            if (buf[6] == BleUtils.C_ADDPWD) {
                Log.e("dfc", "<------------->" + buf.length);
                if (buf[6] != 0xff&&!isAdd) {
                    isAdd = true;
                    // Byte 8 of the reply is passed to addPwd as innerId.
                    addPwd(buf[8] + "");
                }

            } else if (buf[6] == (byte) 0xff) {
                // A 0xff command byte in the data group shows a fixed message that the password
                // limit is reached and one must be deleted first.
                TShow.showToast(AddPwdActivity.this, "密码数量已到上限，请先删除");
            }

        } else if (buf[5] == BleUtils.G_SYS) {//写命令
            if (buf[6] == BleUtils.C_CONNECT) {

                // Byte 1 equal to 0x01 counts as a refused connect: the dialog closes and the
                // add-failed toast shows.
                if (buf[1] == 0x01) {
                    setDefault();
                    TShow.showToast(AddPwdActivity.this, R.string.tips_add_failed);

                } else {
                    if (type == 0) {
                        // The add command is sent only while the activity is in the foreground,
                        // between onResume and onPause. In modify mode (type 1) nothing is sent.
                        if (isTop) {
                            toWrite();

                        }
                    } else if (type == 1) {

                    }
                }

            }


        }
    }

    /**
     * Foreground flag set by onResume and cleared by onPause; displayData reads it.
     */
    boolean isTop = false;

    @Override
    protected void onResume() {
        super.onResume();
        isTop = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isTop = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending retry messages so the handler stops writing to the lock once the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Sends the connect password. It first runs 200 ms after registration and then repeats every
     * 10 s until the link reports a write or the screen is destroyed.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e("dfc", "handler--------->");
            // Each run writes the same connect-password bytes built from the lock's comm key,
            // addressed by serial.
            ManyBlue.blueWriteDataByteArray(BleUtils.setConnectPwdByte(bean.getCommKey()), bean.getSn());
            // Retry the connect password until the device reports a successful write
            if (!BluetoothGattManager.getGatt(bean.getSn()).getWriteOrNot()) {
                handler.sendEmptyMessageDelayed(0, 10000);
            }

        }
    };



    private void toWrite() {

        // An all-time password runs from now until ten 365-day years later: 60*24*365*10 =
        // 5,256,000 minutes. If now is one day past the base, distance = 1440 and distance1 =
        // 5,257,440.
        if (alltime.isChecked()) {
            long start = System.currentTimeMillis();
            // Offsets count whole minutes since 2018-01-01 00:00:00; the millisecond difference is
            // divided by 1000 and then by 60, which drops leftover seconds.
            long btime = TimeSet.getDateTimeMillis("2018-01-01 00:00:00");
            long distance = (start - btime) / 1000 / 60;
            long distance1 = distance + (60 * 24 * 365 * 10);
            byte[] buledata = BleUtils.addOnePwd(false, tvpwd.getText().toString().trim(), distance, distance1);
            Log.e("dfc", "<--buflength--->" + BleUtils.bytesToString(buledata));
            ManyBlue.blueWriteDataByteArray(buledata, bean.getSn());
        } else {
            // A timed password spans from the picked start date to the picked end date, both
            // turned into the same minute offsets. For example, a start exactly two days after the
            // base gives 2880.
            long start = TimeSet.getDateMillis(tvstarttime.getText().toString().trim());
            long end = TimeSet.getDateMillis(tvendtime.getText().toString().trim());
            long btime = TimeSet.getDateTimeMillis("2018-01-01 00:00:00");

            // Dates use getDateMillis here, while addPwd parses the same text as "yyyy-MM-dd".
            long distance = (start - btime) / 1000 / 60;
            long distance1 = (end - btime) / 1000 / 60;
            ManyBlue.blueWriteDataByteArray(BleUtils.addOnePwd(false, tvpwd.getText().toString().trim(), distance, distance1), bean.getSn());

        }

    }


    @Override
    public void onDeviceWriteState(boolean isWriteOk, Object whichDevice) {
        //写入状态
        Log.e("dfc", "指令发送状态:" + isWriteOk);
    }

    @Override
    public void onDeviceReadMessage(CharacteristicValues characteristicValues, Object whichDevice) {
        //读取到的原始数据、解析后的字节数据

    }

    /**
     * Every notification's parsed bytes go to displayData, which handles both the connect reply
     * and the add reply.
     */
    @Override
    public void onDeviceNotifyMessage(CharacteristicValues characteristicValues, Object whichDevice) {
        //蓝牙通知得到的原始数据、解析后的字节数据
        byte[] data = characteristicValues.getByArr();
        displayData(data);

    }

    @Override
    public void onDeviceScanner(BluetoothDevice bluetoothDevice) {

    }

    @Override
    public void onDeviceScanner(List<BluetoothDevice> list) {

    }

    @Override
    public void onDeviceConnectState(boolean isConnected, Object whichDevice) {
        //设备连接状态
        if (!isConnected) {
            TShow.showToast(AddPwdActivity.this, R.string.tips_connectblefailed);
            setDefault();
        }
    }

    @Override
    public void onDeviceServiceDiscover(List<BluetoothGattService> bluetoothGattServices, Object whichDevice) {
        //设备的service集合
        UUIDMessage uuidMessage = new UUIDMessage();
        //设置打开的服务和写、读特征通道
        uuidMessage.setCharac_uuid_service(BleSppGattAttributes.BLE_SPP_Service);
        // The notify characteristic is used as the read channel, and the client configuration
        // descriptor is given for enabling notifications.
        uuidMessage.setCharac_uuid_write(BleSppGattAttributes.BLE_SPP_Write_Characteristic);
        uuidMessage.setCharac_uuid_read(BleSppGattAttributes.BLE_SPP_Notify_Characteristic);
        uuidMessage.setDescriptor_uuid_notify(BleSppGattAttributes.CLIENT_CHARACTERISTIC_CONFIG);
        ManyBlue.blueRegisterDevice(uuidMessage, whichDevice);

    }

    @Override
    public void onDeviceRegister(boolean isSuccess, Object whichDevice) {
        //注册结果
        if (isSuccess) {
            // WRITE_TYPE_DEFAULT requests writes with a response from the device.
            ManyBlue.setBlueWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, whichDevice);//设置发送指令的方式
            handler.sendEmptyMessageDelayed(0, 200);

        } else {
            // A failed registration ends the attempt with a toast and a closed dialog; no retry is
            // scheduled.
            TShow.showToast(AddPwdActivity.this, R.string.tips_connectblefailed);
            setDefault();
        }
    }

}
