/*
 * Pairs a cap given as max_suit_num (sample 8) with a list of products, each typed as
 * ZiyingGoodsListData.DataDTO. Being Serializable, an instance passes through Java serialization
 * only if that element type is Serializable too.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;

import java.io.Serializable;
import java.util.List;

public class SuitProductBean implements Serializable {


    /**
     * max_suit_num : 8
     * products : [{"product_id":"100003152329","title":"考拉英国直邮 絮语（She'erYu）儿童益生菌干酪 15g*10包 补充会飞的益生菌 儿童酸奶+儿童益生菌益生菌","product_price":110,"market_price":"69","product_pic":"http://img30.360buyimg.com/mobilecms/s200x200_c0425069-2c79-4f6d-be2d-f53804d18fdb.jpg!q70.jpg","cate_id":8562,"sku":"32663c7b5d70971f3b0303f2b93f4868","coupon_id":"3799c1f20c4a4a96a93ce6e6ddecf441"}]
     */

    private String max_suit_num;
    private List<ZiyingGoodsListData.DataDTO> products;

    public String getMax_suit_num() {
        return max_suit_num;
    }

    public void setMax_suit_num(String max_suit_num) {
        this.max_suit_num = max_suit_num;
    }

    public List<ZiyingGoodsListData.DataDTO> getProducts() {
        return products;
    }

    public void setProducts(List<ZiyingGoodsListData.DataDTO> products) {
        this.products = products;
    }

}
