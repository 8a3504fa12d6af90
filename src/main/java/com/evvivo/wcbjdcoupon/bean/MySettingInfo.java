/*
 * Holds one response made of an int status code, a message string and a nested DataEntity record
 * of account and setting values. Its methods are only getters and setters. Nothing here validates
 * or converts anything: each getter returns exactly what the matching setter last stored, and any
 * field never set reads null for Strings and 0 for ints.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

/**
 * This class is Serializable without a declared serialVersionUID, so Java serialization computes
 * one from the class shape. Adding, removing or retyping members of this class changes that value,
 * and then instances serialized earlier fail to deserialize.
 */
public class MySettingInfo implements Serializable {

    /**
     * Because this is a primitive int, a code that was never set reads 0 and cannot be told apart
     * from an explicit 0.
     */
    private int code;
    private String message;
    /**
     * This is null until setData is called, so callers reading nested values through getData()
     * must check for null first.
     */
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
     * A flat record of fifteen values: thirteen Strings and two ints. The snake_case field names
     * are spelled out again in the accessor names, so any mapper that matches on field names
     * depends on these exact spellings.
     */
    public static class DataEntity {

        private String idcard_status;
        private String company_name;
        private String isfirm;
        private String icp;
        private String unionId;
        private String info_privacy;
        private String operator_info;
        private String order_private;
        private String level;
        private String picurl;
        /**
         * alipay and wx are the only int fields in this record, so they read 0 when unset, while
         * every other field reads null.
         */
        private int alipay;
        private int wx;
        /**
         * reg_time is kept as an unparsed String, so any date handling happens in callers, which
         * must cope with null or whatever text was stored.
         */
        private String reg_time;
        private String official_tel_title;
        private String official_tel;

        public String getReg_time() {
            return reg_time;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        public String getOfficial_tel_title() {
            return official_tel_title;
        }

        public void setOfficial_tel_title(String official_tel_title) {
            this.official_tel_title = official_tel_title;
        }

        public String getOfficial_tel() {
            return official_tel;
        }

        public void setOfficial_tel(String official_tel) {
            this.official_tel = official_tel;
        }

        public String getInfo_privacy() {
            return info_privacy;
        }

        public void setInfo_privacy(String info_privacy) {
            this.info_privacy = info_privacy;
        }

        public String getIdcard_status() {
            return idcard_status;
        }

        public void setIdcard_status(String idcard_status) {
            this.idcard_status = idcard_status;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getIcp() {
            return icp;
        }

        public void setIcp(String icp) {
            this.icp = icp;
        }

        public String getOrder_private() {
            return order_private;
        }

        public void setOrder_private(String order_private) {
            this.order_private = order_private;
        }

        public String getOperator_info() {
            return operator_info;
        }

        public void setOperator_info(String operator_info) {
            this.operator_info = operator_info;
        }

        public String getIsfirm() {
            return isfirm;
        }

        public void setIsfirm(String isfirm) {
            this.isfirm = isfirm;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public int getAlipay() {
            return alipay;
        }

        public void setAlipay(int alipay) {
            this.alipay = alipay;
        }

        public int getWx() {
            return wx;
        }

        public void setWx(int wx) {
            this.wx = wx;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
