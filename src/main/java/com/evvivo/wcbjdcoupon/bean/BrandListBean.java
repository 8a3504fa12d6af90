/*
 * Wraps one list of BrandBean rows under dataRows; the list is stored and returned as given, and
 * is null until set.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;
import java.util.List;

public class BrandListBean implements Serializable {

    private List<BrandBean> dataRows;

    public List<BrandBean> getDataRows() {
        return dataRows;
    }

    public void setDataRows(List<BrandBean> dataRows) {
        this.dataRows = dataRows;
    }
}
