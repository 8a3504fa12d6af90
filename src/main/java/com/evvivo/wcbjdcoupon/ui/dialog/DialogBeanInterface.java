/*
 * Getter contract for dialog data: picture URL, md5, WxAlias, text and username.
 */
package com.evvivo.wcbjdcoupon.ui.dialog;

public interface DialogBeanInterface {
    String getPicUrl();

    String getMd5();

    String getWxAlias();

    String getTxt();

    String getUsername();
}
