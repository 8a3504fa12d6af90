package com.evvivo.wcbjdcoupon.http.rxretrofit;

/** A server answer whose code is not 1: carries the code, the message and the answer's data. */
public class RxApiException extends RuntimeException {
    private final int requestCode;
    private final Object data;

    public RxApiException(int requestCode, String message, Object data) {
        super(message);
        this.requestCode = requestCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Object getData() {
        return data;
    }
}
