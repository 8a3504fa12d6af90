/*
 * Stand-in for the Sand (杉德) pay SDK (a vendor SDK no registry serves). The result of a payment:
 * status "SUCCESS", "ERROR" (errMsg says why) or "CANCEL".
 */
package com.sand.qzf.hmpaytypesdk.base;

public class PayResp {

    private final String status;
    private final String errMsg;

    public PayResp(String status, String errMsg) {
        this.status = status;
        this.errMsg = errMsg;
    }

    public String getStatus() {
        return status;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
