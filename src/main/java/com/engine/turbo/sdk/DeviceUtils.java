package com.engine.turbo.sdk;

import android.net.Uri;

import xyz.adscope.amps.mediation.AdScopeMediationBaseAd;

/**
 * Report addresses and eCPM for the MK ads. Reports go to the host set with setReportHost; with
 * none set there is no address and nothing is sent.
 */
public class DeviceUtils {

    private static String reportHost;

    public static void setReportHost(String host) {
        reportHost = host;
    }

    /** Where error reports are posted, or null without a report host. */
    public static String getErrorMessageRequest() {
        if (reportHost == null || reportHost.isEmpty()) return null;
        return Uri.parse(reportHost).buildUpon().appendPath("error").build().toString();
    }

    /** The address that counts a load of the placement, or null without a report host. */
    public static String reportShow(String pid) {
        if (reportHost == null || reportHost.isEmpty()) return null;
        return Uri.parse(reportHost).buildUpon().appendPath("show")
                .appendQueryParameter("appid", PhoneInfo.getInstance().getAppid())
                .appendQueryParameter("placementId", pid)
                .appendQueryParameter("deviceId", PhoneInfo.getInstance().getDeviceId())
                .build().toString();
    }

    /** The eCPM (fen) the loaded ad won the slot with; 0 before it has loaded. */
    public static Double a(AdScopeMediationBaseAd ad, String slotId) {
        if (ad == null || slotId == null || !slotId.equals(ad.getSpaceId())) return 0d;
        return (double) ad.getECPM();
    }
}
