package com.evvivo.wcbjdcoupon.bean.ziying;

/** Delivery of a product to one address (getDeliveryInfo). */
public class DeliveryInfo {

    /** freight: the charge in yuan ("0" = free); status: 1 deliverable, 0 not to this address. */
    public static class DataDTO {

        private String freight;
        private int status;

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
