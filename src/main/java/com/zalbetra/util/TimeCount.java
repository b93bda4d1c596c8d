/*
 * Wraps Android's CountDownTimer and forwards each tick and the final finish to an optional
 * listener. Set the listener before start(), since callbacks that arrive while it is null are
 * dropped.
 */
package com.zalbetra.util;

import android.os.CountDownTimer;

public class TimeCount extends CountDownTimer {

    private TimeCountListener timeCountListener;
    public TimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
    }

    public void setOnTimeCountListener(TimeCountListener timeCountListener){
        this.timeCountListener = timeCountListener;
    }

    @Override
    public void onFinish() {//计时完毕时触发
        // This null check lets the timer run without a listener.
        if(timeCountListener != null){
            timeCountListener.onFinish();
        }
    }
    @Override
    public void onTick(long millisUntilFinished) {//计时过程显示
        if(timeCountListener != null){
            timeCountListener.onTick(millisUntilFinished);
        }
    }

}
