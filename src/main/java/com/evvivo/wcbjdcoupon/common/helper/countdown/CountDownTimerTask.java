/*
 * A reusable countdown that keeps its duration and tick interval from construction and builds a
 * fresh CountDownTimer on each start, passing the remaining milliseconds unchanged to an
 * OnCountDownListener. isRunning becomes true after start and false on finish or cancel.
 */
package com.evvivo.wcbjdcoupon.common.helper.countdown;

import android.os.CountDownTimer;

public class CountDownTimerTask {
    private CountDownTimer countDownTimer;
    private long millisInFuture;
    private long countDownInterval;
    private boolean isRunning = false;


    public CountDownTimerTask(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void start(final OnCountDownListener listener) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The listener is called here without a null check, so start needs a non-null
                // listener.
                listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                isRunning = false;
                listener.onFinish();
            }
        };
        countDownTimer.start();
        isRunning = true;
    }

    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            isRunning = false;
        }
    }

    public boolean isRunning() {
        return isRunning;
    }
}
