/*
 * Wraps one list of CommentDetailsBean.DataBean entries; the setter keeps the caller's list
 * reference and the getter returns it unchanged.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;
import java.util.List;

public class CommentGoodsDetailsBean implements Serializable {

    private List<CommentDetailsBean.DataBean> list;

    public List<CommentDetailsBean.DataBean> getList() {
        return list;
    }

    public void setList(List<CommentDetailsBean.DataBean> list) {
        this.list = list;
    }

}
