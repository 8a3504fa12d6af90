package com.evvivo.wcbjdcoupon.bean;

/**
 * Parameters for a direct OSS form upload: the form is posted to action, and url is where the file
 * can be read afterwards.
 */
public class UploadFileResult {

    private String action;
    private String url;
    private AppendFormDTO appendForm;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public AppendFormDTO getAppendForm() {
        return appendForm;
    }

    public void setAppendForm(AppendFormDTO appendForm) {
        this.appendForm = appendForm;
    }

    public static class AppendFormDTO {

        private String key;
        private String ossAccessKeyId;
        private String policy;
        private String signature;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getOssAccessKeyId() {
            return ossAccessKeyId;
        }

        public void setOssAccessKeyId(String ossAccessKeyId) {
            this.ossAccessKeyId = ossAccessKeyId;
        }

        public String getPolicy() {
            return policy;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }
}
