package com.evvivo.wcbjdcoupon.bean;

/** One row of the bottom list dialog (DialogHelper.showBottomListDialog): the text it shows. */
public class BottomListBean {

    private String name;

    public BottomListBean() {
    }

    public BottomListBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
