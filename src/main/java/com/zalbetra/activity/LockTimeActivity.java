/*
 * Reads the lock's clock over Bluetooth LE when the screen opens, and writes the phone's current
 * time to the lock when btnnext is pressed. getTime or setTime records the mode in type and shows
 * the blocking dialog. It then either writes the connect password to a GATT already stored under
 * the lock's sn or starts a connection; a new connection passes through onDeviceServiceDiscover,
 * onDeviceRegister and the delayed handler before the password is written. The lock's notified
 * reply reaches displayData, which after a successful password answer sends the get-time or
 * set-time command and later shows the time or a toast.
 */
package com.zalbetra.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;
import com.zalbetra.model.LockBean;
import com.zalbetra.service.BleSppGattAttributes;
import com.zalbetra.util.BleUtils;
import com.zalbetra.util.TShow;
import com.zalbetra.view.ProgressDialog;

import io.javac.ManyBlue.ManyBlue;
import io.javac.ManyBlue.bean.CharacteristicValues;
import io.javac.ManyBlue.bean.UUIDMessage;
import io.javac.ManyBlue.interfaces.BaseNotifyListener;
import io.javac.ManyBlue.manager.BluetoothGattManager;

import java.util.List;

/**
 * Receives ManyBlue's connection, service, registration and data callbacks; only the connect,
 * discover, register, write-state and notify callbacks do any work.
 */
public class LockTimeActivity extends BaseActivity implements BaseNotifyListener.DeviceListener,BaseNotifyListener.DeviceDataListener {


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
    @InjectView(R.id.time)
    TextView time;
    @InjectView(R.id.btnnext)
    Button btnnext;
    @InjectView(R.id.activity_lock_time)
    RelativeLayout activityLockTime;
    private BluetoothAdapter mBluetoothAdapter;

     /**
      * True only between onResume and onPause, so displayData sends the follow-up time command
      * only while this screen is in front.
      */
     boolean isTop=false;
    /**
     * The user cannot cancel it; it stays up from getTime or setTime until setDefault runs on a
     * reply or a failure.
     */
    ProgressDialog mTipDlg;
    /**
     * Its sn is passed as both arguments of blueConnectDevice, as the target of every write and as
     * the gattMap key; its commKey builds the connect password.
     */
    LockBean bean;

    //0 代表获取设备时间，　　1代表同步设备时间
    int type=0;
    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_lock_time;
    }

    /**
     * The dialog must exist before getTime, which shows it, and bean must be read before getTime,
     * which dereferences it. No return follows finish, but the if/else keeps getTime from running
     * when the adapter is missing or switched off.
     */
    @Override
    protected void initView() {
        mTipDlg = new ProgressDialog(this);
        mTipDlg.setCancelable(false);
        tvtitle.setText(R.string.locktime);
        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        bean = (LockBean) getIntent().getSerializableExtra("bean");
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            mayRequestLocation();
            if (!mBluetoothAdapter.isEnabled()) {
                Toast.makeText(this, R.string.ble_close, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                //连接门锁读取门锁时间
              getTime();
            }
        }
    }


    /**
     * leftlayout and btnleft both close the screen; btnnext starts the set-time exchange, which
     * reuses the same connect-then-password path as the first read.
     */
    @OnClick({R.id.btnleft, R.id.leftlayout, R.id.btnnext})
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
          case R.id.btnnext:
              //连接门锁，校正门锁时间
              setTime();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
         isTop=true;
    }

    @Override
    protected void onPause() {
        super.onPause();
          isTop=false;
    }

    /**
     * Drops any pending password retry so the handler stops rescheduling itself once the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Resends the connect password, then repeats every 10 seconds while getWriteOrNot() on the
     * GATT returns false, until the screen is destroyed.
     */
    Handler handler= new Handler(){
        // The content of msg is not read; every message sent to this handler triggers the same
        // password write.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e("dfc","handler--------->");
            ManyBlue.blueWriteDataByteArray(BleUtils.setConnectPwdByte(bean.getCommKey()), bean.getSn());
            if(!BluetoothGattManager.getGatt(bean.getSn()).getWriteOrNot()){
                handler.sendEmptyMessageDelayed(0, 10000);
            }
        }
    };


    /**
     * 接收并处理门锁返回的数据
     */
    private void displayData(byte[] buf) {
         // As read here, index 5 holds the command group, index 6 the command and index 1 a status
         // byte; in a time reply, index 7 holds the field count and the fields follow from index
         // 8.
         Log.e("dfc", "<--buflength--->" + BleUtils.bytesToString(buf));
        if (buf[5] == BleUtils.G_SYS) {
             if (buf[6] == BleUtils.C_CONNECT) {
                // A status of 0x01 on the password reply just closes the dialog with no command
                // sent; any other value counts as connected.
                if (buf[1] == 0x01) {
                    setDefault();
                } else {
                    if(isTop){
                        //连接上门锁之后获取或设置设备时间
                       if(type==0){
                           // type 0 was set by getTime and asks the lock for its time; type 1, set
                           // by setTime, sends the phone's time instead.
                           ManyBlue.blueWriteDataByteArray(BleUtils.getDeviceTimeByte(), bean.getSn());
                       }else{
                           // The time goes out as the decimal text of System.currentTimeMillis.
                           ManyBlue.blueWriteDataByteArray(BleUtils.setDeviceTimeByte("" + System.currentTimeMillis()), bean.getSn());
                       }
                    }
                }
            }
        } else if (buf[5] == BleUtils.G_DATA) {
            if (buf[6] == BleUtils.C_GETTIME) {
               setDefault();
                // k is the number of time fields, and field i is buf[7 + i]. Example with k = 6
                // and fields 23, 5, 9, 8, 7, 3: i=1 gives "2023-", i=2 "05-", i=3 "09 ", i=4 and
                // i=5 give "08:" and "07:", and i=6 == k gives "03", so the text is "2023-05-09
                // 08:07:03".
                int k = buf[7];
                StringBuffer sb = new StringBuffer();
                for (int i = 1; i <= k; i++) {
                    if (i == 1) {
                        int m = buf[i + 7];
                        if (m < 10) {//年分
                            // A one-digit year such as 7 becomes "2007-".
                            sb.append("200"+m+"-");
                        } else {
                            sb.append("20"+buf[i + 7]+"-");
                        }
                    } else if (i == 3) {
                        int m = buf[i + 7];
                        if (m < 10) {
                            sb.append("0" +m+ " ");
                        } else {
                            sb.append(m+ " ");
                        }
                    } else if (i == 2) {
                        int m = buf[i + 7];
                        if (m < 10) {
                            sb.append("0" + m + "-");
                        } else {
                            sb.append(m + "-");
                        }
                    } else if (i > 3) {
                        // Only the last field (i == k) gets no trailing colon; the earlier fields
                        // after the third each get one.
                        if (i == k) {
                            int m = buf[i + 7];
                            if (m < 10) {
                                sb.append("0" + m);
                            } else {
                                sb.append("" + m);
                            }
                        } else {
                            int m = buf[i + 7];
                            if (m < 10) {
                                sb.append("0" + m + ":");
                            } else {
                                sb.append(m+":");
                            }
                        }
                    }
                    // The label is rewritten on each pass and holds the full text after the last
                    // field; if k is 0 or less the loop never runs and the label keeps its old
                    // text.
                    time.setText(sb.toString());
                }
            }else if(buf[6]==BleUtils.C_SETTIME){
                // No payload of the set-time acknowledgement is read; it only closes the dialog
                // and confirms with a toast.
                setDefault();
                TShow.showToast(LockTimeActivity.this, "设置时间成功");
            }
        }
    }
    /**
     * Same as getTime except that type is 1. A GATT already cached under the sn skips connecting
     * and goes straight to the password write, whose reply drives displayData; otherwise the
     * connection callbacks lead to the password write.
     */
    private void setTime(){
        Log.e("dfc","connect22222222222");
        type=1;
        mTipDlg.show();
        if (BluetoothGattManager.gattMap.containsKey(bean.getSn())) {
            ManyBlue.blueWriteDataByteArray(BleUtils.setConnectPwdByte(bean.getCommKey()), bean.getSn());
        } else {
            ManyBlue.blueConnectDevice(bean.getSn(),bean.getSn());
        }
    }
    /**
     * Marks the exchange as a read (type 0) and starts it the same way as setTime.
     */
    private void getTime(){
        Log.e("dfc","connect22222222222");
        type=0;
        mTipDlg.show();
        if (BluetoothGattManager.gattMap.containsKey(bean.getSn())) {
            ManyBlue.blueWriteDataByteArray(BleUtils.setConnectPwdByte(bean.getCommKey()), bean.getSn());
        } else {
            ManyBlue.blueConnectDevice(bean.getSn(),bean.getSn());
        }
    }
    /**
     * Write results are only logged; a failed write does not dismiss the dialog.
     */
    @Override
    public void onDeviceWriteState(boolean writeState, Object tag) {
        Log.e("dfc","指令发送状态:"+writeState);
    }

    @Override
    public void onDeviceReadMessage(CharacteristicValues characteristicValues, Object tag) {

    }

    /**
     * displayData parses every notification from the registered notify characteristic.
     */
    @Override
    public void onDeviceNotifyMessage(CharacteristicValues characteristicValues, Object tag) {
        byte[] data=characteristicValues.getByArr();
        displayData(data);
    }

    @Override
    public void onDeviceScanner(BluetoothDevice device) {

    }

    @Override
    public void onDeviceScanner(List<BluetoothDevice> device) {

    }

    private void setDefault() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }

    /**
     * Only a failed connection is handled here; a successful one continues when services are
     * discovered.
     */
    @Override
    public void onDeviceConnectState(boolean state, Object tag) {
        if (!state) {
            TShow.showToast(this, "连接失败");
            setDefault();
        }
    }


    /**
     * Takes the service, the write characteristic, the notify characteristic and its descriptor
     * from BleSppGattAttributes and registers them under the same tag; the result comes back in
     * onDeviceRegister.
     */
    @Override
    public void onDeviceServiceDiscover(List<BluetoothGattService> services, Object tag) {
        UUIDMessage uuidMessage=new UUIDMessage();
        uuidMessage.setCharac_uuid_service(BleSppGattAttributes.BLE_SPP_Service);
        uuidMessage.setCharac_uuid_write(BleSppGattAttributes.BLE_SPP_Write_Characteristic);
        uuidMessage.setCharac_uuid_read(BleSppGattAttributes.BLE_SPP_Notify_Characteristic);
        uuidMessage.setDescriptor_uuid_notify(BleSppGattAttributes.CLIENT_CHARACTERISTIC_CONFIG);
        ManyBlue.blueRegisterDevice(uuidMessage, tag);
    }

    @Override
    public void onDeviceRegister(boolean state, Object tag) {
        if(state){
          // The default write type is set before any write, and the password follows 200 ms later through
          // handler.
          ManyBlue.setBlueWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT,tag);
            handler.sendEmptyMessageDelayed(0,200);
        }else{
            // A registration failure ends the attempt with the same toast as a failed connection.
            TShow.showToast(this, "连接失败");
            setDefault();
        }
    }
}
