/*
 * Holds a report response in the same code, message and data shape as ProfileBaseInfo. Its own
 * DataEntity carries one user's account fields and an earnings breakdown, with my, fans and team
 * parts for last month and for estimates, plus a sum of each. Every value is a String kept exactly
 * as set, and nothing here adds the parts or checks them against the sums. The class and its
 * DataEntity are Serializable and declare no serialVersionUID, so changing their fields breaks
 * reading back earlier serialized copies.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

public class ReportInfo implements Serializable{

    /**
     * A primitive int, so it reads 0 until setCode runs; a null data likewise means setData was
     * never called.
     */
    private int code;
    private String message;
    private DataEntity data;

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Shares its simple name with ProfileBaseInfo.DataEntity but is a separate type, so code that
     * uses both has to qualify them as ReportInfo.DataEntity and ProfileBaseInfo.DataEntity.
     */
    public static class DataEntity implements Serializable {
        private String level;
        private String mobile;
        private String username;
        private String frozenAmount;//冻结金额
        private String alipay;//支付宝
        private String money;//余额
        private String totalmoney;//累计收入
        /**
         * The accessors repeat this spelling as getSumEstimateMonery and setSumEstimateMonery. The
         * value is stored, not computed: setting myEstimateMoney to "10" and fansEstimateMoney to
         * "5" leaves this field unchanged.
         */
        private String sumEstimateMonery;//用户团队总预估
        private String picurl;
        private String myLastMoney;//我的上月业绩
        private String fansLastMoney;//粉丝上月业绩
        private String teamLastMoney;//团队上月业绩
        /**
         * Same stored-not-derived rule as the estimate sum: it is never recomputed from
         * myLastMoney, fansLastMoney and teamLastMoney.
         */
        private String sumLastMonery;//上月业绩合计
        private String myEstimateMoney;//我的预估
        private String fansEstimateMoney;//粉丝预估
        private String teamEstimateMoney;//团队预估
        /**
         * moneyTxt and txt carry the same note but are independent fields; setting one does not
         * touch the other.
         */
        private String moneyTxt;//累计提现=用户团队总提现
        private String txt;//"累计提现=用户团队总提现"

        public String getFrozenAmount() {
            return frozenAmount;
        }

        public void setFrozenAmount(String frozenAmount) {
            this.frozenAmount = frozenAmount;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoneyTxt() {
            return moneyTxt;
        }

        public void setMoneyTxt(String moneyTxt) {
            this.moneyTxt = moneyTxt;
        }

        public String getTotalmoney() {
            return totalmoney;
        }

        public void setTotalmoney(String totalmoney) {
            this.totalmoney = totalmoney;
        }

        public String getMyLastMoney() {
            return myLastMoney;
        }

        public void setMyLastMoney(String myLastMoney) {
            this.myLastMoney = myLastMoney;
        }

        public String getFansLastMoney() {
            return fansLastMoney;
        }

        public void setFansLastMoney(String fansLastMoney) {
            this.fansLastMoney = fansLastMoney;
        }

        public String getTeamLastMoney() {
            return teamLastMoney;
        }

        public void setTeamLastMoney(String teamLastMoney) {
            this.teamLastMoney = teamLastMoney;
        }

        public String getSumLastMonery() {
            return sumLastMonery;
        }

        public void setSumLastMonery(String sumLastMonery) {
            this.sumLastMonery = sumLastMonery;
        }

        public String getMyEstimateMoney() {
            return myEstimateMoney;
        }

        public void setMyEstimateMoney(String myEstimateMoney) {
            this.myEstimateMoney = myEstimateMoney;
        }

        public String getFansEstimateMoney() {
            return fansEstimateMoney;
        }

        public void setFansEstimateMoney(String fansEstimateMoney) {
            this.fansEstimateMoney = fansEstimateMoney;
        }

        public String getTeamEstimateMoney() {
            return teamEstimateMoney;
        }

        public void setTeamEstimateMoney(String teamEstimateMoney) {
            this.teamEstimateMoney = teamEstimateMoney;
        }

        public String getSumEstimateMonery() {
            return sumEstimateMonery;
        }

        public void setSumEstimateMonery(String sumEstimateMonery) {
            this.sumEstimateMonery = sumEstimateMonery;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }
    }
}
