package com.evvivo.wcbjdcoupon.bean;

/**
 * Answer of getOtherExtensionLink: the promotion link (with the user's tracking) for a goods url.
 */
public class ExtensionLinkInfo {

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

    /** link is the url to open in place of the one asked about. */
    public static class DataEntity {

        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
