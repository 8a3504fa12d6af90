/*
 * Initializes the AdSdk channel for the AMPS mediation layer and reports the result to the channel
 * init callback. initSDK replies with success at once when an earlier start has already succeeded.
 * Otherwise initQYSDK calls AdSdk.init with the config's app id and then AdSdk.start. The start
 * callback either sets isInit and reports success, or wraps the SDK's code and message in an
 * AMPSError. A throwable raised during setup is reported as failure code 1201.
 */
package com.engine.turbo.sdk.custom.qy;

import android.content.Context;

import cn.jy.ad.sdk.AdSdk;
import cn.jy.ad.sdk.jycfg.JyConfig;

import com.engine.turbo.sdk.custom.ALog;

import xyz.adscope.amps.AMPSSDK;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.AMPSInitAdapterConfig;
import xyz.adscope.amps.init.inter.AMPSChannelInitMediation;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;

/**
 * QY 渠道
 */
public class QyCommon extends AMPSChannelInitMediation {
    private static QyCommon instance;

    public static final String QY_LOG_TAG = "QyCommon";

    /**
     * The synchronized method runs the null check and the creation once across threads, so every
     * caller shares one instance and its isInit flag.
     */
    public static synchronized QyCommon getInstance() {
        if (instance == null) {
            synchronized (QyCommon.class) {
                instance = new QyCommon();
            }
        }

        return instance;
    }

    /**
     * Set only in onSuccess. After a failed start it stays false, so the next initSDK call runs
     * the full init again.
     */
    private boolean isInit = false;

    @Override
    public void initSDK(AMPSInitAdapterConfig initAdapterConfig, IAMPSChannelInitCallBack channelInitCallBack) {
        ALog.i(QY_LOG_TAG, "qy init initSDK");

        if (isInit) {
            initSDKSuccess(channelInitCallBack);
        } else {
            initQYSDK(initAdapterConfig, channelInitCallBack);
        }

    }

    private void initQYSDK(AMPSInitAdapterConfig initAdapterConfig, IAMPSChannelInitCallBack channelInitCallBack) {
        try {
            ALog.i(QY_LOG_TAG, "qy init " + initAdapterConfig.getAppId());
            Context context = AMPSSDK.getContext();

            String appId = initAdapterConfig.getAppId();

            // SDK初始化
            AdSdk.init(context, new JyConfig.Builder().appId(appId).build());
            // 广告sdk初始化
            AdSdk.start(new AdSdk.Callback() {
                /**
                 * SDK初始化成功
                 */
                @Override
                public void onSuccess() {
                    // Set before the callback, so any initSDK call made from inside that callback
                    // takes the immediate success path.
                    isInit = true;
                    ALog.i(QY_LOG_TAG, "qy init success");
                    initSDKSuccess(channelInitCallBack);
                }

                /**
                 * SDK初始化失败
                 * @param code 错误码
                 * @param msg 错误信息
                 */
                @Override
                public void onFail(int code, String msg) {
                    initSDKFail(channelInitCallBack, new AMPSError(String.valueOf(code), msg));
                    ALog.i(QY_LOG_TAG, "Ad initialization failed,code:" + code + ",msg:" + msg);
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();

            ALog.i("loadAd fail  " + "广告初始化失败" + throwable.getMessage());
            // Reached when AdSdk.init or AdSdk.start throws synchronously. isInit stays false, and
            // the reported error has code 1201 with an empty message.
            initSDKFail(channelInitCallBack,
                    new AMPSError("1201",""));
        }
    }


    /**
     * SDK版本号
     */
    @Override
    public String getNetworkVersion() {
        Object object = AdSdk.getAdManager().getSdkVersion();
        // String concatenation turns a null version into the text "null" instead of throwing.
        return object + "";
    }

    @Override
    public String getNetworkName() {
        return "QY";
    }
}
