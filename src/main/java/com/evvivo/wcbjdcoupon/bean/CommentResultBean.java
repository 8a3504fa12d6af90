/*
 * Carries four string values as a plain data holder, read and written only through getters and
 * setters. It is Serializable, so instances can be written through Java serialization.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

public class CommentResultBean implements Serializable {

    /**
     * All four values are kept as strings, so any numeric or flag meaning of reward_points or
     * is_receive must be parsed by the caller. Each one stays null until it is set.
     */
    private String orderNumber;
    private String evaluation_id;
    private String reward_points;
    private String is_receive;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getEvaluation_id() {
        return evaluation_id;
    }

    public void setEvaluation_id(String evaluation_id) {
        this.evaluation_id = evaluation_id;
    }

    public String getReward_points() {
        return reward_points;
    }

    public void setReward_points(String reward_points) {
        this.reward_points = reward_points;
    }

    public String getIs_receive() {
        return is_receive;
    }

    public void setIs_receive(String is_receive) {
        this.is_receive = is_receive;
    }
}
