package com.evvivo.wcbjdcoupon.bean.ziying;

import java.util.List;

/**
 * The user's own-store orders by status (getZiyingOrderList). Each row is the order itself (the
 * detail's order_main fields, among them its carrier, tracking number and creation time) plus its
 * goods and what the list's buttons need.
 */
public class ZiyingOrderListBean {

    public static class DataDTO extends ZiyingOrderDetailBean.DataDTO.OrderMainDTO {
        /** The order's goods lines. */
        private List<ZiyingOrderDetailBean.DataDTO.ListDTO> list;
        /** Seconds left to pay (unpaid orders); the row counts down and cancels at zero. */
        private long last_second;
        /** Freight insurance (运费险) of an after-sales return: 0 = the buyer still has to send the goods back. */
        private String yfx_logistics;
        /** After-sales progress (numeric; 2 = waiting for the buyer's return parcel). */
        private String yfx_progress;
        /** After-sales cancels left. */
        private String cancel_num;
        /** 1 = show show_tip_str before starting after-sales. */
        private String show_tip = "0";
        private String show_tip_str;
        /** 1 = show show_tip_cancel_str before cancelling after-sales. */
        private String show_tip_cancel = "0";
        private String show_tip_cancel_str;
        /** 2 = a shop order; with delivery_method 2 (picked up at the shop) after-sales is a call to shop_phone. */
        private int is_shop_order;
        private int delivery_method;
        private String shop_phone;
        /** 1 = may comment, 2 = commented (evaluation_id), else no comment button. */
        private String comment_button_status;
        private String evaluation_id;
        /** Group-buy (source 2) goods to buy again. */
        private String suit_product_id;
        /** Pay deadline in ms, fixed on first display from last_second (client only). */
        public transient long payDeadline;

        public List<ZiyingOrderDetailBean.DataDTO.ListDTO> getList() {
            return list;
        }

        public void setList(List<ZiyingOrderDetailBean.DataDTO.ListDTO> list) {
            this.list = list;
        }

        public long getLast_second() {
            return last_second;
        }

        public void setLast_second(long last_second) {
            this.last_second = last_second;
        }

        public String getYfx_logistics() {
            return yfx_logistics;
        }

        public void setYfx_logistics(String yfx_logistics) {
            this.yfx_logistics = yfx_logistics;
        }

        public String getYfx_progress() {
            return yfx_progress;
        }

        public void setYfx_progress(String yfx_progress) {
            this.yfx_progress = yfx_progress;
        }

        public String getCancel_num() {
            return cancel_num;
        }

        public void setCancel_num(String cancel_num) {
            this.cancel_num = cancel_num;
        }

        public String getShow_tip() {
            return show_tip;
        }

        public void setShow_tip(String show_tip) {
            this.show_tip = show_tip;
        }

        public String getShow_tip_str() {
            return show_tip_str;
        }

        public void setShow_tip_str(String show_tip_str) {
            this.show_tip_str = show_tip_str;
        }

        public String getShow_tip_cancel() {
            return show_tip_cancel;
        }

        public void setShow_tip_cancel(String show_tip_cancel) {
            this.show_tip_cancel = show_tip_cancel;
        }

        public String getShow_tip_cancel_str() {
            return show_tip_cancel_str;
        }

        public void setShow_tip_cancel_str(String show_tip_cancel_str) {
            this.show_tip_cancel_str = show_tip_cancel_str;
        }

        public int getIs_shop_order() {
            return is_shop_order;
        }

        public void setIs_shop_order(int is_shop_order) {
            this.is_shop_order = is_shop_order;
        }

        public int getDelivery_method() {
            return delivery_method;
        }

        public void setDelivery_method(int delivery_method) {
            this.delivery_method = delivery_method;
        }

        public String getShop_phone() {
            return shop_phone;
        }

        public void setShop_phone(String shop_phone) {
            this.shop_phone = shop_phone;
        }

        public String getComment_button_status() {
            return comment_button_status;
        }

        public void setComment_button_status(String comment_button_status) {
            this.comment_button_status = comment_button_status;
        }

        public String getEvaluation_id() {
            return evaluation_id;
        }

        public void setEvaluation_id(String evaluation_id) {
            this.evaluation_id = evaluation_id;
        }

        public String getSuit_product_id() {
            return suit_product_id;
        }

        public void setSuit_product_id(String suit_product_id) {
            this.suit_product_id = suit_product_id;
        }
    }
}
