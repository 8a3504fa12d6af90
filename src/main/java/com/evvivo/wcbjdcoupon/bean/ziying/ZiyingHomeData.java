package com.evvivo.wcbjdcoupon.bean.ziying;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The self-run shop's sections: brand sessions (monopoly) with their products, and the limited
 * sale (special). Their rows share multi-type lists with goods rows, so each names its row type:
 * 1 special, 2 monopoly (a goods row is 3, ZiyingGoodsListData), 0 a product of a session.
 */
public class ZiyingHomeData {

    public static class DataDTO {

        /** A brand session: its logo, title, tags and some of its products. */
        public static class MonopolyDTO implements MultiItemEntity, Serializable {
            public static final int MONOPOLY = 2;

            private String id;
            private String title;
            private String img;
            private List<String> tags;
            private List<ProductsDTO> products;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public List<ProductsDTO> getProducts() {
                return products;
            }

            public void setProducts(List<ProductsDTO> products) {
                this.products = products;
            }

            @Override
            public int getItemType() {
                return MONOPOLY;
            }

            /** One product of a session or of a home section (inspection, season, guess). */
            public static class ProductsDTO implements MultiItemEntity, Serializable {
                private String product_num;
                private String title;
                private String imgurl;
                private String price;
                private String market_price;
                private String coupon_price;
                /** "2" when sold out. */
                private String stockOver;

                public String getProduct_num() {
                    return product_num;
                }

                public void setProduct_num(String product_num) {
                    this.product_num = product_num;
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

                public String getCoupon_price() {
                    return coupon_price;
                }

                public void setCoupon_price(String coupon_price) {
                    this.coupon_price = coupon_price;
                }

                public String getStockOver() {
                    return stockOver;
                }

                public void setStockOver(String stockOver) {
                    this.stockOver = stockOver;
                }

                @Override
                public int getItemType() {
                    return 0;
                }
            }
        }

        /** The limited sale: when it ends and some of its products. */
        public static class SpecialDTO implements MultiItemEntity, Serializable {
            public static final int SPECIAL = 1;

            private String finishedTime;
            private List<ListDTO> list;

            public String getFinishedTime() {
                return finishedTime;
            }

            public void setFinishedTime(String finishedTime) {
                this.finishedTime = finishedTime;
            }

            public List<ListDTO> getList() {
                return list;
            }

            public void setList(List<ListDTO> list) {
                this.list = list;
            }

            @Override
            public int getItemType() {
                return SPECIAL;
            }

            public static class ListDTO implements Serializable {
                private String imgurl;
                private String price;
                private String market_price;

                public String getImgurl() {
                    return imgurl;
                }

                public String getPrice() {
                    return price;
                }

                public String getMarket_price() {
                    return market_price;
                }
            }
        }
    }
}
