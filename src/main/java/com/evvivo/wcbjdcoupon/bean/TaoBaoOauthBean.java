package com.evvivo.wcbjdcoupon.bean;

/**
 * Taobao authorization payload: the authorization page url and, once authorized, the relationId.
 */
public class TaoBaoOauthBean {

    public static class DataEntity {

        private String url;
        private String relationId;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }
    }
}
