package com.evvivo.wcbjdcoupon.bean;

/**
 * The mini-program code of a category (getCategoryQrcode). Only the data object is read.
 */
public class QrCodeBean {

    public static class Data {
        /** The code image, as something GlideUtil.load can show (a URL or a data: URI). */
        private String qrcode;

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }
}
