package com.evvivo.wcbjdcoupon.http;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.bean.BaseInfo;
import com.evvivo.wcbjdcoupon.bean.NewStartAd;
import com.evvivo.wcbjdcoupon.common.CheckReturnState;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.utils.AdHelper;
import com.evvivo.wcbjdcoupon.utils.ECDHP256Utils;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Calls that several screens share: the key exchange, the start-up config, coupons. */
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

    /**
     * Receives the coupon for the signed-in user (source: where the tap came from), then
     * callback.onResult(); a refusal goes through CheckReturnState.
     */
    public static void receiverCoupon(Context context, String couponId, int source, MyResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("coupon_id", couponId);
        params.put("source", String.valueOf(source));
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .receiverCoupon(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseInfo>(context) {
                    @Override
                    protected void next(BaseInfo info) {
                        if (info.getCode() == 1) {
                            callback.onResult();
                        } else {
                            CheckReturnState.check(context, info.getCode(), info.getMessage(), this);
                        }
                    }
                });
    }

    /**
     * Collects (type 0) or un-collects (type 1) the product productNum for the signed-in user, then
     * callback.onResult(); a refusal goes through CheckReturnState. With showToast the server's
     * message is shown on success too.
     */
    public static void postCollect(Context context, int type, String productNum, boolean showToast, MyResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("productNum", productNum);
        params.put("type", String.valueOf(type));
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .postCollect(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseInfo>(context) {
                    @Override
                    protected void next(BaseInfo info) {
                        if (info.getCode() == 1) {
                            if (showToast) {
                                ToastUtils.toast(info.getMessage());
                            }
                            callback.onResult();
                        } else {
                            CheckReturnState.check(context, info.getCode(), info.getMessage(), this);
                        }
                    }
                });
    }

    /** Tells the server that the pop-up with this verify_log_id was seen; the answer is not read. */
    public static void setVerifyLog(Context context, String verifyLogId) {
        Map<String, String> params = new HashMap<>();
        params.put("verify_log_id", verifyLogId);
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .setVerifyLog(params)
                .subscribeOn(Schedulers.io())
                .subscribe(info -> { }, e -> LogUtils.e("setVerifyLog: " + e.getMessage()));
    }
}
