package com.evvivo.wcbjdcoupon.bean;

import java.util.ArrayList;

/**
 * A theme page's goods (getThemeGoods): code, message and data {list}. Each entry is a goods of the
 * theme with its banner image and sale window (Unix seconds as text) and status (1 not started, 2
 * on, 3 over).
 */
public class ThemeInfo {
    private int code;
    private String message;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private ArrayList<ListEntity> list;

        public ArrayList<ListEntity> getList() {
            return list;
        }

        public static class ListEntity {
            private String product_num;
            private String img;
            private int status;
            private String starttime;
            private String endtime;

            public String getProduct_num() {
                return product_num;
            }

            public String getImg() {
                return img;
            }

            public int getStatus() {
                return status;
            }

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }
        }
    }
}
