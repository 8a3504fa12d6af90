/*
 * Runs one-time initialization of MagicAdSDK for the mediation layer through a lazily created
 * singleton. Once an init has succeeded, later initSDK calls report success at once. Otherwise
 * initAdnSDK builds a MagicPrivateConfig whose permission answers come from the mediation privacy
 * config, and passes it with the config's app id to MagicAdSDK.init. The success or failure of
 * that init reaches the caller's channel callback. getNetworkVersion reports the SDK's own version
 * string.
 */
package com.engine.turbo.sdk.custom.mg;

import android.content.Context;

import com.engine.turbo.core.mgc.manage.MagicAdSDK;
import com.engine.turbo.core.mgc.manage.MagicInitAdListener;
import com.engine.turbo.core.mgc.manage.MagicLocation;
import com.engine.turbo.core.mgc.manage.MagicMSA;
import com.engine.turbo.core.mgc.manage.MagicPrivateConfig;
import com.engine.turbo.sdk.custom.ALog;
import com.engine.turbo.sdk.utils.oaid.OaidUtils;

import java.util.List;

import xyz.adscope.amps.AMPSSDK;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.config.AMPSPrivacyConfig;
import xyz.adscope.amps.init.AMPSInitAdapterConfig;
import xyz.adscope.amps.init.inter.AMPSChannelInitMediation;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;

public class MgcCommon extends AMPSChannelInitMediation {

    public static final String LOG_TAG = "MgCommon";
    // 此常量用于初始化失败时的错误码
    public final static int Common_ERROR_TYPE_PARAMS = 65321;

    /**
     * Set only in onMagicAdInitSuccess. Until that happens, each initSDK call runs initAdnSDK
     * again.
     */
    private boolean isInit = false;


    /**
     * Static and overwritten with the config's app id on every init attempt. getAppId returns it.
     */
    private static String appId = "";

    private static MgcCommon instance;

    public static synchronized MgcCommon getInstance() {
        if (null == instance) {
            synchronized (MgcCommon.class) {
                instance = new MgcCommon();
            }
        }
        return instance;
    }

    public String getAppId() {
        return appId;
    }


    @Override
    public void initSDK(AMPSInitAdapterConfig ampsInitAdapterConfig, IAMPSChannelInitCallBack iampsChannelInitCallBack) {
        ALog.i(LOG_TAG, "MgCommon init initSDK");
        if (isInit) {

            initSDKSuccess(iampsChannelInitCallBack);

        } else {
            initAdnSDK(ampsInitAdapterConfig, iampsChannelInitCallBack);
        }

    }

    private void initAdnSDK(AMPSInitAdapterConfig ampsInitAdapterConfig, IAMPSChannelInitCallBack callBack) {
        try {
            Context context = AMPSSDK.getContext();
            appId = ampsInitAdapterConfig.getAppId();

            // Held final so the anonymous config can read it. Each permission answer is taken from
            // it at the moment the SDK asks, not copied at init.
            final AMPSPrivacyConfig privacyConfig = ampsInitAdapterConfig.getPrivacyConfig();

            // Network state is always allowed and MSA use is always off. Sensor use follows the
            // shake-ad permission, and the other permissions map to the matching privacy flags.
            // Carrier, location, Android ID and installed packages come back as null here, and
            // IMEI as an empty string.
            MagicPrivateConfig privateConfig = new MagicPrivateConfig() {
                @Override
                public boolean isCanUseNetworkState() {
                    return true;
                }

                @Override
                public boolean isCanUseIPAddress() {
                    return privacyConfig.isCanUseIP();
                }

                @Override
                public boolean isCanUseWifiState() {
                    return privacyConfig.isCanUseWifiState();
                }

                @Override
                public String getCarrier() {
                    return null;
                }

                @Override
                public boolean isCanUseLocation() {
                    return privacyConfig.isCanUseLocation();
                }

                @Override
                public MagicLocation getLocation() {
                    return null;
                }

                @Override
                public boolean isCanUseAndroidId() {
                    return privacyConfig.isCanUseAndroidId();
                }

                @Override
                public String getAndroidId() {
                    return null;
                }

                @Override
                public boolean isCanUseSensor() {
                    return privacyConfig.isCanUseShakeAd();
                }

                @Override
                public boolean isCanUsePhoneState() {
                    return privacyConfig.isCanUsePhoneState();
                }

                @Override
                public String getIMEI() {
                    return "";
                }

                @Override
                public boolean isCanUseInstalledPackages() {
                    return privacyConfig.isCanUseAppList();
                }

                @Override
                public List<String> getInstalledPackages() {
                    return null;
                }

                @Override
                public boolean isCanUseMSA() {
                    return false;
                }

                @Override
                public MagicMSA getMSA() {
                    // A non-empty developer-supplied OAID is used first. Otherwise the value from
                    // OaidUtils is used. The other two MagicMSA fields are always empty.
                    if (!privacyConfig.getDevOaid().isEmpty()) {
                        return new MagicMSA(privacyConfig.getDevOaid(), "", "");
                    }

                    return new MagicMSA(OaidUtils.getOaid(), "", "");
                }
            };

            MagicAdSDK.init(context.getApplicationContext(), appId, privateConfig, new MagicInitAdListener() {
                @Override
                public void onMagicAdInitSuccess() {
                    isInit = true;
                    ALog.i(LOG_TAG, " init success");
                    initSDKSuccess(callBack);
                }

                @Override
                public void onMagicAdInitError(String containerMsg) {
                    // The failure uses code 65321, and the SDK's message is appended to the fixed
                    // text.
                    initSDKFail(callBack, new AMPSError(String.valueOf(Common_ERROR_TYPE_PARAMS), "初始化失败:" + containerMsg));
                    ALog.i(LOG_TAG, "Ad initialization failed,code:" + Common_ERROR_TYPE_PARAMS + ",msg:" + containerMsg);

                }
            });

        } catch (Throwable throwable) {
            throwable.printStackTrace();
            ALog.i("loadAd fail  广告初始化失败" + throwable.getMessage());
            // A synchronous throw during setup is reported as code "1201" with an empty message.
            initSDKFail(callBack, new AMPSError("1201", ""));
        }
    }


    @Override
    public String getNetworkVersion() {
        return MagicAdSDK.getSDKVersion();
    }

    @Override
    public String getNetworkName() {
        return "mgc";
    }

}
