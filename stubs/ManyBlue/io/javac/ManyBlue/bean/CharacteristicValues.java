/*
 * Stand-in for the io.javac.ManyBlue Bluetooth library: the bytes of one notification.
 */

package io.javac.ManyBlue.bean;

public class CharacteristicValues {
    private byte[] byArr;

    public CharacteristicValues(byte[] byArr) {
        this.byArr = byArr;
    }

    public byte[] getByArr() {
        return byArr;
    }
}
