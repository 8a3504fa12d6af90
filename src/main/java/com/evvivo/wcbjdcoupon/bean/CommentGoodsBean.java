/*
 * Pairs a CommentProductBean with its CommentEvaluationBean, plus an is_comment flag and an
 * order_number, and reports item type 0 to a multi-type adapter.
 */
package com.evvivo.wcbjdcoupon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommentGoodsBean implements MultiItemEntity {
    private CommentProductBean product;
    /**
     * Stays null unless set, so code reading it must check first. is_comment is a separate String
     * and is not derived from whether an evaluation is present.
     */
    private CommentEvaluationBean evaluation;
    private String is_comment;
    private String order_number;

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }


    public CommentProductBean getProduct() {
        return product;
    }

    public void setProduct(CommentProductBean product) {
        this.product = product;
    }

    public CommentEvaluationBean getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(CommentEvaluationBean evaluation) {
        this.evaluation = evaluation;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
