/*
 * Groups five views that belong to one dynamically added wish item: the parent layout, the goods
 * image, two text views and a selection view. Code that builds several such items can keep each
 * set of views together this way. The constructor fills all five, and the setters can swap any of
 * them later.
 */
package com.evvivo.wcbjdcoupon.bean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class WishAddViewBean {
    private ViewGroup wishLayout;
    private ImageView goodsImg;
    private TextView wishStatusTv;
    private TextView huanTv;
    private View selectView;

    /**
     * @param wishLayout   幸运的宝贝 动态添加view 父控件
     * @param goodsImg     当前当作数据view 记录商品信息
     * @param wishStatusTv 幸运的宝贝数量
     * @param huanTv       幸运的宝贝倒计时
     * @param selectView   幸运的宝贝 当前项未选中时使用
     */
    public WishAddViewBean(ViewGroup wishLayout, ImageView goodsImg, TextView wishStatusTv, TextView huanTv, View selectView) {
        // Stores the references as given, so text or visibility changes made through the getters
        // act on the live views; nulls are accepted without a check.
        this.wishLayout = wishLayout;
        this.goodsImg = goodsImg;
        this.wishStatusTv = wishStatusTv;
        this.huanTv = huanTv;
        this.selectView = selectView;
    }

    public ViewGroup getWishLayout() {
        return wishLayout;
    }

    public void setWishLayout(ViewGroup wishLayout) {
        this.wishLayout = wishLayout;
    }

    public ImageView getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(ImageView goodsImg) {
        this.goodsImg = goodsImg;
    }

    public TextView getWishStatusTv() {
        return wishStatusTv;
    }

    public void setWishStatusTv(TextView wishStatusTv) {
        this.wishStatusTv = wishStatusTv;
    }

    public TextView getHuanTv() {
        return huanTv;
    }

    public void setHuanTv(TextView huanTv) {
        this.huanTv = huanTv;
    }

    public View getSelectView() {
        return selectView;
    }

    public void setSelectView(View selectView) {
        this.selectView = selectView;
    }
}
