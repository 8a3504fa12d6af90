package com.torrotra.sdk.ling.utils;

import java.io.IOException;

/** The outcome of HttpUtils.httpPost, on a background thread: the answer's body, or the network failure. */
public interface HttpCallback {
    void onError(IOException e);

    void onSuccess(String response);
}
