/*
 * Initializes the Fission SDK for the AMPS mediation layer and reports the result through the base
 * class's success and failure callbacks. initSDK stores the adapter config in a shared singleton
 * field. If an earlier init succeeded, it reports success at once; otherwise it builds a
 * FissionConfig and calls FissionSdk.init. The device-info runtime and the sensitivity controller
 * both read that stored config's privacy settings, and fall back to fixed defaults when the config
 * or its privacy config is null. isInit is set only from the init success callback, so after a
 * failed attempt the next initSDK call initializes again.
 */
package com.engine.turbo.sdk.custom.fs;

import android.content.Context;
import android.os.Looper;

import com.engine.turbo.sdk.custom.ALog;
import com.engine.turbo.sdk.utils.oaid.OaidUtils;
import com.zm.fissionsdk.api.FissionConfig;
import com.zm.fissionsdk.api.FissionSdk;
import com.zm.fissionsdk.api.FissionSensitivityController;
import com.zm.fissionsdk.api.interfaces.IFissionRuntime;

import xyz.adscope.amps.AMPSSDK;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.AMPSInitAdapterConfig;
import xyz.adscope.amps.init.inter.AMPSChannelInitMediation;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;

public class FsCommon extends AMPSChannelInitMediation {
   public final static String LOG_TAG = "FsCommon";
   private static FsCommon instance = null;
   /**
    * Set to true only in the Fission init success callback and never reset. Once it is set, every
    * later initSDK call reports success without initializing again.
    */
   private boolean isInit = false;

   /**
    * Lazily creates the single shared instance. The method is synchronized, so concurrent first
    * calls cannot create two instances. Both adapters share this object, so its isInit flag and
    * stored config are common to every caller.
    */
   public static synchronized FsCommon getInstance() {
      if (instance == null) {
         synchronized (FsCommon.class) {
            instance = new FsCommon();
         }
      }
      return instance;
   }

   /**
    * Holds the config from the most recent initSDK call and is overwritten on every call. The
    * runtime getters read it whenever they are called, so device values follow the latest caller's
    * privacy config.
    */
   private AMPSInitAdapterConfig mWMAdConfig;

   @Override
   public void initSDK(AMPSInitAdapterConfig mWMAdConfig, IAMPSChannelInitCallBack callBack) {
      // Stored before the branch so the runtime getters see the new privacy settings on the
      // already-initialized path too.
      this.mWMAdConfig = mWMAdConfig;
      if (isInit) {
         initSDKSuccess(callBack);
      } else {
         initAdnSDK(mWMAdConfig, callBack);
      }
   }

   private void initAdnSDK(AMPSInitAdapterConfig mWMAdConfig, IAMPSChannelInitCallBack callBack) {
      try {
         Context context = AMPSSDK.getContext();
         // The config's app id becomes the SDK token and its seat app secret becomes the SDK app
         // id. The adapters write their parsed app_id into the seat app secret before calling
         // here.
         String token = mWMAdConfig.getAppId();
         String appId = mWMAdConfig.getSeatAppSecret();

         // Only the token, app id and debug flag come from the config; the channel, global entries
         // and the other flags are fixed.
         com.zm.fissionsdk.api.FissionConfig config = new FissionConfig.Builder()
            .setToken(token)
            .setAppId(appId)
            .setChannel("fission")
            .setDebug(mWMAdConfig.isDebug())
            .setAllowShowNotification(true)
            .setShowDownloadToast(true)
            .setFissionRuntime(getFissionRuntime())
            .setSensitivityController(getSensitivityController())
            .setWxApiVer("")
            .setWxOpensdkVer(0)
            .addGlobalConfig("userAgent", "Mozilla_testUa")
            .addGlobalConfig("personalRecommend", true)
            .setSupportMultiProcess(true)
            .build();
         // The adapter callback fires from onSuccess or onFailed below, not when init returns.
         FissionSdk.init(context, config, new FissionSdk.InitCallback() {
            @Override
            public void onSuccess() {
               isInit = true;
               ALog.i(LOG_TAG, " init success");
               initSDKSuccess(callBack);
            }

            @Override
            public void onFailed(int code, String message) {
               ALog.i(LOG_TAG, "Ad initialization failed,code:" + code + ",msg:" + message);
               // The SDK's numeric code is passed on as a string; for example, code 40001 becomes
               // "40001".
               initSDKFail(callBack, new AMPSError(String.valueOf(code), message));
            }
         });
      } catch (Throwable e) {
         e.printStackTrace();
         ALog.i("loadAd fail  广告初始化失败" + e.getMessage());
         // Any throwable during setup, including a null config failing at getAppId, is reported
         // with the fixed code "1201" and an empty message.
         initSDKFail(callBack, new AMPSError("1201", ""));
      }
   }

   @Override
   public String getNetworkVersion() {
      return "" + FissionSdk.getSdkVersionCode();
   }

   @Override
   public String getNetworkName() {
      return "FS";
   }

   /**
    * 附加设备信息
    */
   private com.zm.fissionsdk.api.interfaces.IFissionRuntime getFissionRuntime() {

      // Each getter reads the stored config when the SDK calls it, not when this object is built.
      return new com.zm.fissionsdk.api.interfaces.IFissionRuntime() {
         @Override
         public String getOAid() {
            // When a privacy config exists, its OAID is returned even if that value is null.
            // OaidUtils is used only when the config or its privacy config is absent.
            if (mWMAdConfig != null && mWMAdConfig.getPrivacyConfig() != null) {
               return mWMAdConfig.getPrivacyConfig().getDevOaid();
            }
            return OaidUtils.getOaid();
         }

         @Override
         public String getImei() {
            if (mWMAdConfig != null && mWMAdConfig.getPrivacyConfig() != null) {
               return mWMAdConfig.getPrivacyConfig().getDevImei();
            }
            return "";
         }

         @Override
         public String getAndroidId() {
            if (mWMAdConfig != null && mWMAdConfig.getPrivacyConfig() != null) {
               return mWMAdConfig.getPrivacyConfig().getAndroidId();
            }
            return "";
         }

         @Override
         public String getMac() {
            if (mWMAdConfig != null && mWMAdConfig.getPrivacyConfig() != null) {
               return mWMAdConfig.getPrivacyConfig().getMacAddress();
            }
            return "";
         }

         // This getter and the carrier, device type, network type and login getters below return
         // fixed values whatever the config says.
         @Override
         public String getUid() {
            return "";
         }

         @Override
         public int getCarrier() {
            return 0;
         }

         @Override
         public int getDeviceType() {
            return 1;
         }

         @Override
         public int getNetworkType() {
            return 3;
         }

         @Override
         public double getLongitude() {
            // The longitude and latitude getters return 0 when the config, privacy config or
            // location is missing.
            if (mWMAdConfig != null && mWMAdConfig.getPrivacyConfig() != null && mWMAdConfig.getPrivacyConfig().getLocation() != null) {
               return mWMAdConfig.getPrivacyConfig().getLocation().getLongitude();
            }
            return 0;
         }

         @Override
         public double getLatitude() {
            if (mWMAdConfig != null && mWMAdConfig.getPrivacyConfig() != null && mWMAdConfig.getPrivacyConfig().getLocation() != null) {
               return mWMAdConfig.getPrivacyConfig().getLocation().getLatitude();
            }
            return 0;
         }

         @Override
         public boolean isLogin() {
            return false;
         }
      };
   }

   public static boolean isMainThread() {
      // True only on the thread that owns the main Looper. The adapters use this to decide whether
      // to show inline or post to the main thread.
      return Looper.getMainLooper().getThread() == Thread.currentThread();
   }

   private FissionSensitivityController getSensitivityController() {
      // All four permissions default to false when there is no privacy config, while OAID and
      // network-state access are always enabled.
      boolean canUseAndroidId = false;
      boolean canUseLocation = false;
      boolean canUsePhoneState = false;
      boolean canUseAppList = false;
      if (mWMAdConfig != null && mWMAdConfig.getPrivacyConfig() != null) {
         canUseAndroidId = mWMAdConfig.getPrivacyConfig().isCanUseAndroidId();
         canUseLocation = mWMAdConfig.getPrivacyConfig().isCanUseLocation();
         canUsePhoneState = mWMAdConfig.getPrivacyConfig().isCanUsePhoneState();
         canUseAppList = mWMAdConfig.getPrivacyConfig().isCanUseAppList();
      }
      return new FissionSensitivityController.Builder()
         .setCanGetAndroidId(canUseAndroidId)
         .setCanGetOaid(true)
         .setCanGetLocation(canUseLocation)
         .setCanReadPhoneState(canUsePhoneState)
         .setCanGetNetworkState(true)
         .setCanGetAppList(canUseAppList)
         .build();
   }
}
