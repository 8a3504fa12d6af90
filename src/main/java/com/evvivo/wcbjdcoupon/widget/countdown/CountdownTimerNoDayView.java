package com.evvivo.wcbjdcoupon.widget.countdown;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

/**
 * CountdownTimerView without a day part: the hours run past 24 ("51:04:05").
 */
public class CountdownTimerNoDayView extends CountdownTimerView {

    public CountdownTimerNoDayView(Context context) {
        super(context);
    }

    public CountdownTimerNoDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTimerNoDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected CharSequence format(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        SpannableStringBuilder text = new SpannableStringBuilder();
        appendClock(text, seconds / 3600, seconds % 3600 / 60, seconds % 60);
        return text;
    }
}
