/*
 * Shows the middle carousel of the new home screen as one vlayout item, stretched to the screen
 * width while keeping the aspect ratio from MiddleSizeBean. Each bind parses the width and height
 * strings and resizes the item view. It then configures the Banner with the URL list, a Glide home
 * loader, 5000 ms autoplay and the stored listener, and calls start. The last bound Banner is kept
 * so that startAutoPlay and stopAutoPlay can pause and resume it from outside.
 */
package com.evvivo.wcbjdcoupon.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.jpush.client.android.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideImageHomeLoaderByMiddleBanner;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public class BannerAdapterTwo extends BaseDelegateAdapter {

    /**
     * Banner from the latest bind; null before the first bind.
     */
    Banner mBannerTwo;
    /**
     * Supplies the width and height as numeric strings, parsed on every bind. A non-numeric value
     * throws NumberFormatException. A width of "0" with a positive height gives infinity, which
     * the int cast turns into Integer.MAX_VALUE.
     */
    private final NewHomeBean.DataBean.MiddleSizeBean middleSizeEntity;
    private final ArrayList<String> bannerListUrlTwo;
    private final ArrayList<NewHomeBean.DataBean.BannerEntity> bannerListTwo;
    private final Context mContext;
    private OnBannerListener onBannerListener;


    public BannerAdapterTwo(Context context, LayoutHelper layoutHelper, int layoutId, int count, int type, NewHomeBean.DataBean.MiddleSizeBean middleSizeEntity, ArrayList<String> bannerListUrlTwo, ArrayList<NewHomeBean.DataBean.BannerEntity> bannerListTwo) {
        super(context, layoutHelper, layoutId, count, type);
        mContext = context;
        this.middleSizeEntity = middleSizeEntity;
        this.bannerListUrlTwo = bannerListUrlTwo;
        this.bannerListTwo = bannerListTwo;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        mBannerTwo = holder.getView(R.id.banner);

        int screenWidth = ScreenUtils.getScreenWidth();
        // Keeps the source aspect ratio at full screen width. For example, a 1080 px screen with
        // width "750" and height "300" gives 1080 / 750 = 1.44, times 300 = 432 px; the cast
        // truncates any fraction.
        int calculateHigh = (int) ((screenWidth / Double.parseDouble(middleSizeEntity.getWidth())) * Double.parseDouble(middleSizeEntity.getHight()));
        //获取要修改的控件当前的参数
        ViewGroup.LayoutParams params2 = holder.itemView.getLayoutParams();
        //修改高度
        params2.height = calculateHigh;
        //重新设置参数
        holder.itemView.setLayoutParams(params2);
        //设置banner样式
        mBannerTwo.setBannerStyle(1);
        //设置图片加载器
        mBannerTwo.setImageLoader(new GlideImageHomeLoaderByMiddleBanner());
        //设置图片集合
        mBannerTwo.setImages(bannerListUrlTwo);
        //设置banner动画效果
        mBannerTwo.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        mBannerTwo.isAutoPlay(true);
        //设置轮播时间
        mBannerTwo.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        if (bannerListUrlTwo.size() == 1) {
            mBannerTwo.setIndicatorGravity(0);
        } else {
            mBannerTwo.setIndicatorGravity(6);
        }
        // 设置监听器
        mBannerTwo.setOnBannerListener(onBannerListener);
        //banner设置方法全部调用完毕时最后调用
        mBannerTwo.start();
    }

    /**
     * Read only in onBindViewHolder, so a listener set after binding takes effect on the next
     * bind.
     */
    public void setOnBannerListener(OnBannerListener onBannerListener) {
        this.onBannerListener = onBannerListener;
    }


    /**
     * Any exception, including the null mBannerTwo before the first bind, is printed and
     * swallowed.
     */
    public void startAutoPlay() {
        try {
            mBannerTwo.startAutoPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopAutoPlay() {
        try {
            mBannerTwo.stopAutoPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
