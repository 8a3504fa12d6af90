package com.evvivo.wcbjdcoupon.bean.ziying;

import java.io.Serializable;
import java.util.List;

/** Product detail answer (getProductDetail). */
public class ZiyingProductDetailBean {

    /**
     * One product: its number, title, pictures and price ("is_points" "2" = bought with points),
     * its SKUs and the attribute groups those SKUs are made of. Serializable, so it travels as an
     * Intent extra or fragment argument.
     */
    public static class DataDTO implements Serializable {

        private String id;
        private String product_num;
        private String title;
        private List<String> imgs;
        private String price;
        private String points;
        private String is_points;
        private List<SkuListDTO> skuList;
        private List<SkuAttributesDTO> skuAttributes;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getIs_points() {
            return is_points;
        }

        public void setIs_points(String is_points) {
            this.is_points = is_points;
        }

        public List<SkuListDTO> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuListDTO> skuList) {
            this.skuList = skuList;
        }

        public List<SkuAttributesDTO> getSkuAttributes() {
            return skuAttributes;
        }

        public void setSkuAttributes(List<SkuAttributesDTO> skuAttributes) {
            this.skuAttributes = skuAttributes;
        }

        /**
         * One SKU. attributes holds its value in each attribute group, in the order of
         * skuAttributes (e.g. ["红色", "XL"]); attributesMap is filled by the client from the two,
         * pairing each value with its group's name.
         */
        public static class SkuListDTO implements Serializable {

            private String id;
            private int stock;
            private String price;
            private String points;
            private List<String> attributes;
            private List<SkuAttribute> attributesMap;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPoints() {
                return points;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public List<String> getAttributes() {
                return attributes;
            }

            public void setAttributes(List<String> attributes) {
                this.attributes = attributes;
            }

            public List<SkuAttribute> getAttributesMap() {
                return attributesMap;
            }

            public void setAttributesMap(List<SkuAttribute> attributesMap) {
                this.attributesMap = attributesMap;
            }
        }

        /** One attribute group (e.g. "颜色") and its values. */
        public static class SkuAttributesDTO implements Serializable {

            private String name;
            private List<AttributesDTO> attributes;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<AttributesDTO> getAttributes() {
                return attributes;
            }

            public void setAttributes(List<AttributesDTO> attributes) {
                this.attributes = attributes;
            }

            /** One value of the group, with its picture when it has one. */
            public static class AttributesDTO implements Serializable {

                private String value;
                private String img;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }
        }

        /** A SKU's value in one attribute group, with the group's name. */
        public static class SkuAttribute implements Serializable {

            private String name;
            private String value;

            public SkuAttribute(String name, String value) {
                this.name = name;
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
