package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingHomeData;

import java.util.List;

/**
 * The children of a category (getChildCategoryForDock): each second-level category with the goods
 * shown under it. category_list stays null when the answer has none.
 */
public class ClassifySecBean {
    private List<CategoryListDTO> category_list;

    public List<CategoryListDTO> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<CategoryListDTO> category_list) {
        this.category_list = category_list;
    }

    /** One child category. products may be null. */
    public static class CategoryListDTO {
        private String id;
        private String name;
        private List<ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO> products;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO> getProducts() {
            return products;
        }

        public void setProducts(List<ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO> products) {
            this.products = products;
        }
    }
}
