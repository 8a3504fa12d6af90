package com.evvivo.wcbjdcoupon.http.rxretrofit;

import android.text.TextUtils;

import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.utils.SignatureUtil;
import com.lannetia.quwa.BuildConfig;
import com.lannetia.quwa.R;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Entry to the server API. {@link #setParamsCompleteGetAPI} completes a request's fields in place
 * (token, device, version, time, signature) and hands out the service; {@link HttpResultFuct} unwraps
 * the envelope.
 */
public class RetrofitHelper {

    private static ApiService apiService;

    /** The server's answer: code 1 is success, data is the payload. */
    public static class HttpResult<T> {
        private int code;
        private String message;
        private T data;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public T getData() {
            return data;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setData(T data) {
            this.data = data;
        }
    }

    /** Gives the data of a successful answer; any other code becomes an {@link RxApiException}. */
    public static class HttpResultFuct<T> implements Function<HttpResult<T>, T> {
        @Override
        public T apply(HttpResult<T> result) {
            if (result.getCode() != 1) {
                throw new RxApiException(result.getCode(), result.getMessage(), result.getData());
            }
            return result.getData();
        }
    }

    /** Adds the common fields to params (the same map is then passed to the API method). */
    public static ApiService setParamsCompleteGetAPI(Map<String, String> params) {
        WcbApplication app = WcbApplication.getInstance();
        params.values().removeIf(Objects::isNull);
        String token = app.getUserToken();
        if (!params.containsKey("token") && !TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put("device_id", app.getDeviceUuid());
        params.put("os", "android");
        params.put("version", BuildConfig.VERSION_NAME);
        params.put("channel", app.getChannel());
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.remove("signature");
        StringBuilder query = new StringBuilder("?");
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (query.length() > 1) query.append('&');
            query.append(e.getKey()).append('=').append(e.getValue());
        }
        params.put("signature", SignatureUtil.genSignature(query.toString()));
        return getApiService();
    }

    private static synchronized ApiService getApiService() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(WcbApplication.getContext().getString(R.string.server_url))
                    .client(client)
                    .addConverterFactory(MyGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
