/*
 * Backs the shopping-cart screen: it loads the cart, changes selection, quantity and SKU, deletes
 * items, clears invalid products, and claims coupons before opening order confirmation. Each
 * request sends a string map through RetrofitHelper.setParamsCompleteGetAPI, runs on the io
 * scheduler, and delivers on the main thread through a ProgressObserver bound to mContext. Every
 * subscription is registered in mCompositeDisposable by the shared mAddDisposable hook, so
 * unsubscribe drops every pending call at once. Edits that return a cart list refresh the view
 * from the response. When an edit fails, or a call returns only a status, the presenter falls back
 * to getCartList to reload the whole cart.
 */
package com.evvivo.wcbjdcoupon.presenter;

import android.content.Context;

import com.evvivo.wcbjdcoupon.bean.BaseInfo;
import com.evvivo.wcbjdcoupon.bean.MessageEvent;
import com.evvivo.wcbjdcoupon.bean.ShoppingCartDeleteBean;
import com.evvivo.wcbjdcoupon.bean.ShoppingListBean;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.activity.ShoppingCartConfirmOrderActivity;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCartPresenter implements ShoppingCartContract.Presenter {

    private CompositeDisposable mCompositeDisposable;
    private final ShoppingCartContract.View mView;
    private final Context mContext;
    /**
     * Shared doOnSubscribe hook: each request below adds its Disposable here, which is what lets
     * unsubscribe cancel it.
     */
    private final Consumer<Disposable> mAddDisposable = new Consumer<Disposable>() {
        @Override
        public void accept(Disposable d) {
            mCompositeDisposable.add(d);
        }
    };

    public ShoppingCartPresenter(ShoppingCartContract.View view, Context activity) {
        mCompositeDisposable = new CompositeDisposable();
        mView = view;
        mContext = activity;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear disposes the tracked requests but leaves the container usable, so later calls can
        // still subscribe and be tracked.
        mCompositeDisposable.clear();
    }

    @Override
    public void getCartList() {
        HashMap<String, String> map = new HashMap<>();


        RetrofitHelper.setParamsCompleteGetAPI(map)
                .getCartList(map)
                .map(new RetrofitHelper.HttpResultFuct<ShoppingListBean>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mAddDisposable)
                .subscribe(new ProgressObserver<ShoppingListBean>(mContext) {
                    @Override
                    public void reload() {
                        // Retry re-runs the full cart fetch.
                        getCartList();
                    }

                    @Override
                    protected void next(ShoppingListBean bean) {
                        // A full load goes to refreshCartListData, while edits below report
                        // through refreshData.
                        mView.refreshCartListData(bean);
                    }
                });
    }

    @Override
    public void selectShoppingCart(boolean isSelected, String cartid) {
        Map<String, String> map = new HashMap<>();
        map.put("cart_id", cartid);
        // Selection state is encoded as "1" for selected and "2" for unselected.
        map.put("type", isSelected ? "1" : "2");

        RetrofitHelper.setParamsCompleteGetAPI(map)
                .selected(map)
                .map(new RetrofitHelper.HttpResultFuct<ShoppingListBean>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mAddDisposable)
                .subscribe(new ProgressObserver<ShoppingListBean>(mContext) {
                    @Override
                    public void reload() {
                        selectShoppingCart(isSelected, cartid);
                    }

                    @Override
                    protected void next(ShoppingListBean bean) {
                        // The server answers with the updated cart list, which replaces the view's
                        // data.
                        mView.refreshData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, the cart is reloaded so the view is
                        // resynced with the server's state after a failed change.
                        getCartList();
                    }
                });
    }

    @Override
    public void editCartNum(String num, String cartid, int type) {
        // type is sent as its decimal string, e.g. type 2 becomes "2"; num is passed through
        // unchanged.
        Map map = new HashMap<>();
        map.put("cart_id", cartid);
        map.put("num", num);
        map.put("type", "" + type);
        RetrofitHelper.setParamsCompleteGetAPI(map)
                .editCartNum(map)
                .map(new RetrofitHelper.HttpResultFuct<ShoppingListBean>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mAddDisposable)
                .subscribe(new ProgressObserver<ShoppingListBean>(mContext) {
                    @Override
                    public void reload() {
                        editCartNum(num, cartid, type);
                    }

                    @Override
                    protected void next(ShoppingListBean bean) {
                        mView.refreshData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed quantity change also triggers a full reload, as with selection
                        // and SKU changes.
                        getCartList();
                    }
                });
    }

    @Override
    public void deleteGoods(String cartid) {
        Map<String, String> map = new HashMap<>();
        map.put("cart_ids", cartid);
        // No HttpResultFuct map here: the raw ShoppingCartDeleteBean reaches next, so its code and
        // message are checked by hand.
        RetrofitHelper.setParamsCompleteGetAPI(map)
                .deleteCart(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mAddDisposable)
                .subscribe(new ProgressObserver<ShoppingCartDeleteBean>(mContext) {
                    @Override
                    public void reload() {
                        deleteGoods(cartid);
                    }

                    @Override
                    protected void next(ShoppingCartDeleteBean bean) {
                        // Code 1 lets the view drop the items itself, using the returned data and
                        // cartid. Any other code, or a null bean, reloads the full cart instead.
                        if (bean != null && bean.getCode() == 1) {
                            mView.deleteRefreshData(bean.getData(), cartid);
                        } else {
                            getCartList();
                        }
                        // The event_refresh_shoppingcart_num message is posted whatever the
                        // outcome, and the server message is toasted whenever a bean arrived,
                        // success included.
                        EventBus.getDefault().post(new MessageEvent("event_refresh_shoppingcart_num"));
                        if (bean != null) {
                            ToastUtils.toastCenter(mContext, bean.getMessage());
                        }
                    }
                });
    }

    @Override
    public void changeGoodsSku(String cartid, String product_num, String num, String product_sku_id) {
        Map<String, String> map = new HashMap<>();
        map.put("cart_id", cartid);
        map.put("product_num", product_num);
        map.put("num", num);
        // All four values are sent as given, with no empty-check or defaulting.
        map.put("product_sku_id", product_sku_id);

        RetrofitHelper.setParamsCompleteGetAPI(map)
                .changeCartSku(map)
                .map(new RetrofitHelper.HttpResultFuct<ShoppingListBean>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mAddDisposable)
                .subscribe(new ProgressObserver<ShoppingListBean>(mContext) {
                    @Override
                    public void reload() {
                        changeGoodsSku(cartid, product_num, num, product_sku_id);
                    }

                    @Override
                    protected void next(ShoppingListBean bean) {
                        mView.refreshData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the cart is reloaded so the view drops any SKU change the
                        // server did not apply.
                        getCartList();
                    }
                });
    }

    @Override
    public void allSelected(int type) {
        Map map = new HashMap<>();
        // type is sent as its decimal string, e.g. 1 becomes "1".
        map.put("type", "" + type);
        RetrofitHelper.setParamsCompleteGetAPI(map)
                .allSelected(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mAddDisposable)
                .subscribe(new ProgressObserver<BaseInfo>(mContext) {
                    @Override
                    public void reload() {
                        allSelected(type);
                    }

                    @Override
                    protected void next(BaseInfo bean) {
                        // Only a non-1 code shows the message. The cart is reloaded in every case
                        // because this response carries no cart list.
                        if (bean != null && bean.getCode() != 1) {
                            ToastUtils.toastCenter(mContext, bean.getMessage());
                        }
                        getCartList();
                    }
                });
    }

    @Override
    public void clearInvalidProduct() {
        HashMap<String, String> map = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(map)
                .clearInvalidProduct(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mAddDisposable)
                .subscribe(new ProgressObserver<BaseInfo>(mContext) {
                    @Override
                    public void reload() {
                        clearInvalidProduct();
                    }

                    @Override
                    protected void next(BaseInfo bean) {
                        // Unlike allSelected, the message is toasted on success too; the cart is
                        // then reloaded and the count event posted.
                        if (bean != null) {
                            ToastUtils.toastCenter(mContext, bean.getMessage());
                        }
                        getCartList();
                        EventBus.getDefault().post(new MessageEvent("event_refresh_shoppingcart_num"));
                    }
                });
    }

    @Override
    public void receiveCoupons(String coupon_available_ids) {
        Map<String, String> map = new HashMap<>();
        map.put("coupon_available_ids", coupon_available_ids);
        RetrofitHelper.setParamsCompleteGetAPI(map)
                .receiveCoupons(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mAddDisposable)
                .subscribe(new ProgressObserver<BaseInfo>(mContext) {
                    @Override
                    public void reload() {
                        receiveCoupons(coupon_available_ids);
                    }

                    @Override
                    protected void next(BaseInfo bean) {
                        // A failure code only produces a toast, and the confirm-order screen is
                        // opened whether or not the coupons were claimed.
                        if (bean != null && bean.getCode() != 1) {
                            ToastUtils.toastCenter(mContext, bean.getMessage());
                        }
                        ShoppingCartConfirmOrderActivity.start(mContext);
                    }
                });
    }

    public void refrenshData(int index) {

    }
}
