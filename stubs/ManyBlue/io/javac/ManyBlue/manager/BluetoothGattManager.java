/*
 * Stand-in for the io.javac.ManyBlue Bluetooth library: one open link to a stand-in lock, and the
 * map of open links by tag.
 */

package io.javac.ManyBlue.manager;

import io.javac.ManyBlue.lock.StandInLock;

import java.util.HashMap;
import java.util.Map;

public class BluetoothGattManager {
    /** Every open link by its tag, from a successful connect until it is closed or lost. */
    public static Map<Object, BluetoothGattManager> gattMap = new HashMap<Object, BluetoothGattManager>();

    public final StandInLock lock;
    /** Set once notifications are enabled by blueRegisterDevice. */
    public boolean registered;
    /** Set when the lock accepted the connect password on this link. */
    public boolean authorised;
    public int writeType;
    boolean writeOrNot;

    public BluetoothGattManager(StandInLock lock) {
        this.lock = lock;
    }

    public static BluetoothGattManager getGatt(Object tag) {
        return gattMap.get(tag);
    }

    /** True once a write has been handed to this link. */
    public boolean getWriteOrNot() {
        return writeOrNot;
    }

    public void setWriteOrNot(boolean b) {
        writeOrNot = b;
    }
}
