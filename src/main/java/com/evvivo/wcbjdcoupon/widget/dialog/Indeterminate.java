package com.evvivo.wcbjdcoupon.widget.dialog;

/**
 * 霓虹灯效果进度条实现接口
 */
public interface Indeterminate {

    /**
     * 设置霓虹灯动画转动的速率
     * @param speed
     */
    void setAnimationSpeed(float speed);
}
