package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's groups for the smart assistant (API smartNewGetGroup): robotArr, one entry a group
 * with its assistant status, and popupArr, the notices shown for a group.
 */
public class SmartNewGetGroupInfo implements Serializable {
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

    public static class DataEntity implements Serializable {
        private ArrayList<RobotArrEntity> robotArr;
        private ArrayList<PopupArrEntity> popupArr;

        public ArrayList<RobotArrEntity> getRobotArr() {
            return robotArr;
        }

        public ArrayList<PopupArrEntity> getPopupArr() {
            return popupArr;
        }

        /**
         * status: 0 not opened, 1 in review, 2 reviewed, 3 rejected, 4 failing, 10 opened.
         */
        public static class RobotArrEntity implements Serializable {
            private String group_name_id;
            private String name;
            private String number;
            private int status;

            public String getGroup_name_id() {
                return group_name_id;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public int getStatus() {
                return status;
            }
        }

        /**
         * viewType: 1 shown as a popup, 2 or 3 shown when the group is tapped; type: the dialog kind
         * (see SmartAssistantListAdapter).
         */
        public static class PopupArrEntity implements Serializable {
            private String group_name_id;
            private int viewType;
            private int type;
            private String text;
            private String text1;
            private String wxNumber;

            public String getGroup_name_id() {
                return group_name_id;
            }

            public int getViewType() {
                return viewType;
            }

            public int getType() {
                return type;
            }

            public String getText() {
                return text;
            }

            public String getText1() {
                return text1;
            }

            public String getWxNumber() {
                return wxNumber;
            }
        }
    }
}
