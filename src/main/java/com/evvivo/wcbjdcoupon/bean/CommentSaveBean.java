/*
 * Collects one entry to be saved: an order number, four integer ratings, free text, a public flag
 * and a list of media items, each behind plain accessors. The class is Serializable, so every
 * element placed in list must also be serializable, or writing the object fails with
 * NotSerializableException.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;
import java.util.List;

public class CommentSaveBean implements Serializable {

    private String orderNumber;
    /**
     * The four ratings default to 0 rather than being unset, so a 0 read back cannot tell an
     * untouched rating from one set to zero. No range is checked on any of them.
     */
    private int overallRating = 0;//综合评分
    private int ratingGoods = 0;//商品评价
    private int ratingLogistics = 0;//物流评价
    private int ratingService = 0;//服务评价
    private String content;
    /**
     * Defaults to false. Following the bean convention for a boolean property, its getter is
     * isPublicInfo() and its setter is setPublicInfo().
     */
    private boolean isPublicInfo;
    /**
     * Stays null until setList is called. The reference given is stored as is, so later changes to
     * that list show through getList.
     */
    private List<ExchangeImgVideoBean> list;

    public boolean isPublicInfo() {
        return isPublicInfo;
    }

    public void setPublicInfo(boolean publicInfo) {
        isPublicInfo = publicInfo;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getOverallRating() {
        return overallRating;
    }

    public void setOverallRating(int overallRating) {
        this.overallRating = overallRating;
    }

    public int getRatingGoods() {
        return ratingGoods;
    }

    public void setRatingGoods(int ratingGoods) {
        this.ratingGoods = ratingGoods;
    }

    public int getRatingLogistics() {
        return ratingLogistics;
    }

    public void setRatingLogistics(int ratingLogistics) {
        this.ratingLogistics = ratingLogistics;
    }

    public int getRatingService() {
        return ratingService;
    }

    public void setRatingService(int ratingService) {
        this.ratingService = ratingService;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ExchangeImgVideoBean> getList() {
        return list;
    }

    public void setList(List<ExchangeImgVideoBean> list) {
        this.list = list;
    }
}
