package com.engine.turbo.sdk.utils.oaid;

/**
 * <p>
 * Desc: 异常
 * </p>
 *
 */
public final class OAIDException extends RuntimeException {
    /**
     * Init by message.
     *
     * @param message message.
     */
    public OAIDException(String message) {
        // Unchecked, so throwing it needs no throws clause.
        super(message);
    }

    /**
     * Init by throwable.
     *
     * @param cause throwable.
     */
    public OAIDException(Throwable cause) {
        // Keeps the lower-level failure as the cause.
        super(cause);
    }
}
