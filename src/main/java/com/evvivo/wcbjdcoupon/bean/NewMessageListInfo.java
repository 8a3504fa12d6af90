package com.evvivo.wcbjdcoupon.bean;

import java.io.Serializable;
import java.util.List;

/** Answer of getMessageList: one page of system messages, newest first. */
public class NewMessageListInfo implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** One message: its title, text and when it was sent (yyyy-MM-dd HH:mm:ss). */
        public static class ListBean implements Serializable {
            private String id;
            private String title;
            private String content;
            private String create_time;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
