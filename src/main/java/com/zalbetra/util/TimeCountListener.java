/*
 * Receives the remaining milliseconds on each tick, and one call at the end.
 */
package com.zalbetra.util;

public interface TimeCountListener {
    void onFinish();
    void onTick(long millisUntilFinished);
}
