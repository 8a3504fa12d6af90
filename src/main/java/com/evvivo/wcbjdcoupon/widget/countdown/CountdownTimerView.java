package com.evvivo.wcbjdcoupon.widget.countdown;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lannetia.quwa.R;

/**
 * Countdown of a remaining time in ms, drawn as "1天 02:03:04" with each number on a rounded block
 * (the day part only while a day or more is left). It ticks every second, stops while detached and
 * picks up the same deadline when attached again.
 */
public class CountdownTimerView extends AppCompatTextView {

    /** Told of every tick (the ms left) and of the end. */
    public interface CountDownTimerListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private CountDownTimer countDownTimer;
    /** SystemClock.elapsedRealtime() at which the count ends; 0 when nothing runs. */
    private long deadline;
    private CountDownTimerListener countDownTimerListener;
    private Runnable onFinish;

    public CountdownTimerView(Context context) {
        super(context);
    }

    public CountdownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCountDownTimerListener(CountDownTimerListener listener) {
        this.countDownTimerListener = listener;
    }

    public void startCountdown(long millisUntilFinished) {
        startCountdown(millisUntilFinished, null);
    }

    /**
     * The remaining ms as text; text that is not a number counts as none left.
     */
    public void startCountdown(String millisUntilFinished) {
        long millis;
        try {
            millis = Long.parseLong(millisUntilFinished == null ? "" : millisUntilFinished.trim());
        } catch (NumberFormatException e) {
            millis = 0;
        }
        startCountdown(millis, null);
    }

    /**
     * Replaces any running count. With no time left it shows zero and neither onFinish nor the
     * listener is called, so a caller that reloads on finish does not loop.
     */
    public void startCountdown(long millisUntilFinished, Runnable onFinish) {
        cancelTimer();
        this.onFinish = onFinish;
        if (millisUntilFinished <= 0) {
            deadline = 0;
            setText(format(0));
            return;
        }
        deadline = SystemClock.elapsedRealtime() + millisUntilFinished;
        runTimer(millisUntilFinished);
    }

    private void runTimer(long millis) {
        setText(format(millis));
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(format(millisUntilFinished));
                if (countDownTimerListener != null) {
                    countDownTimerListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                finishCount();
            }
        }.start();
    }

    private void finishCount() {
        deadline = 0;
        countDownTimer = null;
        setText(format(0));
        if (onFinish != null) {
            onFinish.run();
        }
        if (countDownTimerListener != null) {
            countDownTimerListener.onFinish();
        }
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelTimer();
    }

    /**
     * A deadline that passed while detached ends the count now.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (deadline > 0 && countDownTimer == null) {
            long left = deadline - SystemClock.elapsedRealtime();
            if (left > 0) {
                runTimer(left);
            } else {
                finishCount();
            }
        }
    }

    /**
     * Days, then hours, minutes and seconds, each on a block.
     */
    protected CharSequence format(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        long days = seconds / 86400;
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (days > 0) {
            appendBlock(text, String.valueOf(days));
            text.append(getContext().getString(R.string.countdown_day)).append(' ');
        }
        appendClock(text, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return text;
    }

    protected void appendClock(SpannableStringBuilder text, long hours, long minutes, long seconds) {
        appendBlock(text, String.format("%02d", hours));
        text.append(':');
        appendBlock(text, String.format("%02d", minutes));
        text.append(':');
        appendBlock(text, String.format("%02d", seconds));
    }

    private void appendBlock(SpannableStringBuilder text, String number) {
        int start = text.length();
        text.append(number);
        int padding = getResources().getDimensionPixelSize(R.dimen.countdown_block_padding);
        int radius = getResources().getDimensionPixelSize(R.dimen.countdown_block_radius);
        text.setSpan(new RadiusBackgroundSpan(getContext(),
                        ContextCompat.getColor(getContext(), R.color.countdown_block_bg),
                        ContextCompat.getColor(getContext(), R.color.countdown_block_text),
                        radius, padding, padding / 2, (int) getTextSize()),
                start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
