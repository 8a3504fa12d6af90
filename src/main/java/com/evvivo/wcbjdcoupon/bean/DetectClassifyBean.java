/*
 * Carries two counts kept as strings and a list of CategoryBean items, with plain accessors.
 * Because the class is Serializable, each CategoryBean in the list must be serializable too when
 * the object is written.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;
import java.util.List;

public class DetectClassifyBean implements Serializable  {


    /**
     * Both counts are Strings, so callers parse them before any arithmetic. Both are null until
     * set.
     */
    private String report_count;
    private String report_count_30;
    private List<CategoryBean> category_list;

    public String getReport_count() {
        return report_count;
    }

    public void setReport_count(String report_count) {
        this.report_count = report_count;
    }

    public String getReport_count_30() {
        return report_count_30;
    }

    public void setReport_count_30(String report_count_30) {
        this.report_count_30 = report_count_30;
    }

    public List<CategoryBean> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<CategoryBean> category_list) {
        this.category_list = category_list;
    }
}
