package com.evvivo.wcbjdcoupon.bean;

/** A picture or video picked for a review or an exchange request. */
public class ExchangeImgVideoBean {
}
