package com.torrotra.sdk.ling.utils;

/** The SDK's API paths, relative to the cj_server_url setting. */
public class HttpCommon {
    /** An ad position's platforms: app key and advertId in; {code, message, rId, data: [{plat, id}]} out. */
    public static final String Http_getAd = "ad/getAd";
    /** A load report: advertId, status, rId, time. */
    public static final String Http_task = "ad/task";
}
