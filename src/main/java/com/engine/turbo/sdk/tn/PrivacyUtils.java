/*
 * Adapts a TurboPrivacyConfig into the AMPSPrivacyConfig the AdScope SDK takes. Each permission
 * flag and device value is read from the source config on every call rather than copied once. Null
 * string results become "", a null app list becomes an empty list and a null IMEI array becomes an
 * empty array, while the flags and the location pass through unchanged.
 */
package com.engine.turbo.sdk.tn;

import android.content.pm.PackageInfo;

import java.util.Collections;
import java.util.List;

import xyz.adscope.amps.config.AMPSPrivacyConfig;
import xyz.adscope.amps.config.model.AMPSLocation;

public class PrivacyUtils {

    public static AMPSPrivacyConfig toAMPSPrivacyConfig(TurboPrivacyConfig privacyConfig) {

        // A null config is swapped for an empty anonymous subclass, so the adapter answers with
        // that type's own default values.
        if (privacyConfig == null)
            privacyConfig = new TurboPrivacyConfig() {};

        // The parameter is reassigned above, so it is not effectively final and cannot be captured
        // by the anonymous class; this copy can.
        TurboPrivacyConfig finalPrivacyConfig = privacyConfig;

        // Each override queries the wrapped config when the SDK asks, so later changes in what the
        // config returns are seen without building a new adapter.
        return new AMPSPrivacyConfig() {

            @Override
            public boolean isCanUsePhoneState() {
                return finalPrivacyConfig.isCanUsePhoneState();
            }

            @Override
            public boolean isSupportPersonalized() {
                return finalPrivacyConfig.isSupportPersonalized();
            }

            @Override
            public boolean isCanUseLocation() {
                return finalPrivacyConfig.isCanUseLocation();
            }

            @Override
            public boolean isCanUseWifiState() {
                return finalPrivacyConfig.isCanUseWifiState();
            }

            @Override
            public boolean isCanUseOaid() {
                return finalPrivacyConfig.isCanUseOaid();
            }

            @Override
            public String getDevOaid() {
                String result = finalPrivacyConfig.getDevOaid();
                return result == null ? "" : result;
            }

            @Override
            public boolean isCanUseAppList() {
                return finalPrivacyConfig.isCanUseAppList();
            }

            @Override
            public List<PackageInfo> getAppList() {
                List<PackageInfo> result = finalPrivacyConfig.getAppList();
                // Collections.emptyList is immutable, so adding to the returned list throws when
                // the source gave null.
                return result == null ? Collections.emptyList() : result;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return finalPrivacyConfig.isCanUseAndroidId();
            }

            @Override
            public String getAndroidId() {
                String result = finalPrivacyConfig.getAndroidId();
                return result == null ? "" : result;
            }

            @Override
            public boolean isCanUseMacAddress() {
                return finalPrivacyConfig.isCanUseMacAddress();
            }

            @Override
            public String getMacAddress() {
                String result = finalPrivacyConfig.getMacAddress();
                return result == null ? "" : result;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return finalPrivacyConfig.isCanUseWriteExternal();
            }

            @Override
            public boolean isCanUseShakeAd() {
                return finalPrivacyConfig.isCanUseShakeAd();
            }

            @Override
            public String getDevImei() {
                String result = finalPrivacyConfig.getDevImei();
                return result == null ? "" : result;
            }

            @Override
            public String[] getDevImeiList() {
                String[] result = finalPrivacyConfig.getDevImeiList();
                // A new zero-length array is created on each null result.
                return result == null ? new String[0] : result;
            }

            @Override
            public boolean isCanUseRecordAudio() {
                return finalPrivacyConfig.isCanUseRecordAudio();
            }

            @Override
            public AMPSLocation getLocation() {
                // The location is not defaulted and stays null if the source returns null.
                return finalPrivacyConfig.getLocation();
            }

            @Override
            public boolean isCanUseIP() {
                return finalPrivacyConfig.isCanUseIP();
            }

            @Override
            public String getIP() {
                String result = finalPrivacyConfig.getIP();
                return result == null ? "" : result;
            }
        };
    }

}
