package com.evvivo.wcbjdcoupon.bean.ziying;

import java.util.List;

/**
 * The parcels an order was shipped in: one LogisticsDTO per parcel, with its carrier and
 * tracking number.
 */
public class LogisticNumberBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private List<LogisticsDTO> logistics;

        public List<LogisticsDTO> getLogistics() {
            return logistics;
        }

        public void setLogistics(List<LogisticsDTO> logistics) {
            this.logistics = logistics;
        }

        public static class LogisticsDTO {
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
    }
}
