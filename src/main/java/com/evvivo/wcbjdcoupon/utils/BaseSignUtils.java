package com.evvivo.wcbjdcoupon.utils;

import com.lannetia.quwa.BuildConfig;

/** Common request values: the app's version name and its OS name, as the HTTP layer sends them. */
public class BaseSignUtils {

    public static final String VERSIONNAME = BuildConfig.VERSION_NAME;

    public static final String OS = "android";
}
