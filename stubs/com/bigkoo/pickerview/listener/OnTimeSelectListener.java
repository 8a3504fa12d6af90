/*
 * Stand-in for Android-PickerView's OnTimeSelectListener (not served): told the date picked when the
 * time picker's confirm button is tapped.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
