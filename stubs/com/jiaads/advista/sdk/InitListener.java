/* Stand-in for the Advista (jiaads) ad SDK (an ad network that cannot run here). Called members only. */
package com.jiaads.advista.sdk;

public interface InitListener {
    void onInitSuccess();

    void onInitFailed(int code, String message);
}
