package com.evvivo.wcbjdcoupon.bean;

/** One entry of CouponCategoryBean.list; no field of it is read in the app yet. */
public class CategoryBean2 {
}
