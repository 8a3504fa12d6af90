package com.engine.turbo.sdk;

import android.content.Context;
import android.provider.Settings;

/** The app id and this device's id that the SDK's reports carry; set by init. */
public class PhoneInfo {

    private static final PhoneInfo INSTANCE = new PhoneInfo();

    private String appid = "";
    private String deviceId = "";

    public static PhoneInfo getInstance() {
        return INSTANCE;
    }

    /** Keeps the app id and reads the device's Android id. */
    public void init(Context context, String appid) {
        this.appid = appid == null ? "" : appid;
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.deviceId = id == null ? "" : id;
    }

    public String getAppid() {
        return appid;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
