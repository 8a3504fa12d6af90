/*
 * Holds one day entry for a multi-item adapter list. Each entry has date strings, a points value,
 * an int status and two view booleans, and every entry reports view type 0.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SiginDaysBean implements MultiItemEntity {
    private String create_time;
    private String date;
    private String mDays;

    public String getPoint_num() {
        return point_num;
    }

    public void setPoint_num(String point_num) {
        this.point_num = point_num;
    }

    private String point_num;
    private int sign_status;
    private boolean isPlaceDays;
    /**
     * Starts false explicitly, so a new entry is not marked clicked until setClick(true) is
     * called.
     */
    private boolean isClick = false;

    public SiginDaysBean() {
    }

    /**
     * Sets only isPlaceDays. All strings stay null and sign_status stays 0, so such an entry
     * carries no date.
     */
    public SiginDaysBean(boolean isPlaceDays) {
        this.isPlaceDays = isPlaceDays;
    }

    public boolean isPlaceDays() {
        return isPlaceDays;
    }

    public void setPlaceDays(boolean placeDays) {
        isPlaceDays = placeDays;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public String getmDays() {
        return mDays;
    }

    public void setmDays(String mDays) {
        this.mDays = mDays;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Returns 0 for every entry whatever isPlaceDays holds, so all entries share one adapter
     * layout and any difference between them has to come from their fields when they are bound.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
