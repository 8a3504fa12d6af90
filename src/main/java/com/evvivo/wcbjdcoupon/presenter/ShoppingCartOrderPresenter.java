/*
 * Drives the cart order screen: it fetches the default address, asks the server to confirm an
 * order, and creates it, then passes each result to the view. Every request is built the same way.
 * A string map of form values goes to RetrofitHelper.setParamsCompleteGetAPI and the endpoint, and
 * the response is mapped through HttpResultFuct to the typed payload. Work runs on the io
 * scheduler, and results arrive on the Android main thread in a ProgressObserver bound to
 * mActivity. Each observer's reload repeats the same call with the captured arguments, and
 * confirmOrder and createOrder encode their shared flags by the same rules.
 */
package com.evvivo.wcbjdcoupon.presenter;

import android.app.Activity;
import android.app.Dialog;

import com.evvivo.wcbjdcoupon.bean.DialogBean;
import com.evvivo.wcbjdcoupon.bean.ShoppingConfirmOrderBean;
import com.evvivo.wcbjdcoupon.bean.ShoppingConfirmOrderResultBean;
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RxApiException;
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ShoppingCartOrderPresenter implements ShoppingCartOrderContract.Presenter {

    private CompositeDisposable mCompositeDisposable;
    private final ShoppingCartOrderContract.View mView;
    /**
     * Hosts the progress observers and the tips dialog, and is the activity that confirmOrder's
     * error dialog finishes.
     */
    private final Activity mActivity;

    public ShoppingCartOrderPresenter(ShoppingCartOrderContract.View view, Activity activity) {
        mCompositeDisposable = new CompositeDisposable();
        mView = view;
        mActivity = activity;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getdefaultAddress() {
        // The map starts empty, so this request sends no form values of its own.
        HashMap<String, String> map = new HashMap<>();


        RetrofitHelper.setParamsCompleteGetAPI(map)
                .getdefaultAddress(map)
                .map(new RetrofitHelper.HttpResultFuct<AddressBean.DataDTO>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<AddressBean.DataDTO>(mActivity) {
                    @Override
                    public void reload() {
                        // Retry path: base reload runs first, then the address request is issued
                        // again.
                        super.reload();
                        getdefaultAddress();
                    }

                    @Override
                    protected void next(AddressBean.DataDTO bean) {
                        // The payload goes straight to the view; the presenter neither inspects
                        // nor keeps it.
                        mView.refreshAddress(bean);
                    }
                });
    }

    @Override
    public void confirmOrder(boolean isCoupon, boolean isDeduct, String addressId, int commissionDeductionType, String suitId, String extra) {
        Map<String, String> map = new HashMap<>();
        // Booleans are encoded as "1" for true and "2" for false, never "0"; e.g. isCoupon=true
        // with isDeduct=false sends isCoupon=1 and isDeduct=2.
        map.put("isCoupon", isCoupon?"1":"2");
        // Only a type of exactly 1 sends "1"; any other value, such as 0 or 3, becomes "2".
        map.put("commissionDeductionType", commissionDeductionType == 1?"1":"2");
        map.put("isDeduct", isDeduct?"1":"2");
        // A null or empty address id is sent as "0" rather than left out, so the addressId key is
        // always present.
        map.put("addressId", MyUtils.isEmpty(addressId)?"0":addressId);
        // suit_id and extra are optional and are added only when non-empty, so a missing value
        // leaves the key out entirely.
        if (!MyUtils.isEmpty(suitId)) {
            map.put("suit_id", suitId);
        }

        if (!MyUtils.isEmpty(extra)) {
            map.put("extra", extra);
        }


        RetrofitHelper.setParamsCompleteGetAPI(map)
                .confirmOrder(map)
                .map(new RetrofitHelper.HttpResultFuct<ShoppingConfirmOrderBean>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ShoppingConfirmOrderBean>(mActivity) {
                    @Override
                    public void reload() {
                        super.reload();
                        // Retry repeats the confirmation with the same captured arguments.
                        confirmOrder(isCoupon, isDeduct, addressId, commissionDeductionType, suitId, extra);
                    }

                    @Override
                    protected void next(ShoppingConfirmOrderBean bean) {
                        mView.refreshOrderData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling always runs first; the code below only adds a dialog
                        // for API errors.
                        super.onError(e);

                        try {
                            if (e instanceof RxApiException) {
                                RxApiException apiException = (RxApiException) e;
                                // API errors with either of these two request codes show nothing
                                // extra here; any other RxApiException opens a tips dialog headed
                                // by the server's message.
                                if (apiException.getRequestCode() == 50003 || apiException.getRequestCode() == 4096) {

                                } else {
                                    DialogHelper.showTipsDialog(mActivity, new DialogBean(apiException.getMessage(), "请返回购物车，重新下单", "返回购物车", null, false), new MyResultCallback() {
                                        @Override
                                        public void onConfirm(Dialog dialog) {
                                            super.onConfirm(dialog);
                                            // Confirming the dialog finishes mActivity, so the
                                            // user leaves this order screen.
                                            mActivity.finish();
                                        }
                                    });
                                }
                            }
                        } catch (Exception e1) {

                        }

                    }
                });
    }

    @Override
    public void createOrder(String cartIds, String addressId, boolean isCoupon, boolean isDeduct,
                            int commissionDeductionType, String suitId, String extra) {
        Map<String, String> map = new HashMap<>();
        // Built with the same encoding as confirmOrder, plus cartIds, which is sent exactly as
        // given.
        map.put("cartIds", cartIds);
        map.put("addressId", MyUtils.isEmpty(addressId)?"0":addressId);
        map.put("isCoupon", isCoupon?"1":"2");
        map.put("isDeduct", isDeduct?"1":"2");
        map.put("commissionDeductionType", commissionDeductionType == 1?"1":"2");
        if (!MyUtils.isEmpty(suitId)) {
            map.put("suit_id", suitId);
        }

        if (!MyUtils.isEmpty(extra)) {
            map.put("extra", extra);
        }


        RetrofitHelper.setParamsCompleteGetAPI(map)
                .createShoppingCartOrder(map)
                .map(new RetrofitHelper.HttpResultFuct<ShoppingConfirmOrderResultBean.Bean>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ShoppingConfirmOrderResultBean.Bean>(mActivity) {
                    @Override
                    public void reload() {
                        super.reload();
                        // Retry re-submits the order with the same captured arguments.
                        createOrder(cartIds, addressId, isCoupon, isDeduct, commissionDeductionType, suitId, extra);
                    }

                    @Override
                    protected void next(ShoppingConfirmOrderResultBean.Bean bean) {
                        ShoppingConfirmOrderResultBean shoppingConfirmOrderResultBean = new ShoppingConfirmOrderResultBean();
                        // Success is wrapped in a result bean with code 1, so the view handles
                        // success and failure through the single payResult callback.
                        shoppingConfirmOrderResultBean.setCode(1);
                        shoppingConfirmOrderResultBean.setData(bean);
                        mView.payResult(shoppingConfirmOrderResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        try {
                            if (e instanceof RxApiException) {
                                RxApiException apiException = (RxApiException) e;
                                // The same two codes are excluded as in confirmOrder. Any other
                                // API error is still reported through payResult, carrying the
                                // server's request code and the exception's data cast to Bean, so
                                // a code other than 1 means failure.
                                if (apiException.getRequestCode() == 50003 || apiException.getRequestCode() == 4096) {

                                } else {
                                    ShoppingConfirmOrderResultBean.Bean bean = (ShoppingConfirmOrderResultBean.Bean) apiException.getData();
                                    ShoppingConfirmOrderResultBean shoppingConfirmOrderResultBean = new ShoppingConfirmOrderResultBean();
                                    shoppingConfirmOrderResultBean.setCode(apiException.getRequestCode());
                                    shoppingConfirmOrderResultBean.setData(bean);
                                    mView.payResult(shoppingConfirmOrderResultBean);
                                }
                            }
                        } catch (Exception e1) {

                        }
                    }
                });
    }

}
