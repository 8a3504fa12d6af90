/*
 * Holds one evaluation record: text content, several level values, status fields, a reply, a
 * points value and a list of CommentUploadFileBean files, all Strings apart from that list.
 * Implementing MultiItemEntity lets a multi-type adapter show it, and it always reports item type
 * 0. It is Serializable with no declared serialVersionUID, so its stream identifier is computed
 * from the class shape. Adding or removing fields therefore makes previously serialized copies
 * unreadable.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CommentEvaluationBean implements Serializable, MultiItemEntity {
    private String evaluation_id;
    private String create_time;
    private String public_status;
    private String recommend;
    /**
     * product_level, logistics_level, serve_level and level are separate Strings; nothing here
     * computes level from the other three.
     */
    private String product_level;
    private String logistics_level;
    private String serve_level;
    private String level;
    private String content;
    private String status;
    private String status_txt;
    private String reply_content;
    private String points;
    /**
     * is_receive is a String flag, so checks on it compare text values.
     */
    private String is_receive;
    /**
     * standard_json is kept as an unparsed String; turning it into objects is left to the caller.
     */
    private String standard_json;
    /**
     * create_time_txt is separate from create_time; the getters return each one as set and never
     * derive one from the other.
     */
    private String create_time_txt;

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

    /**
     * Null unless set. The setter keeps the caller's list reference, so later changes to that list
     * show up through getFiles.
     */
    private List<CommentUploadFileBean> files;

    public String getEvaluation_id() {
        return evaluation_id;
    }

    public void setEvaluation_id(String evaluation_id) {
        this.evaluation_id = evaluation_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPublic_status() {
        return public_status;
    }

    public void setPublic_status(String public_status) {
        this.public_status = public_status;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getProduct_level() {
        return product_level;
    }

    public void setProduct_level(String product_level) {
        this.product_level = product_level;
    }

    public String getLogistics_level() {
        return logistics_level;
    }

    public void setLogistics_level(String logistics_level) {
        this.logistics_level = logistics_level;
    }

    public String getServe_level() {
        return serve_level;
    }

    public void setServe_level(String serve_level) {
        this.serve_level = serve_level;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt;
    }

    public List<CommentUploadFileBean> getFiles() {
        return files;
    }

    public void setFiles(List<CommentUploadFileBean> files) {
        this.files = files;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getIs_receive() {
        return is_receive;
    }

    public void setIs_receive(String is_receive) {
        this.is_receive = is_receive;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
