/* Stand-in for the MG (MagicAdSDK) ad network (a service that cannot run here). Called members only. */
package com.engine.turbo.core.mgc.manage;

public interface MagicInitAdListener {
    void onMagicAdInitSuccess();

    void onMagicAdInitError(String containerMsg);
}
