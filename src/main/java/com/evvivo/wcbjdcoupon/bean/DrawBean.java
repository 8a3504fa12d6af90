/*
 * Describes one draw as an integer type plus six strings for its value, unit, description, title,
 * image and tip. Each is read and written through plain accessors with no checks.
 */
package com.evvivo.wcbjdcoupon.bean;

public class DrawBean {

    /**
     * Defaults to 0 when never set, so a 0 read back cannot tell an unset type from a real type 0.
     * No values are checked or listed here.
     */
    private int drawType;
    /**
     * The amount is kept as a String apart from drawUnit, and no parsing or formatting happens
     * here.
     */
    private String draw;
    private String drawUnit;
    private String desc;
    private String drawTitle;
    private String drawImg;
    private String drawTip;

    public int getDrawType() {
        return drawType;
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getDrawUnit() {
        return drawUnit;
    }

    public void setDrawUnit(String drawUnit) {
        this.drawUnit = drawUnit;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDrawTitle() {
        return drawTitle;
    }

    public void setDrawTitle(String drawTitle) {
        this.drawTitle = drawTitle;
    }

    public String getDrawTip() {
        return drawTip;
    }

    public void setDrawTip(String drawTip) {
        this.drawTip = drawTip;
    }

    public String getDrawImg() {
        return drawImg;
    }

    public void setDrawImg(String drawImg) {
        this.drawImg = drawImg;
    }
}
