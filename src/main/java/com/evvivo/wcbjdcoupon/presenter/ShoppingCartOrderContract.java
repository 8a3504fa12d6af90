/*
 * Declares the order confirmation contract. The presenter loads the default address, confirms an
 * order with coupon, deduction and commission options, and creates the order from cart ids. The
 * view receives the address, the confirmed order data and the payment result.
 */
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
         * isCoupon 使用优惠券，isDeduct 积分抵扣
         * commissionDeductionType，1自购抵扣，其他下单后返还
         * @param addressId
         * @param suitId
         */
        void confirmOrder(boolean isCoupon, boolean isDeduct, String addressId, int commissionDeductionType, String suitId, String extra);
        //获取默认地址信息
        void getdefaultAddress();

        /**
         * 创建订单
         */
        void createOrder(String cartIds, String addressId, boolean isCoupon, boolean isDeduct, int commissionDeductionType, String suitId, String extra);
    }
}
