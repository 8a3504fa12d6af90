package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** One entry of the mine page's order rows: icon, unread badge count, title and the order status it opens. */
public class MyOrderBean implements MultiItemEntity {
    private int resourceId;
    private int unreadCount;
    private String title;
    private int orderStatus;

    public MyOrderBean(int resourceId, int unreadCount, String title, int orderStatus) {
        this.resourceId = resourceId;
        this.unreadCount = unreadCount;
        this.title = title;
        this.orderStatus = orderStatus;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /** Both order adapters register their row layout as type 0. */
    @Override
    public int getItemType() {
        return 0;
    }
}
