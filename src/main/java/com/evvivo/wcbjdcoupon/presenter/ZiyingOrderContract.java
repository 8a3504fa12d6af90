/*
 * Declares the order-list screen's contract: the view can be told to refresh, and the presenter
 * handles item and child clicks from a BaseQuickAdapter.
 */
package com.evvivo.wcbjdcoupon.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.base.BasePresenter;
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper;

public class ZiyingOrderContract {

    public interface View extends BaseView {

        void onRefreshData();

    }

    public interface Presenter extends BasePresenter {

        /**
         * Both handlers receive the adapter, the clicked view, its position and the list's
         * OrderHelper.OrderStatus.
         */
        void onChilidClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, android.view.View view, int position, OrderHelper.OrderStatus orderstatus);

        void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, android.view.View view, int position, OrderHelper.OrderStatus orderStatus);

    }
}
