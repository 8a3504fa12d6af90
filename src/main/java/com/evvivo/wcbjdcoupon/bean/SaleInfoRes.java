package com.evvivo.wcbjdcoupon.bean;

/** The signed-in user's estimated earnings (getSale): today, yesterday and this month, as display strings. */
public class SaleInfoRes {

    public static class DataEntity {
        private String everydayPrice;
        private String yearForPrice;
        private String monthEstimate;

        public String getEverydayPrice() {
            return everydayPrice;
        }

        public void setEverydayPrice(String everydayPrice) {
            this.everydayPrice = everydayPrice;
        }

        public String getYearForPrice() {
            return yearForPrice;
        }

        public void setYearForPrice(String yearForPrice) {
            this.yearForPrice = yearForPrice;
        }

        public String getMonthEstimate() {
            return monthEstimate;
        }

        public void setMonthEstimate(String monthEstimate) {
            this.monthEstimate = monthEstimate;
        }
    }
}
