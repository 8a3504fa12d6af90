package com.evvivo.wcbjdcoupon.bean.ziying;

/** Product detail answer (getProductDetail). */
public class ZiyingProductDetailBean {

    public static class DataDTO {

        public static class SkuListDTO {
        }
    }
}
