package com.evvivo.wcbjdcoupon.presenter;

/**
 * des 基视图
 */
public interface BaseView {
}
