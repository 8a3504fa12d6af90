package com.engine.turbo.sdk.tn;

/** An error an MK ad reports: code and message. */
public class MKError {

    private final int code;
    private final String message;

    public MKError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MKError{code=" + code + ", message=" + message + "}";
    }
}
