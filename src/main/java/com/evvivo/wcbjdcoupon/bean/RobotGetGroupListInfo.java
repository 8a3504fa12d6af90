package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;
import java.util.List;

/** getOpenRobotInfo answer: the envelope, data the user's assistant groups (Serializable: a fragment argument). */
public class RobotGetGroupListInfo implements Serializable {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One group the assistant pushes goods to: its id and its name. */
    public static class DataBean implements Serializable {

        private String group_name_id;
        private String group_name;

        public String getGroup_name_id() {
            return group_name_id;
        }

        public void setGroup_name_id(String group_name_id) {
            this.group_name_id = group_name_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }
    }
}
