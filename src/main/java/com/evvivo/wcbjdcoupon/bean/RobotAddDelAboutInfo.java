package com.evvivo.wcbjdcoupon.bean;

/**
 * Extra of the "event_robot_add_del_goods" event: operationType "1" added, "0" removed, and the
 * list position of the goods (-1 from the product page).
 */
public class RobotAddDelAboutInfo {

    private String operationType;
    private int position;

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
