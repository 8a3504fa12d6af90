/*
 * Stand-in for the WeChat OpenSDK (share and mini-program service; no WeChat app can run here).
 * Members the app calls.
 */
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** Opens a WeChat mini program (its original id userName) at a page path. */
public final class WXLaunchMiniProgram {
    public static class Req extends BaseReq {
        /** Released version of the mini program. */
        public static final int MINIPTOGRAM_TYPE_RELEASE = 0;

        public String userName;
        public String path;
        public int miniprogramType = MINIPTOGRAM_TYPE_RELEASE;
    }
}
