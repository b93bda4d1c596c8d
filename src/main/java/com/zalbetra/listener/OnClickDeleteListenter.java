/*
 * Callback taking the clicked view, an id and the item's position.
 */
package com.zalbetra.listener;

import android.view.View;

public interface OnClickDeleteListenter {

    void onItemClick(View view, int id, int itemposition);
}
