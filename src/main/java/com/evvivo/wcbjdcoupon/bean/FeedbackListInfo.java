package com.evvivo.wcbjdcoupon.bean;

import java.util.List;

/**
 * The signed-in user's feedback, one page (adviseList answers DataEntity). status 1 means answered; evaluate is the
 * user's verdict on the answer: 0 none yet, 1 satisfied, 2 unsatisfied.
 */
public class FeedbackListInfo {
    public static class DataEntity {
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            private String id;
            private String content;
            private String create_time;
            private String reply;
            private int status;
            private int evaluate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getReply() {
                return reply;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(int evaluate) {
                this.evaluate = evaluate;
            }
        }
    }
}
