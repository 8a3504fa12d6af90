package com.evvivo.wcbjdcoupon.bean;

import java.util.List;

/**
 * A points product (virtualProductDetail): its number, title, pictures, points and crossed-out
 * price, HTML description, stock state (stockOver 2 = sold out), purchase limits as one
 * comma-separated line, and whether the user collected it ("1").
 */
public class VirtualProductBean {

    private String productNum;
    private String title;
    private List<String> imgs;
    private String points;
    private String price;
    private String content;
    private double stockOver;
    private String limited_str;
    private String is_favorite;

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public double getStockOver() {
        return stockOver;
    }

    public void setStockOver(double stockOver) {
        this.stockOver = stockOver;
    }

    public String getLimited_str() {
        return limited_str;
    }

    public void setLimited_str(String limited_str) {
        this.limited_str = limited_str;
    }

    public String getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }
}
