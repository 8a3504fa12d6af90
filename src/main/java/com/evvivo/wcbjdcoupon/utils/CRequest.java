package com.evvivo.wcbjdcoupon.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reads the query part of a URL ("...?a=1&b=2") into a map of names to values. */
public class CRequest {

    public static Map<String, String> URLRequest(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        if (url == null) return params;
        int start = url.indexOf('?');
        String query = start >= 0 ? url.substring(start + 1) : url;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            if (eq < 0) {
                params.put(pair, "");
            } else {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }
}
