/*
 * Wraps a response with an int code, a message and a list of robot entries, each carrying ids, two
 * account numbers, a nickname, a welcome text and a gid, all as Strings. The outer class and its
 * nested entry both implement Serializable, which Java serialization requires of every object it
 * reaches, so neither type blocks serializing a response.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;
import java.util.List;

public class SmartGetRobotInfo implements Serializable {

    private int code;
    private String message;
    /**
     * A list, so a response may carry zero, one or many entries; a missing key leaves it null
     * rather than empty.
     */
    private List<DataEntity> data;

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

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * id : 10
         * group_name_id : 3
         * nickname : 嘻嘻
         * welcome_speech : 你好,欢迎加群 {nickname}
         * gid :
         */

        private String id;
        private String group_name_id;
        /**
         * wx_number and robot_wx_number are absent from the sample, so responses shaped like it
         * leave both null.
         */
        private String wx_number;
        private String robot_wx_number;
        private String nickname;
        /**
         * The sample welcome text contains a {nickname} token; nothing in this class replaces it,
         * so the text is stored with the token intact.
         */
        private String welcome_speech;
        private String gid;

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
    }
}
