package com.evvivo.wcbjdcoupon.bean;

/**
 * One choice in the goods share sheet: an icon resource and its label.
 */
public class ZiyingGoodsShareBean {

    private int icon;
    private String name;

    public ZiyingGoodsShareBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
