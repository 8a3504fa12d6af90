package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** Store list answer; StoreListAdapter binds its StoreBean rows. */
public class StoreListBean {
    private List<StoreBean> list;

    public List<StoreBean> getList() {
        return list;
    }

    /** One store: its id (StoreDetailsActivity's), logo, tag image, name and score as text (e.g. "4.5"; empty counts as 5). */
    public static class StoreBean implements MultiItemEntity {

        private String store_id;
        private String logo;
        private String tags;
        private String name;
        private String score;

        public String getStore_id() {
            return store_id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /** StoreListAdapter registers its row layout under type 0 only. */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
