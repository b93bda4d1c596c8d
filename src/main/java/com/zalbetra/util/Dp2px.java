package com.zalbetra.util;

import android.content.Context;

/**
 * dp to pixels for the current screen density.
 */
public class Dp2px {
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
