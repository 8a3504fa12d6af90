package com.evvivo.wcbjdcoupon.bean;

/**
 * One line of the withdrawal details dialog: a label and its value, both shown as sent.
 */
public class CashDialogInfo {

    private String title;
    private String content;

    public CashDialogInfo() {
    }

    public CashDialogInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
