package com.engine.turbo.sdk;

import android.util.Log;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.engine.turbo.sdk.utils.oaid.utils.net.ThreadPoolManager;

/** Sends the SDK's reports in the background; an empty address sends nothing. */
public class BaseFunction {

    private static final String TAG = "BaseFunction";

    /** Posts the parameters as a JSON object. */
    public static void post(String url, Map<String, Object> param) {
        if (url == null || url.isEmpty()) return;
        final byte[] body = new JSONObject(param).toString().getBytes(StandardCharsets.UTF_8);
        ThreadPoolManager.getInstance().execute(() -> send(url, "POST", body));
    }

    public static void get(String url) {
        if (url == null || url.isEmpty()) return;
        ThreadPoolManager.getInstance().execute(() -> send(url, "GET", null));
    }

    private static void send(String url, String method, byte[] body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            conn.getResponseCode();
        } catch (Exception e) {
            Log.d(TAG, method + " " + url + " failed: " + e.getMessage());
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
