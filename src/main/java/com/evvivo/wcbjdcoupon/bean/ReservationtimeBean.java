package com.evvivo.wcbjdcoupon.bean;

/**
 * Reservation time options.
 */
public class ReservationtimeBean {

    public static class ServiceTimeDTO {
    }
}
