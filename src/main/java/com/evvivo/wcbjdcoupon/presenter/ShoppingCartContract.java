/*
 * Declares the shopping cart screen contract. The presenter loads the cart, deletes goods, toggles
 * single and all selection, edits quantities, changes specs or gifts, clears invalid products and
 * receives coupons. The view gets the resulting ShoppingListBean through three refresh callbacks,
 * one of which also takes a cart id.
 */
package com.evvivo.wcbjdcoupon.presenter;

import com.evvivo.wcbjdcoupon.base.BasePresenter;
import com.evvivo.wcbjdcoupon.bean.ShoppingListBean;

public class ShoppingCartContract {

    public interface View extends BaseView {

        void refreshData(ShoppingListBean dataBean);

        /**
         * Unlike the other two refresh callbacks, this one also receives the cart id along with
         * the list.
         */
        void deleteRefreshData(ShoppingListBean dataBean,String cartId);
        void refreshCartListData(ShoppingListBean dataBean);

    }

    public interface Presenter extends BasePresenter {
        /**
         * 获取购物车信息
         */
        void getCartList();

        /**
         * 删除购物车
         */
        void deleteGoods(String cartIds);

        /**
         * 全选
         */
        void allSelected(int selected);

        /**
         * 编辑购物车 数量修改
         */
        void editCartNum(String num,String cartId, int type);

        /**
         * 选中单个购物车
         */
        void selectShoppingCart(boolean select, String cartId);
        //更换规格、赠品
        void changeGoodsSku(String cartId, String productNum, String num, String productSkuId);
        //清除无效商品
        void clearInvalidProduct();

        /***
         * 领券
         * @param couponId coupon id
         */
        void receiveCoupons(String couponId);
    }
}
