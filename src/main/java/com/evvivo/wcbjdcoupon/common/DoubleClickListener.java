/*
 * Splits clicks into single and double by the gap since the previous click; that time is kept in
 * one field, so each view needs its own instance.
 */
package com.evvivo.wcbjdcoupon.common;

import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener {
    //双击间隔时间
    private static final long DOUBLE_CLICK_TIME_DELTA = 400;
    long lastClickTime = 0;

    @Override
    public void onClick(View v) {

        long clickTime = System.currentTimeMillis();
        // Taps at 0 and 300 ms fire onSingleClick and then onDoubleClick, so a double tap delivers
        // both. lastClickTime updates on every tap, so a third tap at 600 ms also counts as a
        // double.
        if ((clickTime - lastClickTime) < DOUBLE_CLICK_TIME_DELTA) {
            onDoubleClick(v);
        } else {
            onSingleClick(v);
        }
        lastClickTime = clickTime;
    }
    /**
     * 单击事件
     *
     * @param v
     */

    public abstract void onSingleClick(View v);

    /**
     * 双击事件
     *
     * @param v
     */

    public abstract void onDoubleClick(View v);

}
