package com.zalbetra.service;

/**
 * UUIDs of the lock's serial (SPP) service: the service, the characteristic the app writes
 * commands to, the characteristic the lock notifies replies on, and the descriptor that enables
 * those notifications.
 */
public class BleSppGattAttributes {
    public static String BLE_SPP_Service = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static String BLE_SPP_Write_Characteristic = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static String BLE_SPP_Notify_Characteristic = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";
}
