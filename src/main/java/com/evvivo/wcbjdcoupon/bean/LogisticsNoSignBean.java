package com.evvivo.wcbjdcoupon.bean;

import java.util.List;

/**
 * The signed-in user's shipments that arrived but are not signed for: how many (count) and one
 * entry per shipment (list).
 */
public class LogisticsNoSignBean {
    private String count;
    private List<Data> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }

    /** One unsigned shipment: its order, product picture and latest tracking entry. */
    public static class Data {
        private String order_number;
        private String img;
        private String logisticsStatusDesc;
        private String theLastTime;
        private String theLastMessage;

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLogisticsStatusDesc() {
            return logisticsStatusDesc;
        }

        public void setLogisticsStatusDesc(String logisticsStatusDesc) {
            this.logisticsStatusDesc = logisticsStatusDesc;
        }

        public String getTheLastTime() {
            return theLastTime;
        }

        public void setTheLastTime(String theLastTime) {
            this.theLastTime = theLastTime;
        }

        public String getTheLastMessage() {
            return theLastMessage;
        }

        public void setTheLastMessage(String theLastMessage) {
            this.theLastMessage = theLastMessage;
        }
    }
}
