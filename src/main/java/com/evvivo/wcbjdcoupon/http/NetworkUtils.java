package com.evvivo.wcbjdcoupon.http;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.bean.BaseInfo;
import com.evvivo.wcbjdcoupon.bean.CartCountBean;
import com.evvivo.wcbjdcoupon.bean.DeductVipDialogBean;
import com.evvivo.wcbjdcoupon.bean.GoodsCouponBean;
import com.evvivo.wcbjdcoupon.bean.MessageEvent;
import com.evvivo.wcbjdcoupon.bean.NewStartAd;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean;
import com.evvivo.wcbjdcoupon.common.CheckReturnState;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.utils.AdHelper;
import com.evvivo.wcbjdcoupon.utils.ECDHP256Utils;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Calls that several screens share: the key exchange, the start-up config, coupons, the cart. */
public class NetworkUtils {

    /** HKDF "info" of the AES key; the server uses the same text. */
    public static final String KEY_INFO = "quwa-api-aes-key";

    /** Answer of {@link #getAdData}. */
    public interface NetworkCallBack {
        default void onSuccess(NewStartAd.DataDTO data) {
        }

        /** Answer of {@link #showDeductVipDialog}: the pop-up to show (never null). */
        default void onSuccess(DeductVipDialogBean data) {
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
        answer(context, RetrofitHelper.setParamsCompleteGetAPI(params).receiverCoupon(params), false, callback);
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
        answer(context, RetrofitHelper.setParamsCompleteGetAPI(params).postCollect(params), showToast, callback);
    }

    /**
     * Puts num of product productNum in the signed-in user's cart (skuId: the SKU picked, null for
     * goods without SKUs; groupNameId: the group-buy group, may be null). On success the server's
     * message is shown and the new cart count goes to the cart badge ("event_shoppingcart_num");
     * a refusal goes through CheckReturnState.
     */
    public static void addCard(Context context, String productNum, String skuId, int num, String groupNameId) {
        Map<String, String> params = new HashMap<>();
        params.put("productNum", productNum);
        params.put("skuId", skuId);
        params.put("num", String.valueOf(num));
        params.put("groupNameId", groupNameId);
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .addCard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<RetrofitHelper.HttpResult<CartCountBean>>(context) {
                    @Override
                    protected void next(RetrofitHelper.HttpResult<CartCountBean> result) {
                        if (result.getCode() == 1) {
                            ToastUtils.toast(result.getMessage());
                            if (result.getData() != null) {
                                EventBus.getDefault().post(new MessageEvent("event_shoppingcart_num",
                                        result.getData().getCart_count()));
                            }
                        } else {
                            CheckReturnState.check(context, result.getCode(), result.getMessage(), this);
                        }
                    }

                    @Override
                    public void reload() {
                        addCard(context, productNum, skuId, num, groupNameId);
                    }
                });
    }

    /**
     * The best coupon for num of product productNum (skuId may be empty) seen from source (1 = the
     * product page) goes to callback.onResult(GoodsCouponBean); any failure to callback.onError().
     */
    public static void getOptimalCouponInfo(Context context, String productNum, int num, int source, String skuId,
                                            MyResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("productNum", productNum);
        params.put("num", String.valueOf(num));
        params.put("source", String.valueOf(source));
        params.put("skuId", skuId);
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .getOptimalCouponInfo(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<GoodsCouponBean>(context) {
                    @Override
                    protected void next(GoodsCouponBean bean) {
                        callback.onResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError();
                    }

                    @Override
                    public void reload() {
                        getOptimalCouponInfo(context, productNum, num, source, skuId, callback);
                    }
                });
    }

    /** Product productNum's detail (getProductDetail) for the observer, e.g. to pick a SKU. */
    public static void getGoodsDetails(String productNum, ProgressObserver<ZiyingProductDetailBean.DataDTO> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("productNum", productNum);
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .getProductDetail(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Rates the answer to feedback id (satisfied or not), then callback.onResult(); a refusal goes
     * through CheckReturnState.
     */
    public static void feedback(Context context, String id, boolean satisfied, MyResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("evaluate", satisfied ? "1" : "2");
        answer(context, RetrofitHelper.setParamsCompleteGetAPI(params).adviseEvaluate(params), false, callback);
    }

    /**
     * An envelope-only call: code 1 runs callback.onResult() (after the server's message when
     * showToast); a refusal goes through CheckReturnState.
     */
    private static void answer(Context context, Observable<BaseInfo> call, boolean showToast, MyResultCallback callback) {
        call.subscribeOn(Schedulers.io())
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

    /** Asks whether a VIP points-deduction pop-up is due; onSuccess only when there is one. */
    public static void showDeductVipDialog(Context context, NetworkCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .deductVipPopUp(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 1 && result.getData() != null) {
                        callBack.onSuccess(result.getData());
                    } else {
                        callBack.onError(result.getMessage());
                    }
                }, e -> callBack.onError(e.getMessage()));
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
