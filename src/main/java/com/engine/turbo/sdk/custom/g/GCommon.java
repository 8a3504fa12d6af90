/*
 * Runs one-time initialization of GDTAdSdk for the mediation layer through a lazily created
 * singleton. initSDK reports success at once if an earlier start succeeded. Otherwise initAdnSDK
 * initializes the SDK without starting it, using the config's app id, then starts it and reports
 * the outcome through the channel callback. The app id is also kept statically for getAppId, and
 * getLoadAdParams supplies request parameters with an empty devExtra map.
 */
package com.engine.turbo.sdk.custom.g;

import android.content.Context;

import com.engine.turbo.sdk.custom.ALog;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashMap;

import xyz.adscope.amps.AMPSSDK;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.AMPSInitAdapterConfig;
import xyz.adscope.amps.init.inter.AMPSChannelInitMediation;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;

public class GCommon extends AMPSChannelInitMediation {

    public static final String LOG_TAG = "GCommon";
    // 此常量用于初始化失败时的错误码
    public final static int Common_ERROR_TYPE_PARAMS = 65321;

    /**
     * Becomes true only in onStartSuccess. A failed start leaves it false, so the next initSDK
     * call tries again.
     */
    private boolean isInit = false;


    /**
     * Stays empty until initAdnSDK first runs. It is overwritten with the config's app id on each
     * attempt.
     */
    private static String appId = "";

    private static GCommon instance;

    /**
     * Creates the instance on first call. Every later call returns that same object.
     */
    public static synchronized GCommon getInstance() {
        if (null == instance) {
            synchronized (GCommon.class) {
                instance = new GCommon();
            }
        }
        return instance;
    }

    public String getAppId() {
        return appId;
    }


    @Override
    public void initSDK(AMPSInitAdapterConfig ampsInitAdapterConfig, IAMPSChannelInitCallBack iampsChannelInitCallBack) {
        ALog.i(LOG_TAG, "g init initSDK");
        if (isInit) {

            initSDKSuccess(iampsChannelInitCallBack);

        } else {
            initAdnSDK(ampsInitAdapterConfig, iampsChannelInitCallBack);
        }

    }

    private void initAdnSDK(AMPSInitAdapterConfig ampsInitAdapterConfig, IAMPSChannelInitCallBack callBack) {
        try {
            ALog.i(LOG_TAG, " init  appId  " + ampsInitAdapterConfig.getAppId());
            Context context = AMPSSDK.getContext();
            appId = ampsInitAdapterConfig.getAppId();
            // The SDK is initialized first and started separately. Only the start listener decides
            // whether init succeeded.
            GDTAdSdk.initWithoutStart(context.getApplicationContext(), appId);

            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartSuccess() {
                    isInit = true;
                    ALog.i(LOG_TAG, " init success");
                    initSDKSuccess(callBack);
                }

                @Override
                public void onStartFailed(Exception e) {
                    // Start failures always map to code 65321 with a fixed message. The
                    // exception's own details are not passed on.
                    initSDKFail(callBack, new AMPSError(String.valueOf(Common_ERROR_TYPE_PARAMS), "初始化失败"));
                    ALog.i(LOG_TAG, "Ad initialization failed,code:" + Common_ERROR_TYPE_PARAMS + ",msg:");

                }
            });

        } catch (Throwable throwable) {
            throwable.printStackTrace();
            ALog.i("loadAd fail  广告初始化失败" + throwable.getMessage());
            // A synchronous throw, such as from a null context, is reported as code "1201" with an
            // empty message.
            initSDKFail(callBack, new AMPSError("1201", ""));
        }
    }


    @Override
    public String getNetworkVersion() {
        return "1.0.0";
    }

    @Override
    public String getNetworkName() {
        return "customG";
    }

    /**
     * 返回带空 devExtra 的加载参数
     */
    public LoadAdParams getLoadAdParams() {
        // Builds a new instance with a fresh empty map on each call, so callers can change it
        // without affecting one another.
        LoadAdParams params = new LoadAdParams();
        params.setDevExtra(new HashMap<>());
        return params;
    }
}
