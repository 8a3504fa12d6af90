/*
 * Carries one response with an int code, a message and a DataDTO of start-up values: an int ad
 * value, several String settings and a list of banner entries whose element type comes from
 * NewHomeBean. The class only stores values. Getters return what the setters stored, with no
 * copies or checks.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;

import java.util.List;

public class  NewStartAd {

    private int code;
    private String message;
    /**
     * This is null until setData runs, so callers must check it before reading any DataDTO value.
     */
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

        /**
         * ad is the only int in DataDTO and reads 0 when never set. Every other field is a String
         * or the list and reads null when never set.
         */
        private int ad;
        private String h5_url;
        private String preloading ;
        /**
         * The element type is NewHomeBean.DataBean.BannerEntity, so any change to that nested
         * class also changes what this list holds. getList returns this same list object, so
         * changes made through it are seen by every holder of this DataDTO.
         */
        private List<NewHomeBean.DataBean.BannerEntity> list;
        private String xydRewardVideoAdCode ;
        private String xydRewardVideoAdErrorCode ;
        private String xydSplashAdCode ;
        /**
         * isMJB and the three ad-code fields are Strings, so any flag or numeric use of them needs
         * parsing and a null check by the caller.
         */
        private String isMJB ;
        private String show_role_name ;
        public String getShow_role_name() {
            return show_role_name;
        }
        public void setShow_role_name(String show_role_name) {
            this.show_role_name = show_role_name;
        }

        public String getIsMJB() {
            return isMJB;
        }

        public void setIsMJB(String isMJB) {
            this.isMJB = isMJB;
        }

        public String getXydRewardVideoAdCode() {
            return xydRewardVideoAdCode;
        }

        public void setXydRewardVideoAdCode(String xydRewardVideoAdCode) {
            this.xydRewardVideoAdCode = xydRewardVideoAdCode;
        }

        public String getXydRewardVideoAdErrorCode() {
            return xydRewardVideoAdErrorCode;
        }

        public void setXydRewardVideoAdErrorCode(String xydRewardVideoAdErrorCode) {
            this.xydRewardVideoAdErrorCode = xydRewardVideoAdErrorCode;
        }

        public String getXydSplashAdCode() {
            return xydSplashAdCode;
        }

        public void setXydSplashAdCode(String xydSplashAdCode) {
            this.xydSplashAdCode = xydSplashAdCode;
        }

        public String getH5_url() {
            return h5_url;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public String getPreloading() {
            return preloading;
        }

        public void setPreloading(String preloading) {
            this.preloading = preloading;
        }

        public List<NewHomeBean.DataBean.BannerEntity> getList() {
            return list;
        }

        public void setList(List<NewHomeBean.DataBean.BannerEntity> list) {
            this.list = list;
        }

        public int getAd() {
            return ad;
        }

        public void setAd(int ad) {
            this.ad = ad;
        }
    }
}
