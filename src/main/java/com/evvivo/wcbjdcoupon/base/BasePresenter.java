package com.evvivo.wcbjdcoupon.base;

/** Presenter contract: a view subscribes its presenter when it starts and unsubscribes it when it goes. */
public interface BasePresenter {
    void subscribe();

    void unsubscribe();
}
