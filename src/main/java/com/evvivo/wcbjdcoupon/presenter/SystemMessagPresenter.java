/*
 * Loads one page of system messages for a given token and type and routes it to the view. The
 * request sends page with a fixed page_num, maps the response to NewMessageListInfo.DataBean, and
 * tracks the subscription in mCompositeDisposable so unsubscribe can cancel it. A failure calls
 * loadeFiled after the base error handling, and reload repeats the call with the same arguments.
 */
package com.evvivo.wcbjdcoupon.presenter;

import android.content.Context;

import com.evvivo.wcbjdcoupon.bean.NewMessageListInfo;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SystemMessagPresenter implements SystemMessgeContract.Presenter {

    private CompositeDisposable mCompositeDisposable;
    private final SystemMessgeContract.View mView;
    /**
     * Page size sent as page_num with every request; it is kept as text because the map holds
     * strings.
     */
    private String pageNum = "20";

    public SystemMessagPresenter(SystemMessgeContract.View view) {
        mCompositeDisposable = new CompositeDisposable();
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        mCompositeDisposable.clear();
    }

    public void getMessage(Context mContext, String token, String type, int page) {
        Map map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        // page is sent as decimal text, e.g. 3 becomes "3".
        map.put("page", page + "");
        map.put("page_num", pageNum);
        RetrofitHelper.setParamsCompleteGetAPI(map)
                .getMessageList(map)
                .map(new RetrofitHelper.HttpResultFuct<NewMessageListInfo.DataBean>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mCompositeDisposable.add(disposable);
                    }
                })
                .subscribe(new ProgressObserver<NewMessageListInfo.DataBean>(mContext) {
                    @Override
                    public void reload() {
                        super.reload();
                        getMessage(mContext, token, type, page);
                    }

                    @Override
                    protected void next(NewMessageListInfo.DataBean bean) {
                        // Only page 1 counts as a fresh list and goes to refrenshData; any other
                        // page, e.g. 2, goes to loadeData.
                        if (page == 1) {
                            mView.refrenshData(bean);
                        } else {
                            mView.loadeData(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Called after the base handling on any error, so the view can end its
                        // loading state.
                        mView.loadeFiled();
                    }

                });
    }
}
