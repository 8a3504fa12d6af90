package com.evvivo.wcbjdcoupon.bean.ziying;

import com.evvivo.wcbjdcoupon.bean.AddressStatusBean;

import java.io.Serializable;
import java.util.List;

/**
 * Self-operated order detail: the order itself (order_main) and its goods (list). Serializable, so
 * the detail can travel as an Intent extra to the after-sales screens.
 */
public class ZiyingOrderDetailBean {

    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private OrderMainDTO order_main;
        private List<ListDTO> list;

        public OrderMainDTO getOrder_main() {
            return order_main;
        }

        public void setOrder_main(OrderMainDTO order_main) {
            this.order_main = order_main;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /** The detail screen's extras (getZiyingOrderDetail): receiving address, amount rows, parcels, gifts, time, after-sales state, card. */
        /** The order's receiving address: the same fields as the address-change answer's. */
        private AddressStatusBean.Data.AddressDTO address;
        private List<PriceDTO> price_list;
        private List<LogisticsDTO> logistics;
        private List<com.evvivo.wcbjdcoupon.bean.OrderGiftBean> gift_list;
        private String create_time;
        private AfterSaleDTO after_sale;
        private String card_img;
        private String card_back_img;
        private String card_url;

        public AddressStatusBean.Data.AddressDTO getAddress() {
            return address;
        }

        public void setAddress(AddressStatusBean.Data.AddressDTO address) {
            this.address = address;
        }

        public List<PriceDTO> getPrice_list() {
            return price_list;
        }

        public void setPrice_list(List<PriceDTO> price_list) {
            this.price_list = price_list;
        }

        public List<LogisticsDTO> getLogistics() {
            return logistics;
        }

        public void setLogistics(List<LogisticsDTO> logistics) {
            this.logistics = logistics;
        }

        public List<com.evvivo.wcbjdcoupon.bean.OrderGiftBean> getGift_list() {
            return gift_list;
        }

        public void setGift_list(List<com.evvivo.wcbjdcoupon.bean.OrderGiftBean> gift_list) {
            this.gift_list = gift_list;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public AfterSaleDTO getAfter_sale() {
            return after_sale;
        }

        public void setAfter_sale(AfterSaleDTO after_sale) {
            this.after_sale = after_sale;
        }

        public String getCard_img() {
            return card_img;
        }

        public void setCard_img(String card_img) {
            this.card_img = card_img;
        }

        public String getCard_back_img() {
            return card_back_img;
        }

        public void setCard_back_img(String card_back_img) {
            this.card_back_img = card_back_img;
        }

        public String getCard_url() {
            return card_url;
        }

        public void setCard_url(String card_url) {
            this.card_url = card_url;
        }

        /** One amount row, e.g. title "运费", value "¥6.00". */
        public static class PriceDTO implements Serializable {
            private String title;
            private String value;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /** One parcel: carrier and tracking number. */
        public static class LogisticsDTO implements Serializable {
            private String logistic_company;
            private String logistic_number;

            public String getLogistic_company() {
                return logistic_company;
            }

            public void setLogistic_company(String logistic_company) {
                this.logistic_company = logistic_company;
            }

            public String getLogistic_number() {
                return logistic_number;
            }

            public void setLogistic_number(String logistic_number) {
                this.logistic_number = logistic_number;
            }
        }

        /**
         * The order's after-sales application (null when there is none): its text, progress and the
         * cancels left (OrderHelper.cancelAfterSaleReturn); show_tip_cancel "1" with show_tip_cancel_str
         * for a notice before cancelling it, show_tip "1" with show_tip_str before applying again.
         */
        public static class AfterSaleDTO implements Serializable {
            private String status_txt;
            private String progress;
            private String cancel_num;
            private String show_tip_cancel;
            private String show_tip_cancel_str;
            private String show_tip;
            private String show_tip_str;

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

            public String getStatus_txt() {
                return status_txt;
            }

            public void setStatus_txt(String status_txt) {
                this.status_txt = status_txt;
            }

            public String getProgress() {
                return progress;
            }

            public void setProgress(String progress) {
                this.progress = progress;
            }

            public String getCancel_num() {
                return cancel_num;
            }

            public void setCancel_num(String cancel_num) {
                this.cancel_num = cancel_num;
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
        }

        /** The order: number, status and payment. */
        public static class OrderMainDTO implements Serializable {

            private String order_number;
            private int status;
            private String statusTxt;
            private String source;
            private String pay_type;
            private String points;
            private String pay_all_money;
            private String pay_all_txt;
            private String aftersale_pay_txt;
            private String num;
            private String is_points_goods;
            private String commission_deduction_type;
            private String exchange_status;
            private String logistics_sign_status;
            private String insure_status;
            private String cancel_check_status;
            /** The order's carrier and tracking number (a shipped order), its creation time and its page. */
            private String logistic_company;
            private String logistic_number;
            private String create_time;
            private String jumpUrl;
            /**
             * The order's goods, filled in by the client from the goods list (not sent by the
             * server under this name); the refund dialogs read it.
             */
            public List<ListDTO> mGoodslist;

            public String getOrder_number() {
                return order_number;
            }

            public void setOrder_number(String order_number) {
                this.order_number = order_number;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatusTxt() {
                return statusTxt;
            }

            public void setStatusTxt(String statusTxt) {
                this.statusTxt = statusTxt;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public String getPoints() {
                return points;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public String getPay_all_money() {
                return pay_all_money;
            }

            public void setPay_all_money(String pay_all_money) {
                this.pay_all_money = pay_all_money;
            }

            public String getPay_all_txt() {
                return pay_all_txt;
            }

            public void setPay_all_txt(String pay_all_txt) {
                this.pay_all_txt = pay_all_txt;
            }

            public String getAftersale_pay_txt() {
                return aftersale_pay_txt;
            }

            public void setAftersale_pay_txt(String aftersale_pay_txt) {
                this.aftersale_pay_txt = aftersale_pay_txt;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getIs_points_goods() {
                return is_points_goods;
            }

            public void setIs_points_goods(String is_points_goods) {
                this.is_points_goods = is_points_goods;
            }

            public String getCommission_deduction_type() {
                return commission_deduction_type;
            }

            public void setCommission_deduction_type(String commission_deduction_type) {
                this.commission_deduction_type = commission_deduction_type;
            }

            public String getExchange_status() {
                return exchange_status;
            }

            public void setExchange_status(String exchange_status) {
                this.exchange_status = exchange_status;
            }

            public String getLogistics_sign_status() {
                return logistics_sign_status;
            }

            public void setLogistics_sign_status(String logistics_sign_status) {
                this.logistics_sign_status = logistics_sign_status;
            }

            public String getInsure_status() {
                return insure_status;
            }

            public void setInsure_status(String insure_status) {
                this.insure_status = insure_status;
            }

            public String getCancel_check_status() {
                return cancel_check_status;
            }

            public void setCancel_check_status(String cancel_check_status) {
                this.cancel_check_status = cancel_check_status;
            }

            public String getLogistic_company() {
                return logistic_company;
            }

            public String getLogistic_number() {
                return logistic_number;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public List<ListDTO> getmGoodslist() {
                return mGoodslist;
            }

            public void setmGoodslist(List<ListDTO> mGoodslist) {
                this.mGoodslist = mGoodslist;
            }
        }

        /** One goods line of the order. */
        public static class ListDTO implements Serializable {

            private String product_image;
            private String product_title;
            private List<StandardJsonDTO> standard_json;
            private String price;
            private String commission_amount;
            private String estimateFee;
            private String product_num;
            private String product_sku;
            private String num;

            public String getProduct_image() {
                return product_image;
            }

            public void setProduct_image(String product_image) {
                this.product_image = product_image;
            }

            public String getProduct_title() {
                return product_title;
            }

            public void setProduct_title(String product_title) {
                this.product_title = product_title;
            }

            public List<StandardJsonDTO> getStandard_json() {
                return standard_json;
            }

            public void setStandard_json(List<StandardJsonDTO> standard_json) {
                this.standard_json = standard_json;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCommission_amount() {
                return commission_amount;
            }

            public void setCommission_amount(String commission_amount) {
                this.commission_amount = commission_amount;
            }

            public String getEstimateFee() {
                return estimateFee;
            }

            public void setEstimateFee(String estimateFee) {
                this.estimateFee = estimateFee;
            }

            public String getProduct_num() {
                return product_num;
            }

            public void setProduct_num(String product_num) {
                this.product_num = product_num;
            }

            public String getProduct_sku() {
                return product_sku;
            }

            public void setProduct_sku(String product_sku) {
                this.product_sku = product_sku;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            /** One chosen specification value, e.g. a colour or a size. */
            public static class StandardJsonDTO implements Serializable {

                private String value;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
