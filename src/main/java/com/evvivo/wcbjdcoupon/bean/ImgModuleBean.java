package com.evvivo.wcbjdcoupon.bean;

/** Display template of a goods item. */
public class ImgModuleBean {
}
