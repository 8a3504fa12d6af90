package com.evvivo.wcbjdcoupon.common.helper.countdown;

/**
 * Callback for CountDownTimerTask: remaining milliseconds on each tick, then one finish call.
 */
public interface OnCountDownListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
