package com.engine.turbo.sdk.utils.oaid;

/**
 * <p>
 * Desc: OAID 注册回调
 * </p>
 *
 */
public interface IRegisterCallback {

    /**
     * 注册完毕
     */
    @Deprecated
    default void onComplete() {
        // Legacy overload: forwards an empty OAID and no exception.
        onComplete("",null);
    }

    default void onComplete(String oaid, Exception exception) {

    }
}
