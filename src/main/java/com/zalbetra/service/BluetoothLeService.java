package com.zalbetra.service;

/**
 * Placeholder type: AddPwdActivity keeps an unused field of it; the Bluetooth work goes through
 * io.javac.ManyBlue.
 */
public class BluetoothLeService {
}
