/*
 * Holds a set of payment request parameters, all as Strings, with plain getters and setters and no
 * logic. Unlike TaskListBean it does not implement Serializable, so Java serialization of an
 * instance throws NotSerializableException. The sign and signtype values are only stored; this
 * class neither computes nor checks a signature.
 */
package com.evvivo.wcbjdcoupon.bean;

public class TonglianYSFPayBean {

    private String cusid;
    private String appid;
    private String reqsn;
    /**
     * trxamt is a String, so its unit and format come from whatever fills it; nothing here
     * converts or checks it.
     */
    private String trxamt;
    private String paytype;
    private String sign;
    /**
     * notifyurl and schemeurl are stored as given, with no URL checks.
     */
    private String notifyurl;
    private String schemeurl;

    /**
     * limitpay, trxreserve, signtype, validtime and subject sit apart from the first group but are
     * ordinary Strings that stay null unless set.
     */
    private String limitpay;
    private String trxreserve;
    private String signtype;
    private String validtime;
    private String subject;

    public String getLimitpay() {
        return limitpay;
    }

    public void setLimitpay(String limitpay) {
        this.limitpay = limitpay;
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

    public String getSchemeurl() {
        return schemeurl;
    }

    public void setSchemeurl(String schemeurl) {
        this.schemeurl = schemeurl;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }


    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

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


    public String getSigntype() {
        return signtype;
    }

    public void setSigntype(String signtype) {
        this.signtype = signtype;
    }
}
