/*
 * Holds four pending-order counts as Strings with plain getters and setters, and is
 * Java-serializable. Every field is a String, which is itself serializable, so the default
 * mechanism covers the whole object.
 */
package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;

public class OrderUnreadNumBean implements Serializable {
    /**
     * The counts are Strings, so a caller that shows a badge only when a count is above zero must
     * parse it first and handle null or an empty value.
     */
    private String pending_payment_num;
    private String pending_shipment_num;
    private String pending_receipt_num;
    private String pending_sending_num;

    public String getPending_sending_num() {
        return pending_sending_num;
    }

    public void setPending_sending_num(String pending_sending_num) {
        this.pending_sending_num = pending_sending_num;
    }


    public String getPending_payment_num() {
        return pending_payment_num;
    }

    public void setPending_payment_num(String pending_payment_num) {
        this.pending_payment_num = pending_payment_num;
    }

    public String getPending_shipment_num() {
        return pending_shipment_num;
    }

    public void setPending_shipment_num(String pending_shipment_num) {
        this.pending_shipment_num = pending_shipment_num;
    }

    public String getPending_receipt_num() {
        return pending_receipt_num;
    }

    public void setPending_receipt_num(String pending_receipt_num) {
        this.pending_receipt_num = pending_receipt_num;
    }

}
