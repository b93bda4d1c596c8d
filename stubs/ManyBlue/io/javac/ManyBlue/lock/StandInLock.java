/*
 * Stand-in for the smart lock at the other end of the Bluetooth link (there is no device). Each
 * lock keeps its address, connection key and bound flag, admin password, clock (an offset from the
 * phone's time), battery, password slots, update flag and openings, and answers each command
 * frame of com.zalbetra.util.BleUtils with one reply frame computed from that state.
 * The locks come from the system property "manyblue.locks": comma-separated entries
 * "address=key=adminPassword", an empty key meaning not bound yet; else from DEFAULT.
 */

package io.javac.ManyBlue.lock;

import com.zalbetra.service.BleSppGattAttributes;
import com.zalbetra.util.BleUtils;

import io.javac.ManyBlue.bean.UUIDMessage;
import io.javac.ManyBlue.manager.BluetoothGattManager;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class StandInLock {
    public static final String DEFAULT = "C0:FF:EE:00:00:01=20240101=135790,C0:FF:EE:00:00:02==246810";
    public static final int SLOTS = 10;
    /** A reply's header; C_FULL answers an add when every slot is taken. */
    static final byte HEAD_REPLY = 0x5A;
    static final int C_FULL = 0xFF;
    public static final List<StandInLock> locks = new ArrayList<StandInLock>();

    public final String address, adminPwd;
    public String key;
    public boolean bound;
    public long clockOffset = -7 * 60000L;
    public int battery = 90, openings;
    public long lastOpen;
    public boolean updating;
    public final String[] slotPwd = new String[SLOTS];
    public final long[][] slotMinutes = new long[SLOTS][];

    StandInLock(String address, String key, String adminPwd) {
        this.address = address;
        this.key = key;
        this.bound = key.length() > 0;
        this.adminPwd = adminPwd;
    }

    public static void load() {
        locks.clear();
        for (String entry : System.getProperty("manyblue.locks", DEFAULT).split(",")) {
            String[] p = (entry.trim() + "==").split("=", -1);
            locks.add(new StandInLock(p[0], p[1], p[2].length() > 0 ? p[2] : "123456"));
        }
    }

    public static StandInLock find(String address) {
        for (StandInLock lock : locks) {
            if (lock.address.equalsIgnoreCase(address)) {
                return lock;
            }
        }
        return null;
    }

    public boolean matches(UUIDMessage m) {
        return BleSppGattAttributes.BLE_SPP_Service.equalsIgnoreCase(m.getCharac_uuid_service())
                && BleSppGattAttributes.BLE_SPP_Write_Characteristic.equalsIgnoreCase(m.getCharac_uuid_write())
                && BleSppGattAttributes.BLE_SPP_Notify_Characteristic.equalsIgnoreCase(m.getCharac_uuid_read())
                && BleSppGattAttributes.CLIENT_CHARACTERISTIC_CONFIG.equalsIgnoreCase(m.getDescriptor_uuid_notify());
    }

    private static byte[] reply(int group, int cmd, int status, byte... data) {
        return BleUtils.frame(HEAD_REPLY, status, group, cmd, data);
    }

    /** True when f is a whole command frame with a right checksum. */
    static boolean isFrame(byte[] f) {
        return f != null && f.length >= 8 && f.length == 8 + (f[2] & 0xff) && Arrays.equals(f,
                BleUtils.frame(BleUtils.HEAD_CMD, f[1], f[5], f[6] & 0xff, Arrays.copyOfRange(f, 7, f.length - 1)));
    }

    /** The 3-byte minute count at off. */
    static long minutes(byte[] b, int off) {
        return ((b[off] & 0xffL) << 16) | ((b[off + 1] & 0xff) << 8) | (b[off + 2] & 0xff);
    }

    static long fieldsToMillis(byte[] b, int off) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2000 + b[off], b[off + 1] - 1, b[off + 2], b[off + 3], b[off + 4], b[off + 5]);
        return c.getTimeInMillis();
    }

    /** The reply to one command frame on this link, or null (no answer) for a frame it cannot read. */
    public byte[] answer(byte[] f, BluetoothGattManager link) {
        if (!isFrame(f)) {
            return null;
        }
        int g = f[5], c = f[6] & 0xff;
        byte[] d = Arrays.copyOfRange(f, 7, f.length - 1);
        String text = new String(d, Charset.forName("US-ASCII"));
        if (g == BleUtils.G_SYS && c == BleUtils.C_CONNECT) {
            link.authorised = bound && key.equals(text);
            return reply(g, c, link.authorised ? 0 : 1);
        }
        if (g == BleUtils.G_SYS && c == BleUtils.C_BIND) {
            if (bound) {
                return reply(g, c, 1);
            }
            key = text;
            bound = link.authorised = true;
            return reply(g, c, 0, BleUtils.packDigits(adminPwd, 4));
        }
        if (!link.authorised) {
            return reply(g, c, 1, (byte) 0);
        }
        long now = System.currentTimeMillis();
        switch ((g << 8) | c) {
            case (BleUtils.G_SYS << 8) | BleUtils.C_UNBIND:
                bound = link.authorised = false;
                key = "";
                clearSlots();
                return reply(g, c, 0);
            case (BleUtils.G_SYS << 8) | BleUtils.C_OPEN:
                openings++;
                lastOpen = now;
                battery = Math.max(0, battery - 1);
                return reply(g, c, 0);
            case (BleUtils.G_DATA << 8) | BleUtils.C_POWER:
                return reply(g, c, 0, (byte) 1, (byte) battery);
            case (BleUtils.G_DATA << 8) | BleUtils.C_GETTIME:
                byte[] t = BleUtils.timeFields(now + clockOffset);
                return reply(g, c, 0, (byte) 6, t[0], t[1], t[2], t[3], t[4], t[5]);
            case (BleUtils.G_DATA << 8) | BleUtils.C_SETTIME:
                clockOffset = fieldsToMillis(d, 0) - now;
                return reply(g, c, 0);
            case (BleUtils.G_DATA << 8) | BleUtils.C_ADDPWD:
                for (int i = 0; i < SLOTS; i++) {
                    if (slotPwd[i] == null) {
                        slotPwd[i] = BleUtils.unpackDigits(d, 1, 4);
                        slotMinutes[i] = new long[]{minutes(d, 5), minutes(d, 8)};
                        return reply(g, c, 0, (byte) 1, (byte) i);
                    }
                }
                return reply(g, C_FULL, 1);
            case (BleUtils.G_DATA << 8) | BleUtils.C_DELPWD:
                if (d[0] >= 0 && d[0] < SLOTS) {
                    slotPwd[d[0]] = null;
                    slotMinutes[d[0]] = null;
                }
                return reply(g, c, 0);
            case (BleUtils.G_DATA << 8) | BleUtils.C_CLEARPWD:
                clearSlots();
                return reply(g, c, 0);
            case (BleUtils.G_UPDATE << 8) | BleUtils.C_UPDATE:
                updating = true;
                return reply(g, c, 0);
            default:
                return null;
        }
    }

    private void clearSlots() {
        Arrays.fill(slotPwd, null);
        Arrays.fill(slotMinutes, null);
    }
}
