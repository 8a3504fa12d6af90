package com.evvivo.wcbjdcoupon.bean.ziying;

import com.evvivo.wcbjdcoupon.bean.TonglianYSFPayBean;

/**
 * Answer of orderPay: what the chosen pay channel needs to start the payment (or pay_status "1"
 * when the order is paid already, e.g. by balance).
 */
public class TradeBean {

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

    public static class DataDTO {

        /** "1" = paid already. */
        private String pay_status;
        private String paySign;
        private String cashier_url;
        private String url;
        private String data;
        private String miniProgramOrgId;
        private String prePayTn;
        private String webUrl;
        private TonglianYSFPayBean yun_data;

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getPaySign() {
            return paySign;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }

        public String getCashier_url() {
            return cashier_url;
        }

        public void setCashier_url(String cashier_url) {
            this.cashier_url = cashier_url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getMiniProgramOrgId() {
            return miniProgramOrgId;
        }

        public void setMiniProgramOrgId(String miniProgramOrgId) {
            this.miniProgramOrgId = miniProgramOrgId;
        }

        public String getPrePayTn() {
            return prePayTn;
        }

        public void setPrePayTn(String prePayTn) {
            this.prePayTn = prePayTn;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public TonglianYSFPayBean getYun_data() {
            return yun_data;
        }

        public void setYun_data(TonglianYSFPayBean yun_data) {
            this.yun_data = yun_data;
        }
    }
}
