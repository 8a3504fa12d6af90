package com.evvivo.wcbjdcoupon.bean;

/**
 * Points filter type passed through MyResultCallback.onCallback.
 */
public class PointsFilterTypeBean {
}
