package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The operator contract (API downloadContract): two HTML texts, the contract page images to save
 * and isfirm ("1" contract already signed, "0" not yet).
 */
public class DownloadContactInfo implements Serializable {
    private int code;
    private String message;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        private String html1;
        private String html2;
        private List<String> download_url;
        private String isfirm;

        public String getHtml1() {
            return html1;
        }

        public String getHtml2() {
            return html2;
        }

        public List<String> getDownload_url() {
            return download_url;
        }

        public String getIsfirm() {
            return isfirm;
        }
    }
}
