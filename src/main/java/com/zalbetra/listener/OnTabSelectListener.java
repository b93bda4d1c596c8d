/*
 * Callback pair that reports a tab position on selection and on reselection.
 */
package com.zalbetra.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
