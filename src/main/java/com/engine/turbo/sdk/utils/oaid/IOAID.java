package com.engine.turbo.sdk.utils.oaid;

/**
 * <p>
 * Desc: 统一的获取OAID 方法
 * </p>
 *
 */
public interface IOAID {

    /**
     * 当前手机品牌是否支持
     *
     * @return true 表示支持
     */
    boolean supported();

    /**
     * 去获取OAID
     *
     * @param getter 回调
     */
    void doGet(IGetter getter);
}
