package com.torrotra.sdk.ling.utils;

import android.content.Context;

import com.lannetia.quwa.R;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Form POSTs to the SDK's server (the cj_server_url setting); answers come back on OkHttp's thread. */
public class HttpUtils {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public static void httpPost(Context context, String path, Map<String, Object> params, final HttpCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
        Request request = new Request.Builder()
                .url(context.getString(R.string.cj_server_url) + path)
                .post(form.build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        callback.onError(new IOException("HTTP " + response.code()));
                        return;
                    }
                    callback.onSuccess(response.body().string());
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Reports a load of position posId: status (0 nothing filled), the request id and the time it took. */
    public static void sendHttpTask(Context context, String posId, int status, String requestId, long time) {
        Map<String, Object> params = new java.util.HashMap<>();
        params.put("appKey", Common.appKey);
        params.put("advertId", posId);
        params.put("status", status);
        params.put("rId", requestId);
        params.put("time", time);
        httpPost(context, HttpCommon.Http_task, params, new HttpCallback() {
            @Override
            public void onError(IOException e) {
                LogUtils.logV("task-http", String.valueOf(e.getMessage()));
            }

            @Override
            public void onSuccess(String response) {
                LogUtils.logV("task-http", response);
            }
        });
    }
}
