/*
 * Wraps one list of InviteFriendsBean.InviteUsersBean entries in a Serializable holder; the list
 * is null until set.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;
import java.util.List;

public class InviteMreUsersBean implements Serializable {
    private List<InviteFriendsBean.InviteUsersBean> list;

    public List<InviteFriendsBean.InviteUsersBean> getList() {
        return list;
    }

    public void setList(List<InviteFriendsBean.InviteUsersBean> list) {
        this.list = list;
    }
}
