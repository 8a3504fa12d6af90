/* Stand-in for the MG (MagicAdSDK) ad network (a service that cannot run here). Called members only. */
package com.engine.turbo.core.mgc.manage;

public class MagicAdError {
    private final int code;
    private final String msg;

    public MagicAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
