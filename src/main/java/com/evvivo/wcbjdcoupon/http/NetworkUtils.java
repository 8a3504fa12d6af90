package com.evvivo.wcbjdcoupon.http;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.bean.NewStartAd;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.utils.AdHelper;
import com.evvivo.wcbjdcoupon.utils.ECDHP256Utils;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Calls that several screens share: the key exchange and the start-up config. */
public class NetworkUtils {

    /** HKDF "info" of the AES key; the server uses the same text. */
    public static final String KEY_INFO = "quwa-api-aes-key";

    /** Answer of {@link #getAdData}. */
    public interface NetworkCallBack {
        default void onSuccess(NewStartAd.DataDTO data) {
        }

        default void onError(String error) {
        }
    }

    /**
     * Agrees a new AES key with the server (ECDH P-256, HKDF-SHA256) and keeps it in
     * WcbApplication; then callback.onResult(), or callback.onError() when the exchange fails.
     */
    public static void getServerPublicKey(Context context, MyResultCallback callback) {
        ECDHP256Utils ecdh = new ECDHP256Utils();
        Map<String, String> params = new HashMap<>();
        params.put("public_key", ecdh.getUrlEncodePublicKey());
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .getServerPublicKey(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .map(data -> {
                    byte[] shared = ecdh.getECDHShareSecret(data.get("public_key"), ecdh.getPrivateKey());
                    byte[] key = shared == null ? null : ECDHP256Utils.getAesKey(shared, data.get("nonce"), KEY_INFO);
                    if (key == null) throw new IllegalStateException("key exchange failed");
                    return key;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(key -> {
                    WcbApplication.getInstance().setAesKey(key);
                    if (callback != null) callback.onResult();
                }, e -> {
                    LogUtils.e("getServerPublicKey: " + e.getMessage());
                    if (callback != null) callback.onError();
                });
    }

    /** Reads the start-up config, keeps it in AdHelper and hands it to the callback. */
    public static void getAdData(Context context, NetworkCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .getAdData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 1 && result.getData() != null) {
                        AdHelper.setAdData(result.getData());
                        callBack.onSuccess(result.getData());
                    } else {
                        callBack.onError(result.getMessage());
                    }
                }, e -> callBack.onError(e.getMessage()));
    }
}
