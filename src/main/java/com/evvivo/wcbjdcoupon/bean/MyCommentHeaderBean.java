package com.evvivo.wcbjdcoupon.bean;

/** Header of the my-reviews screen (myListsHeader): user, counts and points earned. */
public class MyCommentHeaderBean {
    private String avatar;
    private String nickname;
    private String commented_count;
    private String uncommented_count;
    private String total_points;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCommented_count() {
        return commented_count;
    }

    public String getUncommented_count() {
        return uncommented_count;
    }

    public String getTotal_points() {
        return total_points;
    }
}
