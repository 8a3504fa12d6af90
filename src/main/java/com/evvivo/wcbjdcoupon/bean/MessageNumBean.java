/*
 * Holds a single unread-message count as an int, which reads 0 when never set.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

public class MessageNumBean implements Serializable {
    private int unreadMessageNum;//未读消息总数

    public int getUnreadMessageNum() {
        return unreadMessageNum;
    }

    public void setUnreadMessageNum(int unreadMessageNum) {
        this.unreadMessageNum = unreadMessageNum;
    }
}
