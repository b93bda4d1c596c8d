/*
 * Single-method callback interface: implementers receive the int index of the item that became
 * selected.
 */
package com.zalbetra.view.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
