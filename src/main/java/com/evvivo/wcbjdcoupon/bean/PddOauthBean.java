package com.evvivo.wcbjdcoupon.bean;

/**
 * Pinduoduo authorization payloads: the bind link and the bind check result.
 */
public class PddOauthBean {

    public static class BindLinkBean {

        private String schema_url;
        private String mobile_short_url;

        public String getSchema_url() {
            return schema_url;
        }

        public void setSchema_url(String schema_url) {
            this.schema_url = schema_url;
        }

        public String getMobile_short_url() {
            return mobile_short_url;
        }

        public void setMobile_short_url(String mobile_short_url) {
            this.mobile_short_url = mobile_short_url;
        }
    }

    /**
     * pdd_bind is 1 when the account is bound.
     */
    public static class CheckBindBean {

        private int pdd_bind;

        public int getPdd_bind() {
            return pdd_bind;
        }

        public void setPdd_bind(int pdd_bind) {
            this.pdd_bind = pdd_bind;
        }
    }
}
