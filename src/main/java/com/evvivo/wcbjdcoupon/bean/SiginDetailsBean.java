/*
 * Holds one month's sign-in summary in the shape of the sample below: counts of signed and
 * unsigned days, the current streak, per-day entries, streak tiers, and the user's balance and VIP
 * blocks. Nothing here computes or checks values; every getter returns exactly what was set or
 * parsed, and a key missing from the response leaves an object field null and an int at 0. The
 * user and VIP blocks reuse nested types of TaskListBean and ProfileBaseInfo, so changes there
 * also change how this response parses.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.util.List;

public class SiginDetailsBean {

    /**
     * month : 11
     * sign_num : 1
     * no_sign_num : 14
     * continuous_sign_num : 1
     * date_list : [{"id":"1","name":"金币+2"},{"id":"2","title":"现金+20"},{"id":"3","name":"金币+2"},{"id":"4","name":"金币+2"},{"id":"5","name":"金币+2"},{"id":"6","name":"金币+2"},{"id":"7","name":"金币+2"},{"id":"8","name":"金币+2"},{"id":"9","name":"金币+2"},{"id":"10","name":"金币+2"},{"id":"11","name":"金币+2"},{"id":"12","name":"金币+2"},{"id":"13","name":"金币+2"},{"id":"14","name":"金币+2"},{"id":"15","name":"金币+2"}]
     * continuous_sign_num_data : [{"target_num":2,"sign_num":1,"points_num":"15","status":1},{"target_num":5,"points_num":3,"status":2}]
     * user_info : {"points":419180,"rice":359}
     */

    private String month;
    /**
     * The counts are Strings and need parsing before any arithmetic; in the sample, 1 signed plus
     * 14 unsigned gives the 15 entries of date_list.
     */
    private String sign_num;
    private String no_sign_num;
    private String continuous_sign_num;
    /**
     * Typed as TaskListBean.UserinfoDTO, whose points and rice are Strings, so the sample numbers
     * 419180 and 359 are read as text here.
     */
    private TaskListBean.UserinfoDTO user_info;
    private ProfileBaseInfo.VipInfo vip_info;
    /**
     * Absent from the sample; as an int, a response without this key leaves it at 0 rather than
     * null.
     */
    private int continuous_points_num;

    private List<SiginDaysBean> date_list;
    private List<ContinuousSignBean> continuous_sign_num_data;

    public int getContinuous_points_num() {
        return continuous_points_num;
    }

    public void setContinuous_points_num(int continuous_points_num) {
        this.continuous_points_num = continuous_points_num;
    }

    public TaskListBean.UserinfoDTO getUser_info() {
        return user_info;
    }

    public void setUser_info(TaskListBean.UserinfoDTO user_info) {
        this.user_info = user_info;
    }

    public ProfileBaseInfo.VipInfo getVip_info() {
        return vip_info;
    }

    public void setVip_info(ProfileBaseInfo.VipInfo vip_info) {
        this.vip_info = vip_info;
    }

    public String getSign_num() {
        return sign_num;
    }

    public void setSign_num(String sign_num) {
        this.sign_num = sign_num;
    }

    public String getNo_sign_num() {
        return no_sign_num;
    }

    public void setNo_sign_num(String no_sign_num) {
        this.no_sign_num = no_sign_num;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getContinuous_sign_num() {
        return continuous_sign_num;
    }

    public void setContinuous_sign_num(String continuous_sign_num) {
        this.continuous_sign_num = continuous_sign_num;
    }

    public List<SiginDaysBean> getDate_list() {
        return date_list;
    }

    public void setDate_list(List<SiginDaysBean> date_list) {
        this.date_list = date_list;
    }

    public List<ContinuousSignBean> getContinuous_sign_num_data() {
        return continuous_sign_num_data;
    }

    public void setContinuous_sign_num_data(List<ContinuousSignBean> continuous_sign_num_data) {
        this.continuous_sign_num_data = continuous_sign_num_data;
    }

    /**
     * One entry of continuous_sign_num_data. Every value except points_num is an int, so the
     * second sample entry, which has no sign_num, yields sign_num 0; points_num is a String even
     * though that entry gives it as the number 3.
     */
    public static class ContinuousSignBean {
        /**
         * target_num : 2
         * sign_num : 1
         * points_num : 15
         * status : 1
         */

        private int target_num;
        private int sign_num;
        private String points_num;
        private int status;

        public int getTarget_num() {
            return target_num;
        }

        public void setTarget_num(int target_num) {
            this.target_num = target_num;
        }

        public int getSign_num() {
            return sign_num;
        }

        public void setSign_num(int sign_num) {
            this.sign_num = sign_num;
        }

        public String getPoints_num() {
            return points_num;
        }

        public void setPoints_num(String points_num) {
            this.points_num = points_num;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
