package com.evvivo.wcbjdcoupon.bean;

/**
 * EventBus message: a name that subscribers compare, plus an optional string result or object extra.
 */
public class MessageEvent {
    private final String message;
    private String result;
    private Object extra;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, String result) {
        this.message = message;
        this.result = result;
    }

    public MessageEvent(String message, Object extra) {
        this.message = message;
        this.extra = extra;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public Object getExtra() {
        return extra;
    }
}
