package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One review (data): who wrote it and when, its status (3: sent back for re-review), recommend
 * (1: recommended), level (stars, in half steps), text, the shop's reply, its pictures and videos,
 * and the product.
 */
public class CommentDetailsBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * files holds the uploads with their types; images and videos are the same media as plain url
     * lists, as the product page's review preview reads them.
     */
    public static class DataBean implements Serializable, MultiItemEntity {
        private String evaluation_id;
        private String avatar;
        private String nickname;
        private String create_time;
        private String create_time_txt;
        private String standard_json;
        private String status;
        private String recommend;
        private String level;
        private String content;
        private String reply_content;
        private List<CommentUploadFileBean> files;
        private List<String> images;
        private List<String> videos;
        private CommentProductBean product;

        public String getEvaluation_id() {
            return evaluation_id;
        }

        public void setEvaluation_id(String evaluation_id) {
            this.evaluation_id = evaluation_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time_txt() {
            return create_time_txt;
        }

        public void setCreate_time_txt(String create_time_txt) {
            this.create_time_txt = create_time_txt;
        }

        public String getStandard_json() {
            return standard_json;
        }

        public void setStandard_json(String standard_json) {
            this.standard_json = standard_json;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public List<CommentUploadFileBean> getFiles() {
            return files;
        }

        public void setFiles(List<CommentUploadFileBean> files) {
            this.files = files;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<String> getVideos() {
            return videos;
        }

        public void setVideos(List<String> videos) {
            this.videos = videos;
        }

        public CommentProductBean getProduct() {
            return product;
        }

        public void setProduct(CommentProductBean product) {
            this.product = product;
        }
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
