package com.evvivo.wcbjdcoupon.bean.ziying;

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
        private YunDataDTO yun_data;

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

        public YunDataDTO getYun_data() {
            return yun_data;
        }

        public void setYun_data(YunDataDTO yun_data) {
            this.yun_data = yun_data;
        }

        /** Allinpay (通联) order parameters, handed to the pay SDK key by key. */
        public static class YunDataDTO {

            private String cusid;
            private String appid;
            private String reqsn;
            private String subject;
            private String trxamt;
            private String trxreserve;
            private String validtime;
            private String notifyurl;
            private String limitpay;
            private String signtype;
            private String sign;
            private String paytype;
            private String schemeurl;

            public String getCusid() {
                return cusid;
            }

            public void setCusid(String cusid) {
                this.cusid = cusid;
            }

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getReqsn() {
                return reqsn;
            }

            public void setReqsn(String reqsn) {
                this.reqsn = reqsn;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getTrxamt() {
                return trxamt;
            }

            public void setTrxamt(String trxamt) {
                this.trxamt = trxamt;
            }

            public String getTrxreserve() {
                return trxreserve;
            }

            public void setTrxreserve(String trxreserve) {
                this.trxreserve = trxreserve;
            }

            public String getValidtime() {
                return validtime;
            }

            public void setValidtime(String validtime) {
                this.validtime = validtime;
            }

            public String getNotifyurl() {
                return notifyurl;
            }

            public void setNotifyurl(String notifyurl) {
                this.notifyurl = notifyurl;
            }

            public String getLimitpay() {
                return limitpay;
            }

            public void setLimitpay(String limitpay) {
                this.limitpay = limitpay;
            }

            public String getSigntype() {
                return signtype;
            }

            public void setSigntype(String signtype) {
                this.signtype = signtype;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getPaytype() {
                return paytype;
            }

            public void setPaytype(String paytype) {
                this.paytype = paytype;
            }

            public String getSchemeurl() {
                return schemeurl;
            }

            public void setSchemeurl(String schemeurl) {
                this.schemeurl = schemeurl;
            }
        }
    }
}
