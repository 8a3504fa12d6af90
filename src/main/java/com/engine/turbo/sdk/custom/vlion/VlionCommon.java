/*
 * Initializes the Vlion SDK for the Vlion interstitial, reward and splash adapters, which reach it
 * through the lazily created singleton. initSDK checks three things: the app id, the app key taken
 * from the seat app secret, and an Application context. It then builds a VlionPrivateController
 * that answers from the AMPS privacy config. Finally it calls VlionSDk.init on the calling thread,
 * so success or failure is reported before initSDK returns. mIsIniting turns away calls that
 * overlap a running init. The static isInitialized flag records that an init finished without
 * throwing.
 */
package com.engine.turbo.sdk.custom.vlion;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.vlion.ad.inland.base.util.init.VlionLocation;
import cn.vlion.ad.inland.base.util.init.VlionPrivateController;
import cn.vlion.ad.inland.base.util.init.VlionSdkConfig;
import cn.vlion.ad.inland.core.init.VlionSDk;

import com.engine.turbo.sdk.utils.oaid.OaidUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import xyz.adscope.amps.AMPSSDK;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.config.AMPSPrivacyConfig;
import xyz.adscope.amps.init.AMPSInitAdapterConfig;
import xyz.adscope.amps.init.inter.AMPSChannelInitMediation;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;

/**
 * @Describe 凡龙sdk init
 */
public class VlionCommon extends AMPSChannelInitMediation {

    private static final String TAG = "VlionCommon";

    /**
     * True from the end of validation until VlionSDk.init returns or throws. Both paths clear it,
     * so a later call can initialize again.
     */
    private final AtomicBoolean mIsIniting = new AtomicBoolean(false);

    public static boolean isInitialized;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance, and
     * the private constructor leaves getInstance as the only way to get one.
     */
    private static volatile VlionCommon instance;

    private VlionCommon(){}

    public static VlionCommon getInstance() {
        if (instance == null) {
            synchronized (VlionCommon.class) {
                if (instance == null) {
                    instance = new VlionCommon();
                }
            }
        }
        return instance;
    }

    @Override
    public void initSDK(AMPSInitAdapterConfig initAdapterConfig, IAMPSChannelInitCallBack channelInitCallBack) {
        // 正在初始化时直接返回，防止重复初始化
        if (mIsIniting.get()) {
            // A call that arrives while another thread is inside VlionSDk.init returns here
            // without invoking channelInitCallBack, so that caller hears neither success nor
            // failure.
            Log.d(TAG, "Vlion SDK is already initializing");
            return;
        }

        AMPSPrivacyConfig config = initAdapterConfig.getPrivacyConfig();
        String appId = initAdapterConfig.getAppId();
        String appKey = initAdapterConfig.getSeatAppSecret();

        Context context = AMPSSDK.getContext();
        // TextUtils.isEmpty treats null and an empty string alike, so a missing id or secret fails
        // with code "-1" before any SDK call.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            Log.e(TAG, "Vlion init error: appId or appKey is empty");
            if (channelInitCallBack != null) {
                channelInitCallBack.failCallBack(new AMPSError("-1", "appId or appKey is empty"));
            }
            return;
        }

        // VlionSDk.init takes an Application, so the application context must be one. The cast in
        // the init call below relies on this check.
        if (context == null || !(context.getApplicationContext() instanceof Application)) {
            Log.e(TAG, "Vlion init error: context must be Application");
            if (channelInitCallBack != null) {
                channelInitCallBack.failCallBack(new AMPSError("-1", "context must be Application"));
            }
            return;
        }

        mIsIniting.set(true);
        Log.e(TAG, "Vlion init oaid:  " + config.getDevOaid());

        //用户设置隐私隐私权限
        VlionPrivateController privateController = new VlionPrivateController() {
            // The Vlion SDK queries these methods, and each one reads the captured privacy config
            // when it is called, not when the controller is built.
            @Override
            public boolean isCanUsePhoneState() {
                return config.isCanUsePhoneState();
            }

            @Override
            public String getImei() {
                return "";
            }

            @Override
            public String getOaid() {
                // The OAID from the privacy config takes priority. Only when it is empty does the
                // controller fall back to OaidUtils.
                if (!config.getDevOaid().isEmpty()){
                    return config.getDevOaid();
                }
                return OaidUtils.getOaid();
            }

            @Override
            public boolean isCanUseLocation() {
                return config.isCanUseLocation();
            }

            @Override
            public VlionLocation getLocation() {
                return new VlionLocation(10,10,10);
            }

            @Override
            public boolean isCanReadAppList() {
                return config.isCanUseAppList();
            }

            @Override
            public boolean isCanUseGaid() {
                return true;
            }
        };

        VlionSdkConfig vlionSdkConfig = new VlionSdkConfig
                .Builder()
                .setAppId(appId)
                .setAppKey(appKey)
                .setEnableLog(false)
                .setPrivateController(privateController)
                .build();
        VlionSDk.setPersonalizedAdState(true);
        try {
            //初始化
            VlionSDk.init((Application) context.getApplicationContext(), vlionSdkConfig);

            // Both flags are updated before the success callback, so an initSDK call made from
            // inside that callback is not rejected as still initializing.
            mIsIniting.set(false);
            isInitialized = true;

            if (channelInitCallBack != null) {
                channelInitCallBack.successCallBack();
            }
        } catch (Throwable e) {
            // 任何异常都必须捕获，不能让SDK初始化崩溃传播
            mIsIniting.set(false);
            Log.e(TAG, "Vlion init exception: " + e.getMessage());
            if (channelInitCallBack != null) {
                // e.getMessage() may be null, and in that case it becomes the AMPSError message
                // unchanged.
                channelInitCallBack.failCallBack(new AMPSError("-1", e.getMessage()));
            }
        }

    }
    @Override
    public String getNetworkName() {
        return "vlion";
    }

    @Override
    public String getNetworkVersion() {
        // Concatenation turns a null version name into "null" instead of throwing.
        Object object = VlionSDk.getSdkVersionName();
        return object + "";
    }
}
