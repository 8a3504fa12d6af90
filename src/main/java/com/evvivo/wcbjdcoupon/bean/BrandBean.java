package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

/** One brand of BrandHomeBean.top_brand and BrandListBean.dataRows; no field of it is read in the app yet. */
public class BrandBean implements Serializable {
}
