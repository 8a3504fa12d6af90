package com.evvivo.wcbjdcoupon.bean;

/**
 * One search history entry, stored as a JSON array in SharedPreferences.
 */
public class BrandHistoryBean {

    private String content;

    public BrandHistoryBean() {
    }

    public BrandHistoryBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
