/*
 * Starts the Sigmob ad SDK for the mediation layer. Inside a Runnable passed to a.a, it builds
 * WindAdOptions from the mediation config's app id and app key. When the host XYAdSdk config and
 * its custom control exist, it also attaches a WindCustomController. It then hands the options to
 * WindAds.startWithOptions. getNetworkSdkVersion returns a fixed string rather than asking the
 * Sigmob SDK.
 */
package com.solvinor.xysdk.adn.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.solvinor.xysdk.adn.a;
import com.solvinor.xysdk.api.XYAdSdk;
import com.solvinor.xysdk.api.XYConfig;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;

import java.util.Map;

/**
 *<p>
 * Sigmob 初始化配置
 */
public class SigmobCustomerConfig extends MediationCustomInitLoader {

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig mediationCustomInitConfig, Map<String, Object> map) {
        a.a(new Runnable() {
            @Override
            public void run() {
                WindAds ads = WindAds.sharedAds();
                XYConfig config = XYAdSdk.getInstance().getConfig();
                // The options are built from the mediation-supplied id and key in every case; only
                // the controller depends on the host config.
                WindAdOptions options = new WindAdOptions(mediationCustomInitConfig.getAppId(), mediationCustomInitConfig.getAppKey());
                if (config != null && config.getCustomControl() != null) {
                    options.setCustomController(new WindCustomController() {
                        @Override
                        public String getAndroidId() {
                            // Read from the host config itself, not from its custom control as the
                            // other identifiers are.
                            return config.getAndroidId();
                        }

                        @Override
                        public String getDevImei() {
                            return config.getCustomControl().getDevImei();
                        }

                        @Override
                        public String getDevOaid() {
                            return config.getCustomControl().getOaid();
                        }

                        // App list, location and phone state use are all fixed to false, whatever
                        // the host control allows.
                        @Override
                        public boolean isCanUseAppList() {
                            return false;
                        }

                        @Override
                        public boolean isCanUseLocation() {
                            return false;
                        }

                        @Override
                        public boolean isCanUsePhoneState() {
                            return false;
                        }
                    });
                }
                ads.startWithOptions(context, options);
            }
        });
    }

    @Override
    public String getNetworkSdkVersion() {
        return "4.15.1";
    }
}
