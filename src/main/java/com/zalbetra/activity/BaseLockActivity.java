package com.zalbetra.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.util.Log;

import com.zalbetra.R;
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
 * Base of the lock screens (LockListActivity, LockPwdActivity,
 * LockClearPwdActivity, PhoneOPenActivity): talkTo opens or reuses the link to a lock as the
 * other lock screens do (connect, register the SPP UUIDs, default write type) and writes a first frame
 * (the connect password, or the bind frame); each reply goes to onLockReply. A failed or lost
 * link shows tips_connectblefailed and closes the dialog.
 */
public abstract class BaseLockActivity extends BaseActivity implements BaseNotifyListener.DeviceListener, BaseNotifyListener.DeviceDataListener {
    ProgressDialog mTipDlg;
    String lockSn;
    byte[] firstFrame;

    protected abstract void onLockReply(byte[] buf);

    /** Checks the adapter like the other lock screens: none or off shows a toast and finishes. */
    boolean bleReady() {
        BluetoothAdapter adapter = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (adapter == null) {
            TShow.showToast(this, R.string.ble_not_supported);
            finish();
            return false;
        }
        mayRequestLocation();
        if (!adapter.isEnabled()) {
            TShow.showToast(this, R.string.ble_close);
            finish();
            return false;
        }
        return true;
    }

    void talkTo(String sn, byte[] first) {
        lockSn = sn;
        firstFrame = first;
        mTipDlg.show();
        if (BluetoothGattManager.gattMap.containsKey(sn)) {
            ManyBlue.blueWriteDataByteArray(first, sn);
        } else {
            ManyBlue.blueConnectDevice(sn, sn);
        }
    }

    void dismissDialog() {
        if (mTipDlg != null) {
            mTipDlg.dismiss();
        }
    }

    @Override
    public void onDeviceScanner(BluetoothDevice device) {
    }

    @Override
    public void onDeviceScanner(List<BluetoothDevice> devices) {
    }

    @Override
    public void onDeviceConnectState(boolean connected, Object tag) {
        if (!connected) {
            TShow.showToast(this, R.string.tips_connectblefailed);
            dismissDialog();
        }
    }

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
    public void onDeviceRegister(boolean ok, Object tag) {
        if (ok) {
            ManyBlue.setBlueWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, tag);
            ManyBlue.blueWriteDataByteArray(firstFrame, lockSn);
        }
    }

    @Override
    public void onDeviceWriteState(boolean ok, Object tag) {
        Log.e("dfc", "指令发送状态:" + ok);
    }

    @Override
    public void onDeviceReadMessage(CharacteristicValues values, Object tag) {
    }

    @Override
    public void onDeviceNotifyMessage(CharacteristicValues values, Object tag) {
        byte[] buf = values.getByArr();
        Log.e("dfc", "<--buf--->" + BleUtils.bytesToString(buf));
        onLockReply(buf);
    }
}
