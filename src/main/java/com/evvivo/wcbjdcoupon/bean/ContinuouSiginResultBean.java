/*
 * Pairs a DrawBean with an integer points value as a plain holder. drawInfo stays null and points
 * stays 0 until set, and unlike several neighbouring beans it is not Serializable.
 */
package com.evvivo.wcbjdcoupon.bean;

public class ContinuouSiginResultBean {

    private DrawBean drawInfo;
    private int points;

    public DrawBean getDrawInfo() {
        return drawInfo;
    }

    public void setDrawInfo(DrawBean drawInfo) {
        this.drawInfo = drawInfo;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

}
