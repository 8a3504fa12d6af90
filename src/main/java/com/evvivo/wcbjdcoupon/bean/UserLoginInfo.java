package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.ui.dialog.DialogBeanInterface;

import java.io.Serializable;

/**
 * Login response. The whole object is cached under "token" with ObjectOutputStream, so it and its
 * nested classes are Serializable.
 */
public class UserLoginInfo implements Serializable {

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
     * The logged-in user. All values are text, including level, role and pdd_bind.
     */
    public static class DataEntity implements Serializable {

        private String token;
        private String userID;
        private String mobile;
        private String username;
        private String picurl;
        private String invitecode;
        private String level;
        private String level_name;
        private String role;
        private String relationId;
        private String pdd_bind;
        private String store_name;
        private String store_pic;
        private String n_store_name;
        private String n_store_pic;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getInvitecode() {
            return invitecode;
        }

        public void setInvitecode(String invitecode) {
            this.invitecode = invitecode;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getPdd_bind() {
            return pdd_bind;
        }

        public void setPdd_bind(String pdd_bind) {
            this.pdd_bind = pdd_bind;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_pic() {
            return store_pic;
        }

        public void setStore_pic(String store_pic) {
            this.store_pic = store_pic;
        }

        public String getN_store_name() {
            return n_store_name;
        }

        public void setN_store_name(String n_store_name) {
            this.n_store_name = n_store_name;
        }

        public String getN_store_pic() {
            return n_store_pic;
        }

        public void setN_store_pic(String n_store_pic) {
            this.n_store_pic = n_store_pic;
        }

        /**
         * Operator pop-up handed to the profile screen as the "OperatorPop" intent extra.
         */
        public static class OperatorPopBean implements DialogBeanInterface, Serializable {

            private String md5;
            private String picUrl;
            private String txt;
            private String username;
            private String wxAlias;

            public String getMd5() {
                return md5;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getWxAlias() {
                return wxAlias;
            }

            public void setWxAlias(String wxAlias) {
                this.wxAlias = wxAlias;
            }
        }
    }
}
