/*
 * Initializes the Qumeng ad SDK for the mediation layer. initializeADN passes a Runnable to a.a,
 * and the Runnable builds a QMConfig. When the host XYAdSdk config and its custom control both
 * exist, it attaches a QMCustomControl that answers the Qumeng SDK's device queries by asking that
 * host control. It then initializes AiClkAdManager with the built config and reports completion
 * with callInitSuccess. getNetworkSdkVersion returns whatever version the Qumeng SDK reports.
 */
package com.solvinor.xysdk.adn.config;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.solvinor.xysdk.adn.a;
import com.solvinor.xysdk.api.XYAdSdk;
import com.solvinor.xysdk.api.XYConfig;
import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.QMConfig;
import com.qumeng.advlib.core.QMCustomControl;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Qumeng 初始化配置
 */
public class QmCustomerConfig extends MediationCustomInitLoader {

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig mediationCustomInitConfig, Map<String, Object> map) {
        a.a(new Runnable() {
            @Override
            public void run() {
                // A new builder is made on every run. If the host config or its control is null,
                // no custom control is set and the builder is used as it is.
                QMConfig.Builder builder = new QMConfig.Builder();
                XYConfig config = XYAdSdk.getInstance().getConfig();
                if (config != null && config.getCustomControl() != null) {
                    // Each forwarding getter calls config.getCustomControl() again when the Qumeng
                    // SDK asks, so values are read at query time. The null check above covers only
                    // the moment this control is set up.
                    builder.customControl(new QMCustomControl() {
                        @Override
                        public String getDevImei() {
                            return config.getCustomControl().getDevImei();
                        }

                        @Override
                        public String getDevImsi() {
                            return config.getCustomControl().getDevImsi();
                        }

                        @Override
                        public String getAndroidId() {
                            return config.getCustomControl().getAndroidId();
                        }

                        @Override
                        public String getMacAddress() {
                            return config.getCustomControl().getMacAddress();
                        }

                        @Override
                        public boolean isCanUseAndroidId() {
                            return config.getCustomControl().isCanUseAndroidId();
                        }

                        // Always false, whatever the host control allows, while getAppList below
                        // still forwards the host's list. isCanUsePhoneState is fixed to false the
                        // same way.
                        @Override
                        public boolean isCanUseAppList() {
                            return false;
                        }

                        @Override
                        public List<PackageInfo> getAppList() {
                            return config.getCustomControl().getAppList();
                        }

                        @Override
                        public boolean isCanUsePhoneState() {
                            return false;
                        }

                        @Override
                        public String getOaid() {
                            return config.getCustomControl().getOaid();
                        }
                    });
                }
                // callInitSuccess follows init in the same Runnable, so success is reported only
                // after init returns without throwing.
                AiClkAdManager.getInstance().init(builder.build(context));
                callInitSuccess();
            }
        });

    }

    @Override
    public String getNetworkSdkVersion() {
        return AiClkAdManager.getSdkVersion();
    }
}
