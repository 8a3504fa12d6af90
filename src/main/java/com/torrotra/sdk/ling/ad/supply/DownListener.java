/*
 * Receives SupplyUtil.downloadFile results: a percentage per chunk read, then completion or
 * failure.
 */
package com.torrotra.sdk.ling.ad.supply;

public interface DownListener {
    public void onError();
    public void onProgress(int progress);
    public void onSuccess();
}
