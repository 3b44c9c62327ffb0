/*
 * A CountDownTimer built from a total duration and a tick interval in milliseconds, whose onTick,
 * onFinish and reset bodies are empty.
 */
package com.obvavia.escard.util;

import android.os.CountDownTimer;

/**
 * @describe ：简版CountDownTimer
 */
public class SimpleCountDownTimer extends CountDownTimer {
    public SimpleCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
    }


    public void reset() {
    }
}
