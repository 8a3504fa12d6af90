/*
 * Holds a server reply with an int status code, a message and one DataEntity describing upgrade
 * progress: current and target money and fan counts as strings, three image strings, three int
 * flags and one string flag. Both classes implement Serializable, so the outer object and its
 * DataEntity can be written as one object graph. No method validates or converts anything, and
 * each getter returns its field exactly as last set.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

public class VipUpgradeProgressInfo implements Serializable {
    /**
     * Stays 0 until set, so a reply that carried no code cannot be told apart from one that
     * carried 0.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, and getData then returns null, so a chain such as
     * getData().getUserMoney() throws NullPointerException.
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

    public static class DataEntity implements Serializable {
        private String money_img;
        private String user_img;
        private String group_img;
        /**
         * The four money and fan counts are strings, so comparing current against target needs
         * parsing first; a null or non-numeric value makes Integer.parseInt or Double.parseDouble
         * throw at that point.
         */
        private String userMoney;
        private String upgradeMoney;
        private String userFansNum;
        private String upgradeFansNum;
        /**
         * The three is_show flags are plain ints that default to 0, while is_channel is a String,
         * so any check on is_channel compares text rather than numbers.
         */
        private int is_show_group;
        private int is_show_fans;
        private int is_show_gmv;
        private String is_channel;

        public int getIs_show_group() {
            return is_show_group;
        }

        public void setIs_show_group(int is_show_group) {
            this.is_show_group = is_show_group;
        }

        public int getIs_show_fans() {
            return is_show_fans;
        }

        public void setIs_show_fans(int is_show_fans) {
            this.is_show_fans = is_show_fans;
        }

        public int getIs_show_gmv() {
            return is_show_gmv;
        }

        public void setIs_show_gmv(int is_show_gmv) {
            this.is_show_gmv = is_show_gmv;
        }

        public String getIs_channel() {
            return is_channel;
        }

        public void setIs_channel(String is_channel) {
            this.is_channel = is_channel;
        }

        public String getGroup_img() {
            return group_img;
        }

        public void setGroup_img(String group_img) {
            this.group_img = group_img;
        }

        public String getUpgradeFansNum() {
            return upgradeFansNum;
        }

        public void setUpgradeFansNum(String upgradeFansNum) {
            this.upgradeFansNum = upgradeFansNum;
        }

        public String getUserFansNum() {
            return userFansNum;
        }

        public void setUserFansNum(String userFansNum) {
            this.userFansNum = userFansNum;
        }

        public String getMoney_img() {
            return money_img;
        }

        public void setMoney_img(String money_img) {
            this.money_img = money_img;
        }

        public String getUser_img() {
            return user_img;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public String getUpgradeMoney() {
            return upgradeMoney;
        }

        public void setUpgradeMoney(String upgradeMoney) {
            this.upgradeMoney = upgradeMoney;
        }

        public String getUserMoney() {
            return userMoney;
        }

        public void setUserMoney(String userMoney) {
            this.userMoney = userMoney;
        }
    }
}
