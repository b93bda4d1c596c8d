/*
 * Stand-in for the io.javac.ManyBlue Bluetooth library (no radio is used): it scans, connects to,
 * registers on and writes to the stand-in locks of lock/StandInLock, and delivers every callback
 * on the main thread, after the call that causes it has returned, to the screen in front
 * (setFrontScreen); callbacks are dropped while no screen is in front.
 */

package io.javac.ManyBlue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import io.javac.ManyBlue.bean.CharacteristicValues;
import io.javac.ManyBlue.bean.UUIDMessage;
import io.javac.ManyBlue.interfaces.BaseNotifyListener;
import io.javac.ManyBlue.lock.StandInLock;
import io.javac.ManyBlue.manager.BluetoothGattManager;

import java.util.ArrayList;
import java.util.List;

public class ManyBlue {
    private static final int SCAN = 0, SCAN_END = 1, CONNECT = 2, DISCOVER = 3, REGISTER = 4, WRITE = 5, NOTIFY = 6;
    private static Handler handler;
    private static Context context;
    private static BaseNotifyListener front;

    /** Called at every app start; loads the stand-in locks. */
    public static void blueStartService(Context ctx) {
        context = ctx;
        StandInLock.load();
    }

    /** BaseActivity hands the screen in front here (null when it leaves the front). */
    public static void setFrontScreen(BaseNotifyListener screen) {
        front = screen;
    }

    public static boolean blueSupport(Context ctx) {
        return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /** Reports every stand-in lock in reach through onDeviceScanner, one by one, then as a list. */
    public static void blueStartScaner() {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        List<BluetoothDevice> devices = new ArrayList<BluetoothDevice>();
        for (StandInLock lock : StandInLock.locks) {
            BluetoothDevice device = adapter.getRemoteDevice(lock.address);
            devices.add(device);
            deliver(SCAN, true, null, device);
        }
        deliver(SCAN_END, true, null, devices);
    }

    public static void blueConnectDevice(String address, Object tag) {
        StandInLock lock = StandInLock.find(address);
        if (lock == null) {
            deliver(CONNECT, false, tag, null);
            return;
        }
        BluetoothGattManager.gattMap.put(tag, new BluetoothGattManager(lock));
        deliver(CONNECT, true, tag, null);
        deliver(DISCOVER, true, tag, new ArrayList<BluetoothGattService>());
    }

    /** Checks the UUIDs against the lock and enables its notifications. */
    public static void blueRegisterDevice(UUIDMessage message, Object tag) {
        BluetoothGattManager link = BluetoothGattManager.getGatt(tag);
        boolean ok = link != null && link.lock.matches(message);
        if (ok) {
            link.registered = true;
        }
        deliver(REGISTER, ok, tag, null);
    }

    public static void setBlueWriteType(int type, Object tag) {
        BluetoothGattManager link = BluetoothGattManager.getGatt(tag);
        if (link != null) {
            link.writeType = type;
        }
    }

    /** Hands the frame to the lock, which answers with at most one notification. */
    public static void blueWriteDataByteArray(byte[] data, Object tag) {
        BluetoothGattManager link = BluetoothGattManager.getGatt(tag);
        if (link == null) {
            deliver(WRITE, false, tag, null);
            return;
        }
        link.setWriteOrNot(true);
        deliver(WRITE, true, tag, null);
        byte[] reply = link.registered ? link.lock.answer(data, link) : null;
        if (reply != null) {
            deliver(NOTIFY, true, tag, new CharacteristicValues(reply));
        }
    }

    public static void blueDisconnectedDevice(Object tag) {
        BluetoothGattManager.gattMap.remove(tag);
    }

    @SuppressWarnings("unchecked")
    private static void deliver(final int what, final boolean ok, final Object tag, final Object arg) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                BaseNotifyListener screen = front;
                if (what < WRITE && screen instanceof BaseNotifyListener.DeviceListener) {
                    BaseNotifyListener.DeviceListener l = (BaseNotifyListener.DeviceListener) screen;
                    switch (what) {
                        case SCAN:
                            l.onDeviceScanner((BluetoothDevice) arg);
                            break;
                        case SCAN_END:
                            l.onDeviceScanner((List<BluetoothDevice>) arg);
                            break;
                        case CONNECT:
                            l.onDeviceConnectState(ok, tag);
                            break;
                        case DISCOVER:
                            l.onDeviceServiceDiscover((List<BluetoothGattService>) arg, tag);
                            break;
                        default:
                            l.onDeviceRegister(ok, tag);
                    }
                } else if (what >= WRITE && screen instanceof BaseNotifyListener.DeviceDataListener) {
                    BaseNotifyListener.DeviceDataListener l = (BaseNotifyListener.DeviceDataListener) screen;
                    if (what == WRITE) {
                        l.onDeviceWriteState(ok, tag);
                    } else {
                        l.onDeviceNotifyMessage((CharacteristicValues) arg, tag);
                    }
                }
            }
        });
    }
}
