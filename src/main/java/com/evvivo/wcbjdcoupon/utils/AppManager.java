package com.evvivo.wcbjdcoupon.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The app's activity manager, as PickerViewUtils calls it; utilcode already tracks the activities,
 * so this asks it for the one on top instead of keeping a stack.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /** The activity in front, or null when none is alive. */
    public Activity currentActivity() {
        return ActivityUtils.getTopActivity();
    }
}
