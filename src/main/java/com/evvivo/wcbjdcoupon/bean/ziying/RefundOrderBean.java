/*
 * Models a reply about a refund order's shipping: an int code, a message and a DataDTO that groups
 * three parts. DataRowDTO holds a logistics company and number, and FirmDTO holds a name, company
 * and address. LogisticDTO holds a tracking record with receiver details, carrier details and a
 * list of trace entries, each with area, time, status and description. Every value below the
 * envelope is a String, including times and numbers, and each getter returns its field exactly as
 * set, with no parsing or checks.
 */
package com.evvivo.wcbjdcoupon.bean.ziying;

import java.util.List;

public class RefundOrderBean {

    /**
     * Defaults to 0 when never set, so an unset code and a received 0 look the same.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, and each of the three parts inside may be null on its own, so
     * a caller must check every level before reading, for example
     * getData().getLogistic().getMailNo().
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * The three parts are independent: setting one does not fill or clear the others, and any
         * of them may be absent while the rest are present.
         */
        private DataRowDTO dataRow;
        private FirmDTO firm;
        private LogisticDTO logistic;

        public DataRowDTO getDataRow() {
            return dataRow;
        }

        public void setDataRow(DataRowDTO dataRow) {
            this.dataRow = dataRow;
        }

        public FirmDTO getFirm() {
            return firm;
        }

        public void setFirm(FirmDTO firm) {
            this.firm = firm;
        }

        public LogisticDTO getLogistic() {
            return logistic;
        }

        public void setLogistic(LogisticDTO logistic) {
            this.logistic = logistic;
        }

        /**
         * DataRowDTO keeps no link to LogisticDTO, so its logistic_number and LogisticDTO's mailNo
         * are separate fields, and nothing here keeps them equal.
         */
        public static class DataRowDTO {
            private String logistic_company;
            private String logistic_number;

            public String getLogistic_company() {
                return logistic_company;
            }

            public void setLogistic_company(String logistic_company) {
                this.logistic_company = logistic_company;
            }

            public String getLogistic_number() {
                return logistic_number;
            }

            public void setLogistic_number(String logistic_number) {
                this.logistic_number = logistic_number;
            }
        }

        /**
         * FirmDTO also has a logistic_company field; it is distinct from DataRowDTO's field of the
         * same name, and each must be read from its own object.
         */
        public static class FirmDTO {
            private String logistic_name;
            private String logistic_company;
            private String logistic_address;

            public String getLogistic_name() {
                return logistic_name;
            }

            public void setLogistic_name(String logistic_name) {
                this.logistic_name = logistic_name;
            }

            public String getLogistic_company() {
                return logistic_company;
            }

            public void setLogistic_company(String logistic_company) {
                this.logistic_company = logistic_company;
            }

            public String getLogistic_address() {
                return logistic_address;
            }

            public void setLogistic_address(String logistic_address) {
                this.logistic_address = logistic_address;
            }
        }

        /**
         * A tracking record with fourteen string fields and one list. Field names mix camelCase
         * and snake_case (receipt_name, cpMobile), and callers must use each getter exactly as
         * spelled.
         */
        public static class LogisticDTO {
            private String id;
            private String orderNo;
            private String cpCode;
            /**
             * theLastTime and takeTime are strings, so ordering or date arithmetic needs parsing
             * in a format this class does not define; a null or malformed value fails only at that
             * parse.
             */
            private String theLastTime;
            private String mailNo;
            private String theLastMessage;
            /**
             * The three receipt_ fields describe the receiving side and sit beside the carrier's
             * cpMobile and cpUrl; their accessors come first below, out of field order.
             */
            private String receipt_mobile;
            private String cpMobile;
            private String logisticsCompanyName;
            private String cpUrl;
            private String takeTime;
            private String logisticsStatusDesc;
            private String receipt_name;
            private String receipt_address;
            /**
             * Null until setLogisticsTraceDetailList is called, and an empty list and a null list
             * are different states, so a caller iterating it must check for null first. The
             * reference is stored as given.
             */
            private List<LogisticsTraceDetailListDTO> logisticsTraceDetailList;

            public String getReceipt_name() {
                return receipt_name;
            }

            public void setReceipt_name(String receipt_name) {
                this.receipt_name = receipt_name;
            }

            public String getReceipt_address() {
                return receipt_address;
            }

            public void setReceipt_address(String receipt_address) {
                this.receipt_address = receipt_address;
            }

            public String getReceipt_mobile() {
                return receipt_mobile;
            }

            public void setReceipt_mobile(String receipt_mobile) {
                this.receipt_mobile = receipt_mobile;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getCpCode() {
                return cpCode;
            }

            public void setCpCode(String cpCode) {
                this.cpCode = cpCode;
            }

            public String getTheLastTime() {
                return theLastTime;
            }

            public void setTheLastTime(String theLastTime) {
                this.theLastTime = theLastTime;
            }

            public String getMailNo() {
                return mailNo;
            }

            public void setMailNo(String mailNo) {
                this.mailNo = mailNo;
            }

            public String getTheLastMessage() {
                return theLastMessage;
            }

            public void setTheLastMessage(String theLastMessage) {
                this.theLastMessage = theLastMessage;
            }

            public String getCpMobile() {
                return cpMobile;
            }

            public void setCpMobile(String cpMobile) {
                this.cpMobile = cpMobile;
            }

            public String getLogisticsCompanyName() {
                return logisticsCompanyName;
            }

            public void setLogisticsCompanyName(String logisticsCompanyName) {
                this.logisticsCompanyName = logisticsCompanyName;
            }

            public String getCpUrl() {
                return cpUrl;
            }

            public void setCpUrl(String cpUrl) {
                this.cpUrl = cpUrl;
            }

            public String getTakeTime() {
                return takeTime;
            }

            public void setTakeTime(String takeTime) {
                this.takeTime = takeTime;
            }

            public String getLogisticsStatusDesc() {
                return logisticsStatusDesc;
            }

            public void setLogisticsStatusDesc(String logisticsStatusDesc) {
                this.logisticsStatusDesc = logisticsStatusDesc;
            }

            public List<LogisticsTraceDetailListDTO> getLogisticsTraceDetailList() {
                return logisticsTraceDetailList;
            }

            public void setLogisticsTraceDetailList(List<LogisticsTraceDetailListDTO> logisticsTraceDetailList) {
                this.logisticsTraceDetailList = logisticsTraceDetailList;
            }

            /**
             * One trace entry holding area code and name, a status with a sub-status, a time, a
             * description and statusTxt. All are strings, with no link back to the LogisticDTO
             * that holds the list.
             */
            public static class LogisticsTraceDetailListDTO {
                private String areaCode;
                private String areaName;
                private String subLogisticsStatus;
                /**
                 * Entries keep whatever order the list was set in, and nothing here sorts them by
                 * time, so a timeline built from them depends on the incoming order.
                 */
                private String time;
                private String logisticsStatus;
                private String desc;
                /**
                 * statusTxt is a field separate from logisticsStatus and subLogisticsStatus; no
                 * getter derives one from another, so each returns exactly what was set.
                 */
                private String statusTxt;

                public String getStatusTxt() {
                    return statusTxt;
                }

                public void setStatusTxt(String statusTxt) {
                    this.statusTxt = statusTxt;
                }

                public String getAreaCode() {
                    return areaCode;
                }

                public void setAreaCode(String areaCode) {
                    this.areaCode = areaCode;
                }

                public String getAreaName() {
                    return areaName;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public String getSubLogisticsStatus() {
                    return subLogisticsStatus;
                }

                public void setSubLogisticsStatus(String subLogisticsStatus) {
                    this.subLogisticsStatus = subLogisticsStatus;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getLogisticsStatus() {
                    return logisticsStatus;
                }

                public void setLogisticsStatus(String logisticsStatus) {
                    this.logisticsStatus = logisticsStatus;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }
            }
        }
    }
}
