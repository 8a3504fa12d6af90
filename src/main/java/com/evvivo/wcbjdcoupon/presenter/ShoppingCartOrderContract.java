package com.evvivo.wcbjdcoupon.presenter;

import com.evvivo.wcbjdcoupon.base.BasePresenter;
import com.evvivo.wcbjdcoupon.bean.ShoppingConfirmOrderBean;
import com.evvivo.wcbjdcoupon.bean.ShoppingConfirmOrderResultBean;
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean;

public class ShoppingCartOrderContract {

    public interface View extends BaseView{
        void refreshAddress(AddressBean.DataDTO data);
        void refreshOrderData(ShoppingConfirmOrderBean data);
        void payResult(ShoppingConfirmOrderResultBean data);
    }

    public interface Presenter extends BasePresenter{
        /**
         * 订单确认页面
         * cartSkus 多个货品
         * platformType，只有cartSkus为true时才有效
         * @param cartSkus
         * @param skuIds
         */
        void confirmOrder(boolean cart, boolean cartSkus, String skuIds, int buyNum, String callbackUrl, String platformType);
        //获取默认地址信息
        void getdefaultAddress();

        /**
         * 创建订单
         */
        void createOrder(String addressId, String cartId, boolean isPayOnLine, boolean notUsedIntegral, int bangDoneWeChat, String invoiceBodyBean, String couponRedirectUrl);
    }
}
