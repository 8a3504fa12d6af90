/*
 * Wraps a list of CommentGoodsBean entries, stored and returned by reference with no copying or
 * null check.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;
import java.util.List;

public class CommentListBean implements Serializable {
    private List<CommentGoodsBean> list;

    public List<CommentGoodsBean> getList() {
        return list;
    }

    public void setList(List<CommentGoodsBean> list) {
        this.list = list;
    }
}
