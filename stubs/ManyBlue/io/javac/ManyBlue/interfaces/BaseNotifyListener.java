/*
 * Stand-in for the io.javac.ManyBlue Bluetooth library: the callbacks a screen receives while it
 * is the front screen (see ManyBlue.setFrontScreen).
 */

package io.javac.ManyBlue.interfaces;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;

import io.javac.ManyBlue.bean.CharacteristicValues;

import java.util.List;

public interface BaseNotifyListener {

    interface DeviceListener extends BaseNotifyListener {
        void onDeviceScanner(BluetoothDevice device);

        void onDeviceScanner(List<BluetoothDevice> devices);

        void onDeviceConnectState(boolean connected, Object tag);

        void onDeviceServiceDiscover(List<BluetoothGattService> services, Object tag);

        void onDeviceRegister(boolean ok, Object tag);
    }

    interface DeviceDataListener extends BaseNotifyListener {
        void onDeviceWriteState(boolean ok, Object tag);

        void onDeviceReadMessage(CharacteristicValues values, Object tag);

        void onDeviceNotifyMessage(CharacteristicValues values, Object tag);
    }
}
