/*
 * Wraps one shared CountDownTimer behind a singleton. startCountDown replaces any countdown
 * already running and reports each tick to the listener as whole seconds. cancelCountDown stops
 * the timer and drops it. isCountDownRunning needs both a live timer reference and the running
 * flag to report an active countdown. Because only one timer exists, a start from any caller
 * cancels the countdown that was running before.
 */
package com.evvivo.wcbjdcoupon.common.helper.countdown;

import android.os.CountDownTimer;

public class CountDownManager {
    private static CountDownManager instance;
    private CountDownTimer countDownTimer;
    private boolean isCountDownRunning;

    public interface CountDownListener {
        void onTick(int secondsRemaining);

        void onFinish();
    }

    private CountDownManager() {
        // 私有构造函数
    }

    // 获取单例实例
    public static synchronized CountDownManager getInstance() {
        if (instance == null) {
            instance = new CountDownManager();
        }
        return instance;
    }

    // 开始倒计时
    public void startCountDown(long millisInFuture, long countDownInterval, final CountDownListener listener) {
        // Cancelling first stops the replaced timer from calling its old listener after a new
        // countdown begins.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isCountDownRunning = true;
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                isCountDownRunning = true;
                // 返回剩余秒数
                if (listener != null) {
                    // Rounds up to whole seconds: 4500 ms left gives 4500/1000 + 1 = 5, and an
                    // exact 3000 ms gives 4, one above the exact value.
                    listener.onTick((int) (millisUntilFinished / 1000 + 1));
                }
            }

            @Override
            public void onFinish() {
                // 倒计时结束
                isCountDownRunning = false;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        countDownTimer.start();
    }

    // 取消倒计时
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        isCountDownRunning = false;
    }

    // 返回倒计时是否正在进行
    public boolean isCountDownRunning() {
        return countDownTimer != null && isCountDownRunning;
    }
}
