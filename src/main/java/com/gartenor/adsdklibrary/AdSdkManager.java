package com.gartenor.adsdklibrary;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/** The app's entry to the CSJ/GroMore ad SDK. */
public class AdSdkManager {
    private static final AdSdkManager INSTANCE = new AdSdkManager();

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public TTAdManager getTTAdSdkManager() {
        return TTAdSdk.getAdManager();
    }
}
