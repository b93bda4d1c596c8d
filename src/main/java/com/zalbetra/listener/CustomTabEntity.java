/*
 * Supplies a tab's title and drawable resource ids for its selected and unselected icons.
 */
package com.zalbetra.listener;

import android.support.annotation.DrawableRes;

public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
