package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Coupons handed back after an order (returnCouponPopUp). The response data is a Data whose list
 * holds one Data per coupon, each with its description and count.
 */
public class ReturnCouponBean {

    public static class Data implements MultiItemEntity {
        private List<Data> list;
        private String desc;
        private String num;

        public List<Data> getList() {
            return list;
        }

        public void setList(List<Data> list) {
            this.list = list;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        /**
         * CouponBackAdapter has a single row layout, registered under type 0.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
