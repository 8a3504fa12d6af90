package com.evvivo.wcbjdcoupon.bean;

import java.util.List;

/**
 * Answer of getPointsDeduct (PointsRuleDialog): the rule's title, its lines, the button text and
 * the page the button opens (vip_url, may be empty).
 */
public class PointRuleBean {

    private String title;
    private String button;
    private String vip_url;
    private List<String> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getVip_url() {
        return vip_url;
    }

    public void setVip_url(String vip_url) {
        this.vip_url = vip_url;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
