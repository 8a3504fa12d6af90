/*
 * Binds one vlayout item to a carousel. Each bind looks up the Banner in the holder and configures
 * it with the URL list given at construction, a Glide loader, a 5000 ms autoplay delay and the
 * stored listener, then starts it. The most recently bound Banner is kept in mBannerOne so that
 * startAutoPlay and stopAutoPlay can drive it from outside. setOnBannerListener has to be called
 * before the bind for the listener to reach the Banner.
 */
package com.evvivo.wcbjdcoupon.ui.adapter;

import android.content.Context;

import cn.jpush.client.android.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideConnerImageLoaderByMiddleBanner;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

/**
 * Banner1广告
 */
public class BannerAdapter extends BaseDelegateAdapter {

    private final ArrayList<String> bannerListUrl;
    /**
     * Banner from the latest bind, null until onBindViewHolder has run; calling the autoplay
     * methods before then fails inside their try blocks and only prints a stack trace.
     */
    Banner mBannerOne;
    private OnBannerListener onBannerListener;


    public BannerAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count, int type, ArrayList<String> bannerListUrl) {
        super(context, layoutHelper, layoutId, count, type);
        this.bannerListUrl = bannerListUrl;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Every bind reconfigures the view from scratch and replaces the stored reference, so only
        // the latest bound Banner answers startAutoPlay and stopAutoPlay.
        mBannerOne = holder.getView(R.id.banner);
        //设置banner样式
        mBannerOne.setBannerStyle(1);
        //设置图片加载器
        mBannerOne.setImageLoader(new GlideConnerImageLoaderByMiddleBanner());
        //设置图片集合
        mBannerOne.setImages(bannerListUrl);
        //设置banner动画效果
        mBannerOne.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        mBannerOne.isAutoPlay(true);
        //设置轮播时间
        mBannerOne.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        mBannerOne.setIndicatorGravity(6);
        // 设置监听器
        mBannerOne.setOnBannerListener(onBannerListener);
        //banner设置方法全部调用完毕时最后调用
        mBannerOne.start();
    }

    /**
     * The listener is read only in onBindViewHolder, so one set after the item is bound reaches
     * the Banner only on the next bind.
     */
    public void setOnBannerListener(OnBannerListener onBannerListener) {
        this.onBannerListener = onBannerListener;

    }


    /**
     * Resumes the carousel of the last bound Banner; any exception, including the null reference
     * before the first bind, is printed and swallowed.
     */
    public void startAutoPlay() {
        try {
            mBannerOne.startAutoPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopAutoPlay() {
        try {
            mBannerOne.stopAutoPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
