/*
 * Holds process-wide settings in static fields: request paths, a base address, version strings, a
 * token, a secret key and the ad config. Any class can read or change them directly, and they live
 * as long as the process.
 */
package com.garvevel.sdk.http;

import com.garvevel.sdk.bean.MSAdConfig;

import java.util.UUID;

public class DataManager {

    public static String appListUrl = "adx/sdk/installations";
    public static String adUrl = "adx/sdk/match";
    public static String initUrl = "adx/sdk/secretKey";
    public static String oaidM;
    public static String secretKey;
    public static MSAdConfig msAdConfig;
    public static String userAgent = "";
    public static String url = "https://ads.example/";
    public static String version = "2.1.0";
    public static String sdkVersion = "1.1.0";
    public static String token;

    public static String getToken() {
        return token;
    }

    public static String getOaidM() {
        return oaidM;
    }

    /**
     * Removes the four dashes from a random UUID, so the 36-character form becomes a 32-character
     * hex string.
     */
    public static String generatePid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
