package com.engine.turbo.sdk;

/** Error codes the SDK's adapters report to the mediation host. */
public enum TurboError {
    ERROR_AD_ADAPTER_LOAD(40001, "adapter failed to load the ad"),
    ERROR_AD_ADAPTER_PLAY(40002, "adapter failed to show the ad");

    private final int errorCode;
    private final String message;

    TurboError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
