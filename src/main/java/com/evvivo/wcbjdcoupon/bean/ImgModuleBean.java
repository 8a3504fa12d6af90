package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

/** Display template of a goods item. */
public class ImgModuleBean implements Serializable {
}
