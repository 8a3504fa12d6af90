package com.engine.turbo.sdk.utils.oaid;

/**
 * <p>
 * Desc: 统一的获取OAID 回调
 * </p>
 *
 */
public interface IGetter {

    /**
     * 成功回调
     *
     * @param oaid oaid
     */
    void onOAIDGetComplete(String oaid);

    /**
     * 异常回调
     *
     * @param exception 异常
     */
    void onOAIDGetError(Exception exception);
}
