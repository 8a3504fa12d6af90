/*
 * Holds a CommentProductBean together with reward_points and reward_content_length, both kept as
 * Strings. This class parses neither, so any check of content length against reward_content_length
 * must parse it first.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

public class CommentInitBean implements Serializable {

    private CommentProductBean product;
    private String reward_points;
    private String reward_content_length;

    public String getReward_points() {
        return reward_points;
    }

    public void setReward_points(String reward_points) {
        this.reward_points = reward_points;
    }

    public String getReward_content_length() {
        return reward_content_length;
    }

    public void setReward_content_length(String reward_content_length) {
        this.reward_content_length = reward_content_length;
    }

    public CommentProductBean getProduct() {
        return product;
    }

    public void setProduct(CommentProductBean product) {
        this.product = product;
    }
}
