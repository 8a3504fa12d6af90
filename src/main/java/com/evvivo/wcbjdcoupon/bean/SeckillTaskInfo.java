package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The seckill banner of the tasks tab (getSeckillBanner): the current round's state, its end in
 * Unix seconds and its products.
 */
public class SeckillTaskInfo implements Serializable {

    /** "1" while the round is on, anything else before it starts; kept as text. */
    private String status;
    private String status_str;
    private String more_desc;
    /** End of the round in Unix seconds. */
    private long finished_time;
    private List<ProductsBean> products_list;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public String getMore_desc() {
        return more_desc;
    }

    public void setMore_desc(String more_desc) {
        this.more_desc = more_desc;
    }

    public long getFinished_time() {
        return finished_time;
    }

    public void setFinished_time(long finished_time) {
        this.finished_time = finished_time;
    }

    public List<ProductsBean> getProducts_list() {
        return products_list;
    }

    public void setProducts_list(List<ProductsBean> products_list) {
        this.products_list = products_list;
    }

    /** One seckill product; status is copied from the round by the tasks tab. */
    public static class ProductsBean implements Serializable {
        private String product_id;
        private String title;
        private String imgurl;
        private String price;
        private String market_price;
        private String status;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
