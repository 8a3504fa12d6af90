/*
 * Wraps a single list of CategoryBean2 items. The list stays null until setList stores it.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.util.List;

public class CouponCategoryBean {
    private List<CategoryBean2> list;

    public List<CategoryBean2> getList() {
        return list;
    }

    public void setList(List<CategoryBean2> list) {
        this.list = list;
    }
}
