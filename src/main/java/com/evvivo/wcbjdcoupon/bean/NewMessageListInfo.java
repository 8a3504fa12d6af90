package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

/** Answer of getMessageList: one page of system messages (no caller reads a message field yet). */
public class NewMessageListInfo implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }
}
