/*
 * Models the same robot-entry response as SmartGetRobotInfo, but with data as a single object
 * instead of a list, and with two extra fields, is_start and note_name. Every field is a String,
 * an int or the Serializable DataEntity, so default Java serialization covers the whole object.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

public class SmartGetRobotNewInfo implements Serializable {

    private int code;
    /**
     * One object, not a list: a response whose data is a JSON array would fail to map here, while
     * SmartGetRobotInfo takes the list form.
     */
    private DataEntity data;
    private String message;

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Field for field a superset of SmartGetRobotInfo.DataEntity, but a separate type, so an
     * instance of one cannot be passed where the other is expected.
     */
    public static class DataEntity implements Serializable {
        /**
         * id : 10
         * group_name_id : 3
         * nickname : 嘻嘻
         * welcome_speech : 你好,欢迎加群 {nickname}
         * gid :
         * is_start : 1
         * note_name : 是否需要入群信息登记  0否  1是
         */

        private String id;
        private String group_name_id;
        /**
         * As in SmartGetRobotInfo, wx_number and robot_wx_number are absent from the sample, so
         * such responses leave them null.
         */
        private String wx_number;
        private String robot_wx_number;
        private String nickname;
        private String welcome_speech;
        private String gid;
        /**
         * is_start is a String (sample "1"), so flag checks compare text such as "1" rather than
         * ints, and a missing key gives null, not "0".
         */
        private String is_start;
        private String note_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGroup_name_id() {
            return group_name_id;
        }

        public void setGroup_name_id(String group_name_id) {
            this.group_name_id = group_name_id;
        }

        public String getWx_number() {
            return wx_number;
        }

        public void setWx_number(String wx_number) {
            this.wx_number = wx_number;
        }

        public String getRobot_wx_number() {
            return robot_wx_number;
        }

        public void setRobot_wx_number(String robot_wx_number) {
            this.robot_wx_number = robot_wx_number;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getWelcome_speech() {
            return welcome_speech;
        }

        public void setWelcome_speech(String welcome_speech) {
            this.welcome_speech = welcome_speech;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getIs_start() {
            return is_start;
        }

        public void setIs_start(String is_start) {
            this.is_start = is_start;
        }

        public String getNote_name() {
            return note_name;
        }

        public void setNote_name(String note_name) {
            this.note_name = note_name;
        }
    }
}
