package com.evvivo.wcbjdcoupon.bean;

/** Whether the user's feedback has an unread answer (adviseStatus): status true shows the dot. */
public class FeedBackTipInfo {

    public static class DataEntity {
        private boolean status;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
