package com.torrotra.sdk.ling.utils;

import java.util.UUID;

/** The SDK's settings: the host's app key (sent with each request) and whether Kuaishou content may load. */
public class Common {
    public static String appKey = "";
    public static boolean isLoadKS = true;

    /** A request id for answers that carry none of the server's (cached answers). */
    public static String createRequestId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
