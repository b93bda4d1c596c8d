package com.zalbetra.util;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Builds the command frames the app writes to a lock; the lock answers in the same layout (its
 * stand-in in stubs/ManyBlue reads these constants). A frame has 8 + n bytes, at most 20:
 * [0] header (0xA5 command, 0x5A reply), [1] status (0 in a command; in a reply 0 done,
 * 1 refused), [2] data length n, [3] version 1, [4] 0, [5] group, [6] command, [7..6+n] data,
 * [7+n] checksum (low byte of the sum of the bytes before it).
 * Data: a key as ASCII (at most 12 bytes); a password as packed decimal digits, 4 bytes padded
 * with 0xF; minutes since 2018-01-01 00:00 local time in 3 bytes, high byte first; a clock as
 * 6 bytes year-2000, month, day, hour, minute, second (local time, plain binary).
 */
public class BleUtils {
    public static final byte HEAD_CMD = (byte) 0xA5;
    /** Groups. */
    public static final int G_UPDATE = 0x01, G_DATA = 0x02, G_SYS = 0x10;
    /** Commands of group G_SYS. */
    public static final int C_CONNECT = 0x41, C_BIND = 0x42, C_OPEN = 0x55, C_UNBIND = 0x58;
    /** Commands of group G_DATA. */
    public static final int C_SETTIME = 0x41, C_GETTIME = 0x42, C_ADDPWD = 0x44, C_DELPWD = 0x45,
            C_CLEARPWD = 0x46, C_POWER = 0x58;
    /** Command of group G_UPDATE. */
    public static final int C_UPDATE = 0x41;
    private static final Charset ASCII = Charset.forName("US-ASCII");

    public static byte[] frame(byte head, int status, int group, int cmd, byte[] data) {
        byte[] f = new byte[8 + data.length];
        f[0] = head;
        f[1] = (byte) status;
        f[2] = (byte) data.length;
        f[3] = 1;
        f[5] = (byte) group;
        f[6] = (byte) cmd;
        System.arraycopy(data, 0, f, 7, data.length);
        f[f.length - 1] = sum(f, f.length - 1);
        return f;
    }

    private static byte sum(byte[] f, int n) {
        int s = 0;
        for (int i = 0; i < n; i++) {
            s += f[i];
        }
        return (byte) s;
    }

    private static byte[] cmd(int group, int cmd, byte[] data) {
        return frame(HEAD_CMD, 0, group, cmd, data);
    }

    public static byte[] setConnectPwdByte(String commKey) {
        return cmd(G_SYS, C_CONNECT, ascii(commKey));
    }

    /** Binds an unbound lock to commKey; the reply carries the lock's admin password. */
    public static byte[] bindLockByte(String commKey) {
        return cmd(G_SYS, C_BIND, ascii(commKey));
    }

    public static byte[] releaseBindByte() {
        return cmd(G_SYS, C_UNBIND, new byte[0]);
    }

    public static byte[] openDoor() {
        return cmd(G_SYS, C_OPEN, new byte[0]);
    }

    public static byte[] getPower() {
        return cmd(G_DATA, C_POWER, new byte[0]);
    }

    public static byte[] getDeviceTimeByte() {
        return cmd(G_DATA, C_GETTIME, new byte[0]);
    }

    public static byte[] setDeviceTimeByte(String epochMillis) {
        return cmd(G_DATA, C_SETTIME, timeFields(Long.parseLong(epochMillis)));
    }

    public static byte[] getUpdate() {
        return cmd(G_UPDATE, C_UPDATE, new byte[0]);
    }

    public static byte[] addOnePwd(boolean flag, String pwd, long startMinute, long endMinute) {
        byte[] d = new byte[11];
        d[0] = (byte) (flag ? 1 : 0);
        System.arraycopy(packDigits(pwd, 4), 0, d, 1, 4);
        for (int i = 0; i < 3; i++) {
            d[5 + i] = (byte) (startMinute >> (16 - 8 * i));
            d[8 + i] = (byte) (endMinute >> (16 - 8 * i));
        }
        return cmd(G_DATA, C_ADDPWD, d);
    }

    public static byte[] delOnePwd(int slot) {
        return cmd(G_DATA, C_DELPWD, new byte[]{(byte) slot});
    }

    public static byte[] clearPwd() {
        return cmd(G_DATA, C_CLEARPWD, new byte[0]);
    }

    public static byte[] ascii(String s) {
        byte[] b = s.getBytes(ASCII);
        return b.length > 12 ? Arrays.copyOf(b, 12) : b;
    }

    public static byte[] packDigits(String s, int n) {
        byte[] b = new byte[n];
        Arrays.fill(b, (byte) 0xff);
        for (int i = 0; i < s.length() && i < 2 * n; i++) {
            int d = Character.digit(s.charAt(i), 10) & 0xf;
            b[i / 2] = (byte) (i % 2 == 0 ? (d << 4) | (b[i / 2] & 0xf) : (b[i / 2] & 0xf0) | d);
        }
        return b;
    }

    public static String unpackDigits(byte[] b, int off, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 2 * n; i++) {
            int d = (b[off + i / 2] >> (i % 2 == 0 ? 4 : 0)) & 0xf;
            if (d > 9) {
                break;
            }
            sb.append(d);
        }
        return sb.toString();
    }

    public static byte[] timeFields(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        return new byte[]{(byte) (c.get(Calendar.YEAR) - 2000), (byte) (c.get(Calendar.MONTH) + 1),
                (byte) c.get(Calendar.DAY_OF_MONTH), (byte) c.get(Calendar.HOUR_OF_DAY),
                (byte) c.get(Calendar.MINUTE), (byte) c.get(Calendar.SECOND)};
    }

    /** Hex dump for log lines. */
    public static String bytesToString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X ", x));
        }
        return sb.toString().trim();
    }
}
